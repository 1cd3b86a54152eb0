/*
 * Builds one click listener for each editable item of UserActivity and holds them in fields. Each
 * listener receives this holder and reaches the activity through it, so a listener and the
 * callbacks it creates all share one activity.
 */
package belneza.com.cn.ui.ui.activity;

import belneza.com.cn.ui.ClickListener;

class UserActivityListeners {
    final UserActivity activity;

    ClickListener avatarListener;
    ClickListener backListener;
    ClickListener photoListener;
    ClickListener nameListener;
    ClickListener emptyListener;
    ClickListener emailListener;
    ClickListener realNameListener;
    ClickListener genderListener;
    ClickListener ageListener;
    ClickListener cityListener;

    UserActivityListeners(UserActivity activity) {
        this.activity = activity;
        // avatarListener and photoListener are instances of two classes that behave alike: each
        // offers a choice of camera or gallery, and they differ only in their callback class.
        this.avatarListener = new AvatarSourceClickListener(this);
        this.backListener = new BackClickListener(this);
        this.photoListener = new AvatarClickListener(this);
        this.nameListener = new NameClickListener(this);
        this.emptyListener = new UserEmptyClickListener(this);
        this.emailListener = new EmailClickListener(this);
        this.realNameListener = new RealNameClickListener(this);
        this.genderListener = new GenderClickListener(this);
        this.ageListener = new AgeClickListener(this);
        this.cityListener = new CityClickListener(this);
    }
}
