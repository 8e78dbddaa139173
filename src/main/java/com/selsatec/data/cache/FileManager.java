/*
 * Reads and writes whole text files, deletes the entries directly inside a directory, and stores
 * and reads long values in private shared preferences. No method keeps state between calls: each
 * takes its file, directory or context from the caller, so one instance can serve every caller,
 * and the injectable constructor lets Dagger create it.
 */
package com.selsatec.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * File and preference helpers for the user cache.
 */
@Singleton
public class FileManager {

    @Inject
    FileManager() {
    }

    /**
     * FileWriter opens the file without append, so any old content is replaced; if write throws,
     * the finally still closes the writer and the IOException reaches the caller.
     */
    public void writeToFile(File file, String fileContent) throws IOException {
        Writer writer = new FileWriter(file);
        try {
            writer.write(fileContent);
        } finally {
            writer.close();
        }
    }

    /**
     * Gives "" when the file is missing or cannot be read.
     */
    public String readFileContent(File file) {
        StringBuilder content = new StringBuilder();
        if (file.exists()) {
            try {
                BufferedReader reader = new BufferedReader(new FileReader(file));
                try {
                    String line;
                    // readLine drops each line ending and the loop appends '\n', so "a\r\nb" comes
                    // back as "a\nb\n": a trailing newline is added even when the file had none.
                    while ((line = reader.readLine()) != null) {
                        content.append(line).append('\n');
                    }
                } finally {
                    reader.close();
                }
            } catch (IOException e) {
                // The catch wraps the whole read, so a failure after some lines were read returns
                // those lines rather than an empty string.
                e.printStackTrace();
            }
        }
        return content.toString();
    }

    public boolean exists(File file) {
        return file.exists();
    }

    /**
     * Deletes the files directly inside the directory.
     */
    public void clearDirectory(File directory) {
        // listFiles gives null when the path is not a directory or cannot be listed, and then
        // nothing is deleted.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // The result of delete is not checked, so a non-empty subdirectory stays in place
                // together with everything under it.
                file.delete();
            }
        }
    }

    public void writeToPreferences(Context context, String preferenceFileName, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferenceFileName,
                Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getFromPreferences already sees the new value.
        editor.apply();
    }

    /**
     * Gives 0 when the key was never written.
     */
    public long getFromPreferences(Context context, String preferenceFileName, String key) {
        // A stored 0 and a key that was never written give the same result.
        return context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE)
                .getLong(key, 0);
    }
}
