package com.welrirel.domon.helper;

import android.os.Environment;

import com.welrirel.domon.APP;

public class FileHelper {

    /**
     * The app's own download folder, inside the FileProvider's external-files-path.
     */
    public static String getAppDownloadDirectory() {
        return APP.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
