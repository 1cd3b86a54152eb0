package com.gci.nutil.base;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): work that BaseActivity runs on its UI
 * thread. Subclasses write it as run, execute or onFailure; call reaches each of them.
 */
public abstract class ActivityCallback {
    public void run(BaseActivity activity) {
    }

    public void execute(BaseActivity activity) {
    }

    public void onFailure(BaseActivity activity) {
    }

    final void call(BaseActivity activity) {
        run(activity);
        execute(activity);
        onFailure(activity);
    }
}
