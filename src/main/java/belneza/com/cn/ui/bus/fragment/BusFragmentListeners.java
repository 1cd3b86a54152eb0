/*
 * Builds and holds one instance of each click, page, item and result listener used by a
 * BusFragment, so the fragment can attach them to its views from one place. Every listener
 * receives this holder and reaches the fragment, and through it the other listeners, via its
 * fragment field.
 */
package belneza.com.cn.ui.bus.fragment;

import android.support.v4.view.ViewPager;
import android.widget.AdapterView;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.ResultCallback;

class BusFragmentListeners {

    ActionCallback loginCallback;

    ClickListener searchClick;

    ClickListener translateClick;

    ClickListener locateClick;

    ClickListener statClick;

    private ClickListener collectionClick;

    ViewPager.OnPageChangeListener pageChangeListener;

    AdapterView.OnItemClickListener busItemClick;

    AdapterView.OnItemClickListener stationItemClick;

    ResultCallback listCallback;

    ClickListener firstTabClick;

    ClickListener secondTabClick;

    /**
     * Fragment whose activity, handler, adapters and view pager the listeners act on.
     */
    final BusFragment fragment;

    /**
     * Each listener is created once per holder and gets this holder as its only constructor
     * argument.
     */
    BusFragmentListeners(BusFragment fragment) {
        this.fragment = fragment;
        this.loginCallback = new HomeTabCallback(this);
        this.locateClick = new BusLocateClick(this);
        this.statClick = new ActivityStatClick(this);
        this.listCallback = new BusListCallback(this);
        this.collectionClick = new CollectionClick(this);
        this.pageChangeListener = new PageChangeListener(this);
        this.searchClick = new SearchClick(this);
        this.secondTabClick= new SecondTabClick(this);
        this.firstTabClick = new FirstTabClick(this);
        this.translateClick = new TranslateClick(this);

        this.busItemClick = new BusItemClickListener(this);
        this.stationItemClick = new BusModelItemClickListener(this);
    }

}
