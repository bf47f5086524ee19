// Stand-in for UMWeb of the Umeng share SDK (not served by the registries).
package com.umeng.socialize.media;

/**
 * A web link to share. The share stand-in hands media to no app, so nothing is kept.
 */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
