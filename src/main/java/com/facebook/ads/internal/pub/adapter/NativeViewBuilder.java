/*
 * Holds six view ids of a native ad layout, set once in the constructor and never changed. Two
 * sets of accessors read the same fields: the get… getters and the short names, each short name
 * calling one getter. A value given once therefore serves both loaders.
 */
package com.facebook.ads.internal.pub.adapter;

/**
 * The view ids of a native ad layout; an id below 0 means the layout lacks that part. The Facebook
 * loader reads them as iconId()/titleId()/bodyId()/callToActionId()/adChoicesId()/mediaContainerId(),
 * which hand on to the getters the MoPub loader reads.
 */
public class NativeViewBuilder {
    /**
     * Returned again as mediaContainerId, so the Facebook loader puts its media in the view the
     * MoPub loader uses for the main image.
     */
    private final int mainImageId;
    private final int iconImageId;
    private final int titleId;
    private final int textId;
    private final int callToActionId;
    private final int privacyIconId;

    public NativeViewBuilder(int mainImageId, int iconImageId, int titleId, int textId, int callToActionId,
                             int privacyIconId) {
        this.mainImageId = mainImageId;
        this.iconImageId = iconImageId;
        this.titleId = titleId;
        this.textId = textId;
        this.callToActionId = callToActionId;
        this.privacyIconId = privacyIconId;
    }

    public int getMainImageId() {
        return mainImageId;
    }

    public int getIconImageId() {
        return iconImageId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getTextId() {
        return textId;
    }

    public int getCallToActionId() {
        return callToActionId;
    }

    public int getPrivacyIconId() {
        return privacyIconId;
    }

    public int mediaContainerId() {
        return getMainImageId();
    }

    public int iconId() {
        return getIconImageId();
    }

    public int titleId() {
        return getTitleId();
    }

    public int bodyId() {
        return getTextId();
    }

    public int callToActionId() {
        return getCallToActionId();
    }

    /**
     * The privacy icon's id doubles as the AdChoices id.
     */
    public int adChoicesId() {
        return getPrivacyIconId();
    }
}
