/*
 * Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members the
 * app's ad loaders call. A load reports loaded with blank views; an empty ad unit id reports an error.
 */
package com.facebook.ads;

/** A banner size in dp; width -1 fills the parent. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
