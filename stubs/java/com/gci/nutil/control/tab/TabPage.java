package com.gci.nutil.control.tab;

import android.view.View;

/**
 * Stand-in for the maker's utility library (com.gci.nutil): one page of a pager, with its view and
 * its type.
 */
public class TabPage {
    private View view;
    private int type;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
