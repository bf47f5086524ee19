// Stand-in for JPushInterface of the JPush SDK (not served by the registries); there is no push service.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push stand-in: the alias is registered with no service, so nothing the app can see changes.
 */
public class JPushInterface {

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
