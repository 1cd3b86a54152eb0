/*
 * Turns collection messages into state on the station screen. Messages 22 and 24 mark the station
 * collected with the pressed icon, 23 and 25 show the plain icon, and other codes are ignored.
 */
package belneza.com.cn.ui.water.activity;

import android.os.Handler;
import android.os.Message;

import belneza.com.cn.ui.R;

class StationMessageHandler extends Handler {
    final WaterStationMsgActivity activity;

    StationMessageHandler(WaterStationMsgActivity waterStationMsgActivity) {
        activity = waterStationMsgActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 22 comes from CollectionActionListener and CollectionQueryListener. obj must be an
            // Integer collection id, and it is unboxed here.
            case 22:
                activity.collected = true;
                activity.collectionId = (Integer) msg.obj;
                activity.rightImageView
                        .setImageResource(R.drawable.collection_press);
                activity.dismissLoading();
                break;

            // Message 23 only swaps the icon and hides loading; collected keeps its value.
            case 23:
                activity.rightImageView
                        .setImageResource(R.drawable.collection);
                activity.dismissLoading();
                break;

            // Message 24 comes from AddCollectListener. It stores no collection id and does not
            // dismiss loading.
            case 24:
                activity.collected = true;
                activity.rightImageView
                        .setImageResource(R.drawable.collection_press);
                break;

            // Message 25 clears the flag but, unlike 23, leaves any loading dialog up.
            case 25:
                activity.collected = false;
                activity.rightImageView.setImageResource(R.drawable.collection);
                break;

            default:
                break;
        }
    }
}
