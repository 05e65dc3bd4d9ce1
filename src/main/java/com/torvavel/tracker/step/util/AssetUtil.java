/*
 * Copies an asset's bytes into memory in 4096-byte chunks and decodes the whole buffer once at the
 * end, so a multi-byte UTF-8 character split across two chunks is still decoded correctly.
 */
package com.torvavel.tracker.step.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a text file from the app's assets. */
public class AssetUtil {

    /** The file's text in UTF-8, or null when it is missing or unreadable. */
    public static String readAssetFile(Context context, String fileName) {
        // try-with-resources closes the stream on both the normal path and the IOException path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing asset also lands here, because open reports it with an IOException.
            return null;
        }
    }
}
