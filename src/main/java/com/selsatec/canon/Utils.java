package com.selsatec.canon;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * Makes an empty, uniquely named JPEG file in the app's external pictures folder, for the
     * camera to write into. Throws IOException when that storage is not available.
     */
    public static File createImageFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            throw new IOException("external storage not available");
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
    }

    /**
     * Splits one server spec line such as "分辨率：4800x1200dpi" at its first colon (full-width or
     * ASCII) into {label, value}, both trimmed. A line without a colon is all label, with an empty
     * value.
     */
    public static String[] handleCanonStr(String str) {
        int index = -1;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '：' || c == ':') {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return new String[]{str.trim(), ""};
        }
        return new String[]{str.substring(0, index).trim(), str.substring(index + 1).trim()};
    }
}
