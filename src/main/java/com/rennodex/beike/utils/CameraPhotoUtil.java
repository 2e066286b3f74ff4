/*
 * Builds a file Uri for a new JPEG in the public Pictures/MyCameraApp folder, named IMG_ plus a
 * yyyyMMdd_HHmmss timestamp; it creates the folder if needed but not the file, and returns null if
 * the folder can't be made.
 */
package com.rennodex.beike.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class CameraPhotoUtil {

    public static Uri getOutputMediaFileUri(Context context) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyCameraApp");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        String timeStamp = DateUtils.getNowString("yyyyMMdd_HHmmss");
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");

        return Uri.fromFile(mediaFile);
    }
}
