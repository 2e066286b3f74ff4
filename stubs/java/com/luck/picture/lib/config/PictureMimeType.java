// Stand-in for PictureSelector's media types (com.luck.picture.lib.config.PictureMimeType), not served.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}
