/*
 * Opens BusTimeInPlanActivity for one bus step, passing its wait list as a Gson JSON string under
 * BUSTIMEINPLAN and the boarding station under BUSSTATIONINPLAN.
 */
package belneza.com.cn.ui.bus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import belneza.com.cn.ui.bus.activity.BusTimeInPlanActivity;
import belneza.com.cn.ui.bus.model.BusPlanSetpModel;
import belneza.com.cn.ui.http.HttpConfig;

/**
 * A bus step tapped: when each of its lines comes to the boarding station.
 */
class PlanStepClickListener implements View.OnClickListener {

    private final Context context;
    private final BusPlanSetpModel step;

    PlanStepClickListener(Context context, BusPlanSetpModel step) {
        this.context = context;
        this.step = step;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, BusTimeInPlanActivity.class);
        // The list is serialised at tap time, so it holds whatever setBusTime last wrote into the
        // step.
        intent.putExtra("BUSTIMEINPLAN", HttpConfig.gson.toJson(step.busWaitTimeList));
        intent.putExtra("BUSSTATIONINPLAN", step.UpStation);
        context.startActivity(intent);
    }
}
