/*
 * Shows the details of a parking lot received as the "listItem" Parcelable extra. It marks the
 * favorite icon when a category-31 favorite with the same name already exists. The user can add a
 * favorite, open the route screen or open the map. The DbHelper is created in onCreate and again
 * in onResume if it is missing, and it is closed and set to null in onPause and onDestroy.
 * Favorclick therefore does nothing while it is null.
 */
package xxt.com.cn.ui.park;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import xxt.com.cn.R;
import xxt.com.cn.model.FavorRecord;
import xxt.com.cn.basic.BasicActivity;
import xxt.com.cn.basic.db.DbHelper;

//显示收藏记录的详细信息，从数据库中调取，提供修改收藏按钮的功能
public class ParkFavorDetial extends BasicActivity {
	/**
	 * Read from the "listItem" extra. A missing extra leaves this null, and onCreate then throws
	 * on its first getter call.
	 */
	private ListViewItem parkItem; // 车位信息

	// 定义数据库操作
	private ImageView favorImage;
	private DbHelper dbHelper;

	// 点击收藏按钮
	public void Favorclick(View view) {
		// dbHelper is nulled on pause and made again on resume.
		if (dbHelper != null) {
			// Category 31 must match the one queried in onCreate. The coordinates are stored as
			// "lat;lng". The return code picks the message: 0 added, 1 already present, 2 full,
			// and anything else means failure.
			int flag_num = dbHelper.addFavorite(31, parkItem
					.getParkName(), parkItem.getSpaceCountText(),
					parkItem.toInfoString(), parkItem.getLatitude()
							+ ";" + parkItem.getLongitude());
			if (flag_num == 0) {
				showLoading("新增收藏记录");
				favorImage.setImageDrawable(getResources().getDrawable(
						R.drawable.favor));

			} else if (flag_num == 1) {
				showLoading("收藏记录已存在...");
			} else if (flag_num == 2) {
				showLoading("记录已满，请删除...");
			} else {
				showLoading("操作失败，请查看日志");
			}
		}
	}

	// 进入车辆导航Activity
	public void GoToWay(View view) {
		// Keys and values pair up by position: "name" with the display name, "latit" with the
		// latitude and "longi" with the longitude.
		openActivityWithArrays(ParkingRoute.class, new String[] {
				"name", "latit", "longi" }, new String[] {
				parkItem.getDisplayName(), parkItem.getLatitude(),
				parkItem.getLongitude() });

	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.parkinfo);
		// 变量初始化，对应相应的控件
		final TextView parkName = (TextView) findViewById(R.id.park_name);
		final TextView parkSpace = (TextView) findViewById(R.id.space_count);
		final TextView parkAddress = (TextView) findViewById(R.id.park_address);
		final TextView parkMoney = (TextView) findViewById(R.id.charge_standard);
		final TextView parkPhone = (TextView) findViewById(R.id.call_phone);
		final TextView parkType = (TextView) findViewById(R.id.park_type);
//       获取xml控件
		favorImage = (ImageView) findViewById(R.id.favor_image);

		// Because this is set here, the onResume that follows onCreate finds it non-null and does
		// not create a second helper.
		dbHelper = new DbHelper(this);
		parkItem = getIntent().getParcelableExtra("listItem");
		// 设置item记录
		parkName.setText(parkItem.getDisplayName().toString());
		parkSpace.setText(String.valueOf(parkItem.getSpaceCount()));
		parkAddress.setText(parkItem.getAddress().toString());
		parkMoney.setText(parkItem.getChargeStandard().toString());
		parkPhone.setText(parkItem.getPhone().toString());
		parkType.setText(parkItem.getParkType().toString());

		// 根据数据库记录设置收藏标识
		List favorRecord = dbHelper.queryFavorites(31);
		for (int i = 0; i < favorRecord.size(); i++) {
			FavorRecord favorItem = (FavorRecord) favorRecord.get(i);
			if (favorItem.getName().equals(parkItem.getDisplayName())) {
				// 设置收藏图标
				favorImage.setImageDrawable(getResources().getDrawable(
						R.drawable.favor));
			}
		}

	}

	protected void onDestroy() {
		// The null check is needed because onPause has usually already closed and cleared the
		// helper.
		super.onDestroy();
		// 关闭数据库
		if (dbHelper != null) {
			dbHelper.close();
			dbHelper = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (dbHelper == null) {
			dbHelper = new DbHelper(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// 关闭数据库
		if (dbHelper != null) {
			dbHelper.close();
			dbHelper = null;
		}
	}

	/* 进入Mapview地图环境 */
	public void showMap(View view) {
		Intent mapIntent = new Intent();
		// Passes the same Parcelable on, under the same key, to the Parking screen.
		mapIntent.putExtra("listItem", parkItem);
		mapIntent.setClass(this, Parking.class);
		startActivity(mapIntent);
	}
}
