// Stand-in for the app's base SDK (com.smile.sdk), not served: reads a whole text file in a given charset.
package com.smile.sdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class FileUtils {
    /** The file's text, or "" when it is missing or cannot be read. */
    public static String readTxtFile(String path, String charsetName) {
        File file = new File(path);
        if (!file.isFile()) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        try (InputStream in = new FileInputStream(file);
             Reader reader = new InputStreamReader(in, charsetName)) {
            char[] buffer = new char[4096];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                text.append(buffer, 0, n);
            }
        } catch (IOException e) {
            return "";
        }
        return text.toString();
    }
}
