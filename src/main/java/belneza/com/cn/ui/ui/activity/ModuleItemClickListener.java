/*
 * Opens the feature behind a tapped module grid item. A new item first loses its red badge and is
 * stored as not new. A login-required item shown to a guest then gets the login dialog instead of
 * opening. Otherwise, type 1 items open their url in WebActivity and other items are matched by
 * module name to a screen.
 */
package belneza.com.cn.ui.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.appdata.UserData;
import belneza.com.cn.ui.bus.activity.BusTabActivity;
import belneza.com.cn.ui.dialog.MessageDialog;
import belneza.com.cn.ui.http.rawmodel.ModuleModel;
import belneza.com.cn.ui.traffic.TrafficMapActivity;
import belneza.com.cn.ui.util.ModuleUtil;
import belneza.com.cn.ui.water.activity.WaterActivity;
import belneza.com.cn.ui.weather.WeatherActivity;

class ModuleItemClickListener implements AdapterView.OnItemClickListener {

	final MainListeners owner;

	ModuleItemClickListener(MainListeners owner){
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ModuleModel item = (ModuleModel) parent.getAdapter().getItem(position);

		//将新 变成非新
		if(item.isnew == 1){
			View iv_red = view.findViewById(R.id.ap_grid_iv_red);
			iv_red.setVisibility(View.GONE);
			item.isnew = 0;
			MainActivity.moduleChanged = true;

			new ModuleUtil(owner.activity).updateModule(item);
		}

		if(item.needLogin == 1 && UserData.getInstance(owner.activity).isGuestLogin()){
			new MessageDialog().show("温馨提示",
					"该功能需登录后使用",
					new String[] { "知道了","现在登录" },
					true,
					owner.activity.listeners.loginPromptCallback, owner.activity);
		} else {
			if(item.type == 1){
				Intent intent = new Intent(owner.activity, WebActivity.class);

				intent.putExtra("web_name", item.mname);        //页面标题
				intent.putExtra("web_url", item.url);        //页面地址

				owner.activity.startActivity(intent);
			} else {
				String moduleName = item.mname;

				Intent intent = null;
				// Names are matched exactly. For example, an item with type 0 and mname 天气 opens
				// WeatherActivity, while an unlisted name leaves intent null and nothing starts.
				switch (moduleName) {
				case "实时公交":
					intent = new Intent(owner.activity, BusTabActivity.class);

					break;
				case "路况":
					intent = new Intent(owner.activity, TrafficMapActivity.class);

					break;
				case "水巴":
					intent = new Intent(owner.activity, WaterActivity.class);

					break;
				case "天气":
					intent = new Intent(owner.activity, WeatherActivity.class);

					break;
				case "个人中心":
					intent = new Intent(owner.activity, ControlActivity.class);

					break;
				default:
					break;
				}

				if(intent != null){
					owner.activity.startActivity(intent);
				}
				
			}
		}
	}

}
