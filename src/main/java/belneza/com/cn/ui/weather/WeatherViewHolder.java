package belneza.com.cn.ui.weather;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps the text, icon and layout views of one FutureAdapter row; DetailToggleListener shows or
 * hides its detailLayout and records it on the adapter.
 */
class WeatherViewHolder {
    final FutureAdapter activity;
    TextView dateText;
    TextView weatherText;
    TextView highTempText;
    TextView lowTempText;
    ImageView iconImage;
    LinearLayout summaryLayout;
    LinearLayout detailLayout;
    TextView windText;
    TextView humidityText;
    TextView airText;

    WeatherViewHolder(FutureAdapter adapter) {
        this.activity = adapter;
    }
}
