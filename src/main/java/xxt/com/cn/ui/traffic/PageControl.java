/*
 * Draws one dot per page, highlights the current page and reports dot taps as page indexes to a
 * listener.
 */
package xxt.com.cn.ui.traffic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PageControl extends LinearLayout implements View.OnClickListener,
		PageListener {

	private Context context;
	private PageClickListener clickListener;
	private PageSelectListener selectListener;

	public PageControl(Context context) {
		super(context);
		this.context = context;
	}

	public PageControl(Context context, AttributeSet attri) {
		super(context, attri);
		this.context = context;
	}

	@Override
	public final void updatePages(int counts, int coutSize) {
		// 删除全部的项目
		super.removeAllViews();

		for (int i = 0; i < coutSize; i++) {
			ImageView icon = new ImageView(this.context);
			
			// Only the dot whose index equals counts is highlighted and reported to
			// selectListener; a counts outside 0 to coutSize-1 selects none.
			if (i == counts) {
				// 当前页使用选中的圆点
				icon.setImageResource(2130837632);
				if (selectListener != null) {
					selectListener.onPageSelected(i);
				}
			} else {
				icon.setImageResource(2130837637);
			}
			// The view id holds the page index, which onClick passes on.
			icon.setId(i);
			//监听
			icon.setOnClickListener(this);
			super.addView(icon);
		}
	}

	public final void setClickListener(PageClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public final void setSelectListener(PageSelectListener listener) {
		this.selectListener = listener;
	}

	@Override
	public void onClick(View view) {
		// setClickListener must have been called before any dot is tapped.
		this.clickListener.onPageClicked(view.getId());
	}
}
