/*
 * Stand-in for the maker's base library (com.cg.baselibrary), which no registry serves: its image loader.
 * The app uses only the class object, as the lock of AchievementManager.getInstance; images are loaded by
 * com.config.store.ImageLoader.
 */
package com.cg.baselibrary.imageloader;

public class ImageLoader {
}
