/*
 * Creates the search menu's two click listeners. PoiSearchMenu puts toggleListener on its handle
 * and function buttons and searchListener on submit.
 */
package belneza.com.cn.ui.traffic;

import belneza.com.cn.ui.ClickListener;

class MenuButtonsHolder {
    ClickListener toggleListener;
    ClickListener searchListener;
    final PoiSearchMenu owner;

    MenuButtonsHolder(PoiSearchMenu menu) {
        owner = menu;
        toggleListener = new MenuToggleListener(this);
        searchListener = new MenuSearchListener(this);
    }

}
