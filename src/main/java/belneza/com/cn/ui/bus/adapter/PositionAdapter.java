/*
 * Shows saved or found places as name-and-address rows, and gets places from AMap's keyword
 * search. searchPlaces only starts the search, and the caller's listener receives the answer. The
 * caller then turns that answer into PositionModel rows with toPositions and hands them to the
 * list. One row whose name is "footer" is drawn as the clear-history entry instead of a place.
 */
package belneza.com.cn.ui.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gci.nutil.base.BaseListAdapter;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.model.PositionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Places found or picked before: name and address. A place named "footer" is the row that clears
 * the history.
 */
public class PositionAdapter extends BaseListAdapter<PositionModel, String> {

    public PositionAdapter(ListView listView, Context context) {
        super(listView, context);
    }

    /**
     * Rows are looked up by exact name, so two places with the same name match the same key.
     */
    @Override
    public boolean matchesKey(PositionModel item, String key) {
        return key.equals(item.name);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent, Context context, PositionModel bean) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_search, parent, false);
        }
        // The footer row shows the clear-history text in place of its name and leaves the address
        // line blank.
        boolean footer = "footer".equals(bean.name);
        ((TextView) convertView.findViewById(R.id.item_search_tv_carNum)).setText(footer ? "清空历史记录" : bean.name);
        ((TextView) convertView.findViewById(R.id.item_search_tv_carTrip)).setText(footer ? "" : bean.address);
        return convertView;
    }

    /**
     * Empties the rows and redraws the list, so the next search starts from an empty list.
     */
    public void clearResults() {
        clearItems();
        notifyChanged();
    }

    /**
     * Asks AMap's place search for the keyword in Guangzhou (020), 20 places at a time; the
     * listener gets the answer.
     */
    public static void searchPlaces(Context context, String keyword, PoiSearch.OnPoiSearchListener listener) {
        // The empty second argument puts no limit on the place category; only the keyword and the
        // city narrow the search.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "020");
        query.setPageSize(20);
        PoiSearch search = new PoiSearch(context, query);
        search.setOnPoiSearchListener(listener);
        // Returns at once; the result arrives later through the listener.
        search.searchPOIAsyn();
    }

    /**
     * The places of an answer of AMap's place search.
     */
    public static List<PositionModel> toPositions(PoiResult result) {
        // One PositionModel per place in the answer, in the order AMap returned them. An answer
        // with no places gives an empty list.
        List<PositionModel> places = new ArrayList<PositionModel>();
        for (PoiItem item : result.getPois()) {
            PositionModel place = new PositionModel();
            // The place's title becomes the row's name and its snippet becomes the address line.
            place.name = item.getTitle();
            place.address = item.getSnippet();
            // The coordinates are kept as AMap gives them, in the aMapLat and aMapLon fields.
            place.aMapLat = item.getLatLonPoint().getLatitude();
            place.aMapLon = item.getLatLonPoint().getLongitude();
            places.add(place);
        }
        return places;
    }
}
