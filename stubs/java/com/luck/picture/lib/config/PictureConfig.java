// Stand-in for PictureSelector's constants (com.luck.picture.lib.config.PictureConfig), not served.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int TYPE_IMAGE = 1;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
