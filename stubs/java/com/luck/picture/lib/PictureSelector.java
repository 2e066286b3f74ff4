// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector), not served: hands over to the system
// camera (MediaStore.ACTION_IMAGE_CAPTURE writing, through a FileProvider, to a file under the app's external
// Pictures folder; see PictureSelectionModel) and
// the system picker (ACTION_GET_CONTENT image/*, EXTRA_ALLOW_MULTIPLE). obtainMultipleResult reads back the
// pictures as file paths: file:// URIs as they are, content:// URIs copied into the cache folder, and the
// camera's output file when the camera returns no URI; at most maxSelectNum of them.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static Context appContext;
    /** Output file of the camera request in flight, null when none. */
    static String cameraPath;
    static int maxSelectNum = 9;

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addUri(result, clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                addUri(result, data.getData());
            }
        }
        if (result.isEmpty() && cameraPath != null && new File(cameraPath).length() > 0) {
            result.add(new LocalMedia(cameraPath));
        }
        cameraPath = null;
        while (result.size() > maxSelectNum) {
            result.remove(result.size() - 1);
        }
        return result;
    }

    private static void addUri(List<LocalMedia> result, Uri uri) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            result.add(new LocalMedia(uri.getPath()));
        } else if ("content".equals(uri.getScheme()) && appContext != null) {
            File copy = new File(appContext.getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
            try {
                InputStream in = appContext.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(copy);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                    out.close();
                }
                result.add(new LocalMedia(copy.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                copy.delete();
            }
        }
    }
}
