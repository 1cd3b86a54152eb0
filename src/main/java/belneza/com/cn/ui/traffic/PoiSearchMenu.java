/*
 * Runs the map's sliding search drawer and keyword POI search. The constructor looks up views in
 * the activity, closes the drawer, and wires the toggle, search, open and close listeners.
 * searchKeyword checks the input and calls searchPoi, which stores keyword and query and starts an
 * asynchronous search. PoiSearchResultListener checks results against the stored query, then calls
 * showPoi or offers a choice. menuVisible tracks the child menu for the hide and show clicks.
 */
package belneza.com.cn.ui.traffic;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

import com.gci.nutil.Logger;
import belneza.com.cn.ui.R;
import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.ui.activity.AppActivity;

public class PoiSearchMenu {
    private AppActivity activity;

    SlidingDrawer drawer;
    ImageButton handleButton;
    private EditText searchInput;
    private LinearLayout childMenu;
    private ImageView childMenuView;
    private View submitButton;
    private View funcButton;

    /**
     * Holds the latest query; PoiSearchResultListener drops any result whose query differs from
     * it.
     */
    PoiSearch.Query query;
    String keyword;
    private PoiSearch.OnPoiSearchListener poiListener;
    /**
     * Starts true, flips on every hide or show click, and is set false by hideMenu.
     */
    private boolean menuVisible;
    private MenuButtonsHolder menuButtons;

    private AMap map;
    MessageHost host;

    public PoiSearchMenu(AppActivity activity, AMap map) {
        menuVisible = true;
        poiListener = new PoiSearchResultListener(this);
        host = (MessageHost) activity;
        this.activity = activity;
        this.map = map;
        bindViews();
        bindClickListeners();
    }

    /**
     * Clears every marker before adding one for the POI with its title and snippet, then opens
     * that marker's info window.
     */
    void showPoi(PoiItem poi) {
        map.clear();
        LatLng target = new LatLng(poi.getLatLonPoint().getLatitude(), poi
                .getLatLonPoint().getLongitude());
        MarkerOptions marker = new MarkerOptions()
                .position(target)
                .title(poi.getTitle())
                .snippet(poi.getSnippet())
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.amap_marker_default2d));
        map.addMarker(marker).showInfoWindow();
        // The bounds hold only the target point, so the camera centres on the POI; newLatLngBounds
        // decides the zoom, given a padding of 5.
        LatLngBounds.Builder builder = LatLngBounds
                .builder();
        builder.include(target);
        LatLngBounds bounds = builder.build();
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 5));
    }

    private void bindViews() {
        childMenu = (LinearLayout) activity.findViewById(R.id.child_menu);
        childMenuView = (ImageView) activity.findViewById(R.id.child_menu_view);
        childMenu.setVisibility(View.GONE);
        childMenuView.setVisibility(View.GONE);
        handleButton = (ImageButton) activity.findViewById(R.id.handle);
        drawer = (SlidingDrawer) activity.findViewById(R.id.slidingdrawer);
        searchInput = (EditText) activity.findViewById(R.id.txtInput);
        funcButton = activity.findViewById(R.id.func);
        // The drawer starts closed, so the first toggle click opens the search box.
        drawer.close();
        submitButton = activity.findViewById(R.id.btnSubmit);
    }

    private void bindClickListeners() {
        menuButtons = new MenuButtonsHolder(this);
        bindDrawerListeners();
        submitButton.setOnClickListener(menuButtons.searchListener);
        handleButton.setOnClickListener(menuButtons.toggleListener);
        funcButton.setOnClickListener(menuButtons.toggleListener);
    }

    private void bindDrawerListeners() {
        drawer.setOnDrawerOpenListener(new MenuOpenListener(this));
        drawer.setOnDrawerCloseListener(new MenuCloseListener(this));
    }

    public void searchKeyword() {
        String searchKeyword = searchInput.getText().toString().trim();
        // Input is trimmed first. Empty input, or input that InputValidator rejects, does nothing
        // and leaves the existing markers on the map.
        if (!TextUtils.isEmpty(searchKeyword)
                && InputValidator.isValidKeyword(searchKeyword)) {
            map.clear();
            searchPoi(searchKeyword);
        }
    }

    public void openSearchBox(String searchContent) {
        drawer.open();
        searchInput.setText(searchContent);
        searchInput.setSelection(searchInput.getText().length());
    }

    public void closeDrawer() {
        drawer.animateClose();
    }

    public void searchPoi(String searchContent) {
        // keyword and query are stored before the search starts. A later toggle then reopens the
        // box with this text, and results from an earlier query no longer match.
        keyword = searchContent;
        Logger.log("WTF", "搜索poi：" + keyword);
        // Asks for the first page with up to 20 items; the empty second argument and the "020"
        // third argument go to PoiSearch.Query as given.
        query = new PoiSearch.Query(searchContent, "", "020");
        query.setPageSize(20);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(activity, query);
        poiSearch.setOnPoiSearchListener(poiListener);
        poiSearch.searchPOIAsyn();
    }

    public void showMenu() {
        drawer.setVisibility(View.VISIBLE);
        childMenuView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike showMenu, this also hides the child menu and records it as not visible.
     */
    public void hideMenu() {
        drawer.setVisibility(View.GONE);
        childMenuView.setVisibility(View.GONE);
        childMenu.setVisibility(View.GONE);
        menuVisible = false;
    }

    /**
     * Fades the child menu out only when menuVisible is true, but the flag flips on every call.
     * Example: onCreate calls this while menuVisible is true, so the child menu is hidden, its
     * image shown, and the flag becomes false.
     */
    public void mapMenuHideClick() {
        if (menuVisible) {
            Animation fadeAnimation = AnimationUtils.loadAnimation(activity,
                    R.anim.gone);
            childMenu.setVisibility(View.GONE);
            childMenuView.setVisibility(View.VISIBLE);
            childMenu.setAnimation(fadeAnimation);
        }
        menuVisible = !menuVisible;
    }

    /**
     * Mirror of mapMenuHideClick. With menuVisible false it fades the child menu in and hides its
     * image; in every case the flag flips.
     */
    public void mapMenuShowClick() {
        if (!menuVisible) {
            Animation fadeAnimation = AnimationUtils.loadAnimation(activity,
                    R.anim.traffic_fadein);
            childMenu.setVisibility(View.VISIBLE);
            childMenuView.setVisibility(View.GONE);
            childMenu.setAnimation(fadeAnimation);
        }
        menuVisible = !menuVisible;
    }
}
