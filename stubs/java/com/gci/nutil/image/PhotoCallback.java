package com.gci.nutil.image;

import android.graphics.Bitmap;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): receives a picture taken or picked,
 * with the file it was saved to.
 */
public abstract class PhotoCallback {
    public abstract void onPhotoPicked(String filePath, Bitmap bitmap);
}
