/*
 * Reports a tapped transfer plan and its row position to the TranslateResultAdapter's listeners,
 * reading them at click time so a listener set after the row was bound is still called.
 */
package belneza.com.cn.ui.bus.adapter;

import android.view.View;

import belneza.com.cn.ui.bus.model.BusTranslateModel;

/**
 * A tapped plan goes to whichever listener the plan list was given.
 */
class PlanRowClickListener implements View.OnClickListener {

    private final TranslateResultAdapter adapter;
    private final int position;
    private final BusTranslateModel plan;

    PlanRowClickListener(TranslateResultAdapter adapter, int position, BusTranslateModel plan) {
        this.adapter = adapter;
        this.position = position;
        this.plan = plan;
    }

    @Override
    public void onClick(View view) {
        // Both listeners may be set; each present one is called, the click listener first, and
        // nothing happens when both are null.
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(position, plan);
        }
        if (adapter.actionListener != null) {
            adapter.actionListener.onItemAction(position, plan);
        }
    }
}
