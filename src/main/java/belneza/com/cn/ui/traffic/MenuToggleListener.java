/*
 * Click listener shared by the handle and function buttons. An open drawer is animated closed; a
 * closed one is opened with the search box filled with the last keyword passed to searchPoi.
 */
package belneza.com.cn.ui.traffic;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class MenuToggleListener extends ClickListener {
    final MenuButtonsHolder owner;

    MenuToggleListener(MenuButtonsHolder buttonsHolder) {
        super();
        owner = buttonsHolder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        if (owner.owner.drawer.isOpened()) {
            owner.owner.closeDrawer();
        } else {
            owner.owner.openSearchBox(owner.owner.keyword);
        }
    }
}
