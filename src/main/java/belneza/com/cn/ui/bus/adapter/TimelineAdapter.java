/*
 * Feeds a RecyclerView with the stations of one bus's timeline: a numbered station name and the
 * time the bus reaches it, in the order given by timeline.l.
 */
package belneza.com.cn.ui.bus.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belneza.com.cn.ui.R;
import belneza.com.cn.ui.bus.http.rawmodel.RunBusTimeLineStationModel;
import belneza.com.cn.ui.bus.model.RunbusTimelineModel;

/**
 * The stations a bus calls at, in order, with the time it reaches each.
 */
public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.StationHolder> {

    private final RunbusTimelineModel timeline;

    public TimelineAdapter(RunbusTimelineModel timeline) {
        this.timeline = timeline;
    }

    @Override
    public StationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_search, parent, false));
    }

    @Override
    public void onBindViewHolder(StationHolder holder, int position) {
        // Item position is the index into timeline.l, and numbering starts at 1, so position 0
        // reads "1. " followed by the name.
        RunBusTimeLineStationModel station = timeline.l.get(position);
        holder.name.setText((position + 1) + ". " + station.n);
        holder.time.setText(station.ti);
    }

    @Override
    public int getItemCount() {
        // A null timeline or a null station list shows no rows.
        return timeline == null || timeline.l == null ? 0 : timeline.l.size();
    }

    /**
     * Looks up the two text views once per created view, so binding only sets text.
     */
    static class StationHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;

        StationHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.item_search_tv_carNum);
            time = (TextView) view.findViewById(R.id.item_search_tv_carTrip);
        }
    }
}
