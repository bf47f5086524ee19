// Stand-in for SHARE_MEDIA of the Umeng share SDK (not served by the registries).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE
}
