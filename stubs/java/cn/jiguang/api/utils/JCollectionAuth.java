// Stand-in for the JCore client's privacy switch (no registry here serves it): a plain stand-in;
// there is no collection to allow.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    public static void setAuth(Context context, boolean enable) {
    }
}
