/*
 * Reads a Parcelable plan from the intent and shows its title, a summary (time, distance, walking
 * distance) and its steps in a list. loadWaitTimes sends one request for the first bus step and
 * spins the title's icon while it waits. The answer goes to BusPlanTimeInPlanHandler, and the
 * icon's listener can run the request again.
 */
package belneza.com.cn.ui.bus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.adapter.PlanStepAdapter;
import belneza.com.cn.ui.bus.http.controller.BusController;
import belneza.com.cn.ui.bus.http.query.SendBusTimeInPlan;
import belneza.com.cn.ui.bus.model.BusPlanSetpModel;
import belneza.com.cn.ui.bus.model.BusTextItemModel;
import belneza.com.cn.ui.bus.model.BusTranslateModel;
import belneza.com.cn.ui.ui.activity.AppActivity;

import java.util.ArrayList;

/**
 * A transfer plan ("plan_model", titled "plan_title"): its steps, when the buses of its first
 * boarding station come (refreshed by the title's icon), and the plan on the map.
 */
public class BusPlanActivity extends AppActivity {

	PlanStepAdapter stepAdapter;
	ImageView rightIcon;
	Handler uiHandler = new BusPlanHandler(this);
	BusTranslateModel plan;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_busplan);
		plan = getIntent().getParcelableExtra("plan_model");
		initTitleBar();
		leftTitle.setText("换乘方案");
		rightIcon = refreshIcon;
		rightIcon.setOnClickListener(new PlanRefreshClick(this));
		((TextView) findView(R.id.plan_tv_title)).setText(getIntent().getStringExtra("plan_title"));
		((TextView) findView(R.id.plan_tv_summary)).setText(plan.Time + " | " + plan.Long + " | " + plan.walkLong);
		findView(R.id.plan_tv_map).setOnClickListener(new PlanMapClick(this));
		ListView stepList = (ListView) findView(R.id.plan_lv);
		stepAdapter = new PlanStepAdapter(stepList, this);
		stepAdapter.setData(plan.steps);
		stepList.setAdapter(stepAdapter);
		// This runs once when the screen opens; PlanRefreshClick can run it again.
		loadWaitTimes();
	}

	/**
	 * Asks when the lines of the first bus step come to its boarding station.
	 */
	void loadWaitTimes() {
		for (BusPlanSetpModel step : plan.steps) {
			// Only steps of Type 2 are queried. The return below stops at the first one, so later
			// such steps get no request.
			if (step.Type == 2) {
				SendBusTimeInPlan send = new SendBusTimeInPlan();
				send.ln = new ArrayList<String>();
				for (BusTextItemModel line : step.busItemList) {
					// All line names of the step go into a single request.
					send.ln.add(line.busLineName);
				}
				send.sn = step.UpStation;
				send.en = step.DownStation;
				send.num = 3;
				// The icon starts spinning before the request is sent, so the wait is visible from
				// the first moment.
				rightIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_reflash));
				BusController.getInstance().doHttpTask("info/waitTimeByLSName", send, this,
						new BusPlanTimeInPlanHandler(this, new BusPlanTimeInPlanTypeToken(this)));
				return;
			}
		}
	}
}
