/*
 * Handles asynchronous POI results for PoiSearchMenu. A failed code, a missing result, or a result
 * for a query other than the menu's latest shows a no-result message. Otherwise zero converted
 * items show the same message, a single item goes straight to the map, and several become a titled
 * list dialog whose choice PoiChoiceCallback maps back by index.
 */
package belneza.com.cn.ui.traffic;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import belneza.com.cn.ui.map.TitilePoiItem;

import java.util.ArrayList;
import java.util.List;

class PoiSearchResultListener implements PoiSearch.OnPoiSearchListener {
    final PoiSearchMenu owner;

    PoiSearchResultListener(PoiSearchMenu menu) {
        owner = menu;
    }

    /**
     * Single-item search results are not used.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // results of older queries are ignored
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getQuery() == null
                || !result.getQuery().equals(owner.query)) {
            owner.host.showMessage("查无结果");
            return;
        }
        List<TitilePoiItem> items = TitilePoiItem.fromPoiItems(result.getPois());
        if (items.size() <= 0) {
            owner.host.showMessage("查无结果");
        } else {
            // Example: three results give a three-title dialog, and picking the second shows the
            // second item.
            if (items.size() != 1) {
                List<String> poiNames = new ArrayList<String>();
                for (TitilePoiItem poi : items)
                    poiNames.add(poi.getTitle());
                owner.host.showListDialog("位置选择", poiNames,
                        new PoiChoiceCallback(this, items));
            } else {
                owner.showPoi(items.get(0));
            }
        }
    }
}
