/*
 * Feeds a pager one fragment per entry of GUIDES; each page is a white, centred TextView, and
 * every fragment gets the same PositionListener plus its own index, both of which its
 * ShowCaseClickListener can reach through the fragment.
 */
package belneza.com.cn.ui.bus.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The first-run guide of the bus tab: one page per hint; a tap goes on to the next page.
 */
public class BusShowCasePagerAdapter extends FragmentPagerAdapter {

    static final String[] GUIDES = {
            "快捷查询：查看附近站点，收藏常用线路和站点",
            "地图查询：在地图上查看附近站点，选择目的地查询换乘",
            "点击任意处开始使用"};

    private final PositionListener positionListener;

    public BusShowCasePagerAdapter(FragmentManager fragmentManager, PositionListener positionListener) {
        super(fragmentManager);
        this.positionListener = positionListener;
    }

    @Override
    public int getCount() {
        // The page count follows GUIDES, so adding a hint adds a page with no other change.
        return GUIDES.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Both values are plain fields set here rather than fragment arguments, so only a fragment
        // made by getItem has them.
        BusShowCaseFragment fragment = new BusShowCaseFragment();
        fragment.positionListener = positionListener;
        fragment.position = position;
        return fragment;
    }

    /**
     * One page of the guide.
     */
    public static class BusShowCaseFragment extends Fragment {
        PositionListener positionListener;
        int position;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView guide = new TextView(inflater.getContext());
            // position must be below GUIDES.length, which getCount ensures for the pages the pager
            // asks for.
            guide.setText(GUIDES[position]);
            guide.setTextColor(Color.WHITE);
            guide.setTextSize(20);
            guide.setGravity(Gravity.CENTER);
            // setTextSize takes sp while setPadding takes raw pixels, so the padding does not
            // scale with screen density.
            guide.setPadding(32, 32, 32, 32);
            guide.setOnClickListener(new ShowCaseClickListener(this));
            return guide;
        }
    }
}
