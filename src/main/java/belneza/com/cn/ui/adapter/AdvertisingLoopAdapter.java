/*
 * Pager adapter that builds each page in code from the list given to setData: a full-size picture,
 * a title strip along the bottom, and a click handler bound to that ad. Pages are made on demand
 * in instantiateItem and removed in destroyItem. The page view itself serves as the key object.
 */
package belneza.com.cn.ui.adapter;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gci.nutil.control.image.ImageLoadingView;

import belneza.com.cn.ui.ui.model.AdPicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the ad carousel: each shows an ad's picture with its title; a tap reports the ad.
 */
public class AdvertisingLoopAdapter extends PagerAdapter {

	private final ViewPager pager;
	/**
	 * setData clears and refills this list, so a later change to the caller's list does not alter
	 * the pager's pages.
	 */
	private final List<AdPicModel> ads = new ArrayList<AdPicModel>();
	AdClickListener listener;

	public AdvertisingLoopAdapter(ViewPager pager) {
		this.pager = pager;
	}

	public void setData(List<AdPicModel> data) {
		ads.clear();
		ads.addAll(data);
		// Without this notification the pager would keep its old page count.
		notifyDataSetChanged();
	}

	public void setOnAdClickListener(AdClickListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return ads.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so an identity test is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		AdPicModel ad = ads.get(position);
		FrameLayout page = new FrameLayout(pager.getContext());
		ImageLoadingView picture = new ImageLoadingView(pager.getContext());
		picture.setScaleType(ImageLoadingView.ScaleType.CENTER_CROP);
		picture.setUrlPath(ad.pic);
		// -1 is MATCH_PARENT and -2 WRAP_CONTENT: the picture fills the page, and the title spans
		// the width at the bottom.
		page.addView(picture, new FrameLayout.LayoutParams(-1, -1));
		TextView title = new TextView(pager.getContext());
		title.setText(ad.title);
		title.setTextColor(Color.WHITE);
		// A semi-transparent black band keeps the white title readable over any picture.
		title.setBackgroundColor(0x88000000);
		title.setPadding(16, 8, 16, 8);
		page.addView(title, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
		page.setOnClickListener(new AdPageClickListener(this, ad));
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
