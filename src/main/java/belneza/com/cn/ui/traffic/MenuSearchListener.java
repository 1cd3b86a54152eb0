/*
 * Click listener for the submit button. It runs searchKeyword on the PoiSearchMenu reached through
 * its MenuButtonsHolder and ignores both the selection state and the view.
 */
package belneza.com.cn.ui.traffic;

import android.view.View;

import belneza.com.cn.ui.ClickListener;

class MenuSearchListener extends ClickListener {
    final MenuButtonsHolder owner;

    MenuSearchListener(MenuButtonsHolder buttonsHolder) {
        super();
        owner = buttonsHolder;
    }

    @Override
    public void onClick(boolean isSelected, View view) {
        owner.owner.searchKeyword();
    }
}
