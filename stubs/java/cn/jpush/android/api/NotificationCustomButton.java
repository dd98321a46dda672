// Stand-in for the JPush Android client's notification button (no registry here serves it).
package cn.jpush.android.api;

public class NotificationCustomButton {
}
