// Stand-in for PictureSelector's result item (com.luck.picture.lib.entity.LocalMedia), not served: a picked picture's file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
