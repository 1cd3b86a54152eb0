package com.gci.nutil.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.SparseArray;
import android.view.View;

import com.gci.nutil.dialog.LoadingDialog;
import com.gci.nutil.app.ActivityManager;
import com.gci.nutil.base.callback.ActivityResultCallback;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): the activity base of the program. It
 * looks views up, closes the loading dialog, runs callbacks on the UI thread and hands each
 * activity result to the callback registered with its request code.
 */
public class BaseActivity extends FragmentActivity {
    private final SparseArray<ActivityResultCallback> resultCallbacks = new SparseArray<ActivityResultCallback>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().add(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public void dismissLoading() {
        LoadingDialog.getInstance().dismiss();
    }

    public void runCallback(final ActivityCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.run(BaseActivity.this);
            }
        });
    }

    public void addResultCallback(ActivityResultCallback callback) {
        resultCallbacks.put(callback.requestCode, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultCallback callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }

    public void goBack() {
        finish();
    }
}
