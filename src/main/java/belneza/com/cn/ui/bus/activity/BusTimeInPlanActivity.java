/*
 * Shows predicted bus arrival times for a travel plan. The plan list arrives as JSON in the
 * "BUSTIMEINPLAN" extra and the boarding station name in "BUSSTATIONINPLAN". onCreate parses both
 * before initViews, which needs them to fill the title and the PlanWaitTimeAdapter.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belneza.com.cn.ui.ClickListener;
import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.adapter.PlanWaitTimeAdapter;
import belneza.com.cn.ui.bus.model.BusPlanWaitTimeModel;
import belneza.com.cn.ui.http.HttpConfig;
import belneza.com.cn.ui.ui.activity.AppActivity;

import java.util.List;

public class BusTimeInPlanActivity extends AppActivity{
	
		
	
		private TextView		titleText;
		
		private PlanWaitTimeAdapter waitTimeAdapter;
		
		private List<BusPlanWaitTimeModel> planList;
		
		private ListView listView;
		
		/*点击事件*/
		private ClickListener itemClickListener=new TimePlanCloseClick(this);
		
		private String stationName;
		
		private void setListeners() 
		{
			// leftLayout and leftTitle are inherited from AppActivity, not declared
			// here.
			leftLayout.setOnClickListener(itemClickListener);
		}
		
	

		private void initViews() 
		{
			leftLayout=(RelativeLayout) findView(R.id.custom_rela_left);
			leftTitle=(TextView) findView(R.id.custom_txt_left_side);
			listView=(ListView) findView(R.id.search_lv_result);
			titleText=(TextView) findView(R.id.bustime_tv_title);
			leftLayout.setVisibility(View.VISIBLE);
			leftTitle.setVisibility(View.VISIBLE);
			leftTitle.setText("到站预测");
			
			// A missing station extra gives the text "上车地点:null", since string concatenation
			// writes null that way.
			titleText.setText("上车地点:"+stationName);
			waitTimeAdapter=new PlanWaitTimeAdapter(listView,this);
			waitTimeAdapter.setData(planList);
			listView.setAdapter(waitTimeAdapter);
		}
		
		

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.act_bustimeinplan);
			String wait=getIntent().getStringExtra("BUSTIMEINPLAN");
			this.stationName=getIntent().getStringExtra("BUSSTATIONINPLAN");
			// Gson needs the generic list type from WaitTimeListToken to build
			// BusPlanWaitTimeModel items; a missing extra makes fromJson return null, and that
			// null then reaches the adapter.
			planList=HttpConfig.gson.fromJson(wait,new WaitTimeListToken(BusTimeInPlanActivity.this).getType());
			initViews();
			setListeners();
		}
}
