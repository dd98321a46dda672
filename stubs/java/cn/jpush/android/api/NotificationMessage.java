// Stand-in for the JPush Android client's notification (no registry here serves it): plain fields.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    /** The push's extras as a JSON text. */
    public String notificationExtras;
}
