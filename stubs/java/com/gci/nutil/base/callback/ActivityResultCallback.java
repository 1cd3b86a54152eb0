package com.gci.nutil.base.callback;

import android.content.Intent;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): a callback that BaseActivity runs
 * when the activity started with the same request code returns. Its onActivityResult gets the
 * result code and the data.
 */
public class ActivityResultCallback {
    public final int requestCode;

    public ActivityResultCallback(int requestCode) {
        this.requestCode = requestCode;
    }

    public void onActivityResult(int resultCode, Intent data) {
    }
}
