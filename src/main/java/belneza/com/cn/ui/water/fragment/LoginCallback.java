/*
 * Button handlers for the login prompt that guests see on the collection page. Cancelling moves
 * both the tab highlight and the pager back to page 0, and confirming opens the login screen.
 */
package belneza.com.cn.ui.water.fragment;

import android.content.Intent;

import com.gci.nutil.base.callback.ActionCallback;

import belneza.com.cn.ui.ui.activity.LoginActivity;

class LoginCallback implements ActionCallback
{

	final WaterListeners holder;

	LoginCallback(WaterListeners holder) {
		this.holder = holder;
	}

	@Override
	public void onNegative() {
		// 取消
		holder.fragment.selectTab(0);
		holder.fragment.viewPager.setCurrentItem(0);

	}

	@Override
	public void onPositive() {
		// 登录
		Intent intent = new Intent(holder.fragment.activity, LoginActivity.class);
		holder.fragment.startActivity(intent);
	}

}
