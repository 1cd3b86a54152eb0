package com.gci.nutil.app;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): keeps the open activities (BaseActivity
 * adds and removes itself), starts an activity from the top one, and closes them all.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<Activity>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void startActivity(Intent intent) {
        if (!activities.isEmpty()) {
            activities.get(activities.size() - 1).startActivity(intent);
        }
    }

    /**
     * Finishes every open activity except those in the given list (null keeps none).
     */
    public void finishAll(List<Activity> keep) {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (keep == null || !keep.contains(activity)) {
                activity.finish();
            }
        }
    }
}
