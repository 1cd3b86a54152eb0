package com.gci.nutil.base;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): work that BaseActivity.runTask runs on
 * its UI thread.
 */
public abstract class ActivityTask {
    public abstract void run(BaseActivity activity);
}
