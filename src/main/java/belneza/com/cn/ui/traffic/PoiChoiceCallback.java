/*
 * Selection callback for the POI choice dialog. The chosen index picks from the item list given at
 * construction, whose order matches the titles shown, and that item goes to PoiSearchMenu.showPoi;
 * the selected string is not used.
 */
package belneza.com.cn.ui.traffic;

import com.amap.api.services.core.PoiItem;
import com.gci.nutil.control.SelectCallback;

import java.util.List;

class PoiChoiceCallback extends SelectCallback<String> {

    final PoiSearchResultListener owner;
    private final List items;

    PoiChoiceCallback(PoiSearchResultListener searchResultListener, List items) {
        super();
        owner = searchResultListener;
        this.items = items;
    }

    @Override
    public void onSelected(String item, int index) {
        owner.owner.showPoi((PoiItem) items.get(index));
    }
}
