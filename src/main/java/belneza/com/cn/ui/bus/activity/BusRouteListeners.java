/*
 * Bundles every click, check and result callback of the bus route screen into one object built
 * from the activity. Each listener keeps a back reference to this holder and reaches the activity
 * through its activity field when it fires. Some callbacks are read back through
 * activity.clickListeners, for example the login and collect callbacks used by the favourite
 * button. Those fields must therefore be assigned before the first click.
 */
package belneza.com.cn.ui.bus.activity;

import android.widget.CompoundButton;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.ResultCallback;
import belneza.com.cn.ui.bus.model.BusCollectionModel;

import java.util.List;

class BusRouteListeners {
    ActionCallback loginCallback;
    ResultCallback<Object> collectSuccessCallback;
    ResultCallback<Object> collectFailCallback;
    ResultCallback<List<BusCollectionModel>> collectionQueryCallback;
    ClickListener refreshListener;
    /**
     * This is the one activity that all the listeners act on. It is final, so a holder never
     * changes screens.
     */
    final BusRouteActivity activity;
    public ClickListener favoriteListener;
    public ClickListener swapListener;
    public ClickListener reloadListener;
    public ClickListener locateListener;
    public ClickListener routeMapListener;
    public ClickListener shareListener;
    public ClickListener underConstructionListener;
    public CompoundButton.OnCheckedChangeListener directionListener;

    /**
     * All thirteen listeners are created here at once, each given this holder, so none of them is
     * null after construction.
     */
    BusRouteListeners(BusRouteActivity busRouteActivity) {
        this.activity = busRouteActivity;
        this.loginCallback = new LoginRedirectListener(this);
        this.refreshListener = new RefreshClickListener(this);
        this.collectSuccessCallback = new CollectSuccessCallback(this);
        this.collectFailCallback = new CollectFailCallback(this);
        this.collectionQueryCallback = new CollectionQueryCallback(this);
        this.favoriteListener = new FavoriteClickListener(this);
        this.swapListener = new SwapDirectionClickListener(this);
        this.reloadListener = new ReloadClickListener(this);
        this.locateListener = new LocateClickListener(this);
        this.routeMapListener = new OpenRouteMapClickListener(this);
        this.shareListener = new ShareClickListener(this);
        this.underConstructionListener = new UnderConstructionClickListener(this);
        this.directionListener = new DirectionCheckedListener(this);
    }
}
