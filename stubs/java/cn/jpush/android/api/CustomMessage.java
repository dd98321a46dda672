// Stand-in for the JPush Android client's custom message (no registry here serves it): plain fields.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
}
