/*
 * Decodes the whole asset at once on the calling thread with BitmapFactory, without caching or
 * scaling. loadImage and load are aliases of display.
 */
package com.config.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** Shows an image from the app's assets (a path such as "avatar/image02.png") in an ImageView. */
public class ImageLoader {
    private static final String TAG = "ImageLoader";
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void display(Context context, String path, ImageView imageView) {
        // If context, view or path is missing, the method returns without touching the view, which
        // keeps its previous image.
        if (context == null || imageView == null || TextUtils.isEmpty(path)) {
            return;
        }
        String assetPath = path.startsWith(ASSET_PREFIX) ? path.substring(ASSET_PREFIX.length()) : path;
        try (InputStream in = context.getAssets().open(assetPath)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode, and the view then stays
            // unchanged.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            // A missing asset is only logged, and the view stays unchanged.
            Log.w(TAG, "no image " + path);
        }
    }

    public void loadImage(Context context, String path, ImageView imageView) {
        display(context, path, imageView);
    }

    public void load(Context context, String path, ImageView imageView) {
        display(context, path, imageView);
    }
}
