package com.gci.nutil.base;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): work that BaseActivity runs on its UI
 * thread.
 */
public abstract class ActivityCallback {
    public abstract void run(BaseActivity activity);
}
