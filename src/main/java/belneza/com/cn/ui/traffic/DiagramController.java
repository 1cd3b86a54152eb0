/*
 * Fetches and shows the traffic diagram image for the selected area name. cityName starts as "广州";
 * showCityConspectus resets it, and showRoadList lets the user pick one of ten fixed road names
 * through CityRoadPicker. loadTrafficMap sends the "getTrafficMap" request carrying that name.
 * TrafficMapResponseHandler then loads the image into diagramImage, posts the update time to
 * updateTimeView, and uses lastSignature to tell a repeated image from a new one. The constructor
 * casts the activity to MessageHost, so the activity must implement that interface.
 */
package belneza.com.cn.ui.traffic;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gci.nutil.dialog.LoadingDialog;
import com.gci.nutil.base.BaseActivity;
import com.gci.nutil.control.image.ImageLoadingView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.traffic.http.controller.TrafficController;
import belneza.com.cn.ui.traffic.http.query.SendTrafficMap;
import belneza.com.cn.ui.traffic.http.response.ResponseTrafficMap;

import java.util.Arrays;

public class DiagramController {
    TextView jtNameView;
    TextView updateTimeView;

    private GsonHttpResponseHandler<ResponseTrafficMap> responseHandler;
    private RelativeLayout diagramLayout;
    ImageLoadingView diagramImage;
    String cityName = "广州";
    /**
     * Holds the map, then "@", then the update time of the last handled response; it is null
     * before the first one.
     */
    String lastSignature;
    /**
     * -1 marks the density as not yet read; a non-positive argument to loadTrafficMap makes it
     * read from the display metrics.
     */
    Integer densityDpi = -1;
    private Bitmap bitmap;
    private LoadingDialog imageLoader;
    private MessageHost host;
    private String[] roadNames = new String[] { "东风西路", "东风中路", "东风东路",
            "中山路", "解放北路", "解放中路", "广州大道北", "广州大道中", "天河路", "广园东路" };

    BaseActivity activity;

    public DiagramController(BaseActivity activity) {
        this.host = ((MessageHost) activity);
        this.activity = activity;
        bindViews();
        initResponseHandler();
    }

    private void bindViews() {
        diagramLayout = (RelativeLayout) activity
                .findViewById(R.id.layoutDiagram);
        jtNameView = (TextView) activity.findViewById(R.id.txtJtName);
        updateTimeView = (TextView) activity.findViewById(R.id.txtUpdateTime);
        diagramImage = (ImageLoadingView) activity
                .findViewById(R.id.diagramBitmap);
        imageLoader = LoadingDialog.getInstance();
    }

    private void initResponseHandler() {
        responseHandler = new TrafficMapResponseHandler(this,
                ResponseTrafficMap.class);
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * The density argument only decides whether updateDensity runs; the request itself carries
     * just cityName. Example: the first showCityConspectus passes densityDpi, which is -1, so the
     * density is read then and later calls from there skip the read. diagramUpdateBitmap passes 0,
     * so it rereads the density every time.
     */
    public void loadTrafficMap(int density) {
        if (density <= 0)
            updateDensity();
        SendTrafficMap sendTrafficMap = new SendTrafficMap(cityName);
        TrafficController.getInstance().doHttpTask("getTrafficMap",
                sendTrafficMap, activity, responseHandler);
    }

    public void showDiagram() {
        diagramLayout.setVisibility(View.VISIBLE);
    }

    public void hideDiagram() {
        diagramLayout.setVisibility(View.GONE);
    }

    public void updateDensity() {
        densityDpi = this.activity.getResources().getDisplayMetrics().densityDpi;
        if (densityDpi == null) {
            densityDpi = 240;
        }
    }

    public void releaseBitmap() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void showCityConspectus() {
        cityName = "广州";
        jtNameView.setText("全城路况概览");
        loadTrafficMap(densityDpi);
    }

    public void showRoadList() {
        MessageDialog.getInstance().showListDialog(activity, "请选择道路名称",
                Arrays.asList(roadNames), new CityRoadPicker(this));
    }
}
