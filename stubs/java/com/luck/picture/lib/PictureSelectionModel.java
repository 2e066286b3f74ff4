// Stand-in for PictureSelector's request builder (com.luck.picture.lib.PictureSelectionModel), not served:
// forResult starts the system camera or picker for the activity given to PictureSelector.create. The camera
// writes through the support FileProvider "<package>.pictureprovider" (manifest <provider> with
// FILE_PROVIDER_PATHS @xml/picture_file_paths = <external-files-path name="pictures" path="Pictures/"/>), as the
// real library declares its own provider; a file:// output would go through MediaStore (targetSdk < 30), which
// Robolectric lacks.
package com.luck.picture.lib;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;

import java.io.File;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            File dir = selector.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File output = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            PictureSelector.cameraPath = output.getAbsolutePath();
            PictureSelector.maxSelectNum = 1;
            Uri uri = FileProvider.getUriForFile(selector.activity,
                    selector.activity.getPackageName() + ".pictureprovider", output);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            PictureSelector.cameraPath = null;
            PictureSelector.maxSelectNum = maxSelectNum;
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mimeType == PictureConfig.TYPE_IMAGE ? "image/*" : "*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        }
        selector.activity.startActivityForResult(intent, requestCode);
    }
}
