/*
 * Traffic screen with four modes over one layout: map, diagram, broadcast and the weibo panel.
 * onCreate sets the layout, builds the left panel and the map, creates the four controllers, which
 * look up their own views, and hides the search child menu. setMode shows the chosen mode's panel,
 * hides the others, and for the diagram and broadcast modes fetches data at once. The public
 * methods taking a View pass work on to those controllers, and back returns to map mode or, from
 * map mode, finishes.
 */
package belneza.com.cn.ui.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.dialog.ScreenCapture;
import belneza.com.cn.ui.ui.activity.ShareActivity;

public class TrafficMapActivity extends OldBaseActivity {
    private final static int MODE_DIAGRAM = 1;
    private final static int MODE_MAP = 2;
    private final static int MODE_BROADCAST = 3;
    private final static int MODE_WEIBO = 4;
    private TrafficMapListeners clickListeners = new TrafficMapListeners(this);

    private DiagramController diagramController;
    private BroadcastController broadcastController;
    private WeiboPanel weiboController;
    private PoiSearchMenu searchController;

    AMap map;
    private RelativeLayout leftPanel;
    private TextView leftLabel;

    private ImageView trafficSwitch;
    private ImageView legendImage;
    private RelativeLayout menuLayout;
    private ImageView locationButton;
    int mode = MODE_MAP;

    /**
     * mapView.onCreate receives the saved state before getMap is called. onCreate runs this before
     * creating PoiSearchMenu, which needs map.
     */
    private void initMap(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.map);
        menuLayout = (RelativeLayout) findViewById(R.id.layoutMap);
        trafficSwitch = (ImageView) findViewById(R.id.btnTrafficSwitch);
        legendImage = (ImageView) findViewById(R.id.imgLegend);
        locationButton = (ImageView) findViewById(R.id.imgLocation);
        mapView.onCreate(savedInstanceState);
        map = mapView.getMap();
        map.setTrafficEnabled(true);
        map.getUiSettings().setScaleControlsEnabled(true);
        moveCameraToCurrent(map, 15);

        locationButton.setOnClickListener(clickListeners.refreshListener);
        locateWithMarker(map, 15);
    }

    /**
     * Every branch sets the visibility of each panel, so no earlier mode's panel stays shown, and
     * an unknown value falls to map mode. Example: MODE_BROADCAST hides the diagram, map menu,
     * search menu and weibo panel, shows the ranking, and then loads the broadcast list.
     */
    void setMode(int newMode) {
        mode = newMode;
        switch (mode) {
        case MODE_BROADCAST:
            diagramController.hideDiagram();
            menuLayout.setVisibility(View.GONE);
            searchController.hideMenu();
            broadcastController.showRanking();
            weiboController.hide();
            // Entering broadcast mode fetches the list immediately; updateLcRoadData ignores its
            // view argument.
            updateLcRoadData(null);
            break;
        case MODE_DIAGRAM:
            diagramController.showDiagram();
            menuLayout.setVisibility(View.GONE);
            searchController.hideMenu();
            broadcastController.hideRanking();
            weiboController.hide();
            // Entering diagram mode requests the image immediately.
            diagramUpdateBitmap(null);
            break;
        case MODE_WEIBO:
            diagramController.hideDiagram();
            menuLayout.setVisibility(View.GONE);
            searchController.hideMenu();
            broadcastController.hideRanking();
            weiboController.show();
            break;
        case MODE_MAP:
        default:
            diagramController.hideDiagram();
            menuLayout.setVisibility(View.VISIBLE);
            searchController.showMenu();
            broadcastController.hideRanking();
            weiboController.hide();
            break;
        }
    }

    private void initLeftPanel() {
        leftPanel = (RelativeLayout) findView(R.id.custom_rela_left);
        leftLabel = (TextView) findView(R.id.custom_txt_left_side);
        leftLabel.setText("路况详情");
        leftLabel.setVisibility(View.VISIBLE);
        leftPanel.setVisibility(View.VISIBLE);
        leftPanel.setOnClickListener(clickListeners.backListener);
    }

    /**
     * Passing 0 makes loadTrafficMap call updateDensity before sending the request.
     */
    public void diagramUpdateBitmap(View view) {
        diagramController.loadTrafficMap(0);
    }

    /**
     * Chooses an action by the clicked view's id. The first three submenu images pick a mode. The
     * fourth captures the screen rotated and opens ShareActivity with a content extra only if the
     * capture succeeds. Other ids do nothing.
     */
    public void jumpToSubmenu(View view) {
        switch (view.getId()) {
        case R.id.imgViewSubmenu_1:
            setMode(MODE_DIAGRAM);
            return;
        case R.id.imgViewSubmenu_2:
            setMode(MODE_BROADCAST);
            return;
        case R.id.imgViewSubmenu_3:
            setMode(MODE_WEIBO);
            return;
        case R.id.imgViewSubmenu_4:
            ScreenCapture screenCapture = new ScreenCapture(this);
            if (screenCapture.captureRotated()) {
                Intent intent = new Intent(this, ShareActivity.class);
                intent.putExtra("content", "实时路况");
                startActivity(intent);
                return;
            }
            return;
        default:
            return;
        }
    }

    public void mapMenuHideClick(View view) {
        searchController.mapMenuHideClick();
    }

    public void mapMenuShowClick(View view) {
        searchController.mapMenuShowClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_gz_traffic);
        initLeftPanel();
        initMap(savedInstanceState);

        // The controllers look up views in their constructors, so they must come after
        // setContentView, and the search menu must come after initMap because it receives map.
        weiboController = new WeiboPanel(this);
        diagramController = new DiagramController(this);
        broadcastController = new BroadcastController(this);
        searchController = new PoiSearchMenu(this, map);
        // menuVisible starts true, so this fades out the child menu, shows its image and leaves
        // menuVisible false.
        searchController.mapMenuHideClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the bitmap the diagram controller holds, if there is one.
        diagramController.releaseBitmap();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event counts, so a held key does not go from a panel straight to
        // finish. Back is consumed; every other key gets its default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Map mode is the root: back from any other mode returns to the map, and back from the
            // map closes the screen.
            if (mode == MODE_MAP) {
                finish();
            } else {
                setMode(MODE_MAP);
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Uses an unrotated full-screen capture, unlike the submenu share. The text names the current
     * cityName, which is a road name after a road is picked.
     */
    public void shareOnWeibo(View view) {
        ScreenCapture screenCapture = new ScreenCapture(this);
        if (screenCapture.captureScreen()) {
            String shareContent = "分享[" + diagramController.getCityName()
                    + "]路况简图信息";
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("content", shareContent);
            startActivity(intent);
        }
    }

    public void showCityConspectus(View view) {
        diagramController.showCityConspectus();
    }

    public void showRoadList(View view) {
        diagramController.showRoadList();
    }

    /**
     * The legend's visibility serves as the toggle state. A visible legend means traffic is on, so
     * a click hides it, turns traffic off and swaps the button image.
     */
    public void switchTraffic(View view) {
        if (legendImage.getVisibility() == View.VISIBLE) {
            trafficSwitch.setImageResource(R.drawable.old_traffic_show);
            legendImage.setVisibility(View.GONE);
            map.setTrafficEnabled(false);
        } else {
            trafficSwitch.setImageResource(R.drawable.old_traffic_hide);
            legendImage.setVisibility(View.VISIBLE);
            map.setTrafficEnabled(true);
        }
    }

    public void updateLcRoadData(View view) {
        broadcastController.loadBroadcast();
    }

    public void updateWeiboData(View view) {
        weiboController.fetchWeibo();
    }
}
