/*
 * Builds a title-deduplicated list of POI items by copying each PoiItem into this subclass, whose
 * equals treats any two PoiItems with the same title as equal. fromPoiItems relies on that through
 * List.contains and keeps the first item of each title in input order.
 */
package belneza.com.cn.ui.map;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class TitilePoiItem extends PoiItem {

    public TitilePoiItem(String poiId, LatLonPoint latLonPoint, String title,
                         String snippet) {
        super(poiId, latLonPoint, title, snippet);
    }

    /**
     * 如果搜索结果，title一样，那么只保留一条，而不管经纬度，电话号码等信息
     */
    public static List<TitilePoiItem> fromPoiItems(List<PoiItem> itemList) {
        List<TitilePoiItem> result = new ArrayList<TitilePoiItem>();
        TitilePoiItem temp;
        for (PoiItem item : itemList) {
            temp = new TitilePoiItem(item.getPoiId(), item.getLatLonPoint(), item.getTitle(), item.getSnippet());
            // ArrayList.contains calls temp.equals on each kept item, scanning the whole result
            // per input; for titles A, B, A the result holds the first A and B.
            if (!result.contains(temp)) {
                result.add(temp);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;

        if (this == o) return true;

        if (o instanceof PoiItem) {
            PoiItem temp = (PoiItem) o;
            if (getTitle().equals(temp.getTitle())) {
                return true;
            }
        }
        // Items with different titles, and objects that are not PoiItems, get PoiItem's own
        // comparison.
        return super.equals(o);
    }

}
