/*
 * Shows current conditions, life indexes and a forecast for one city, filled from HTTP tasks sent
 * through WeatherController with per-type Gson response handlers. onCreate binds the views, then
 * loadDefaultCity sends the "all" task, whose ResponseWeatherAll type is what renderWeather takes.
 * requestFuture sends the "future" task, and renderFuture turns forecast models into WeatherDetail
 * rows and temperature lists. Both render paths share futureDays, highTemps, lowTemps, maxTemp and
 * minTemp, and refreshFutureViews redraws the forecast list, trend chart and date row from them.
 * Life-index texts are stored in suggestionDetails so that tapping an index can open its full text
 * in a dialog.
 */
package belneza.com.cn.ui.weather;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import belneza.com.cn.ui.http.HttpConfig;
import belneza.com.cn.ui.appdata.AppData;
import belneza.com.cn.ui.InputValidator;
import belneza.com.cn.ui.R;
import belneza.com.cn.ui.http.GsonHttpResponseHandler;
import belneza.com.cn.ui.http.controller.WeatherController;
import belneza.com.cn.ui.http.query.SendWeather;
import belneza.com.cn.ui.http.response.ResponseFuture;
import belneza.com.cn.ui.http.response.ResponseWeatherAll;
import belneza.com.cn.ui.http.response.ResponseWeatherCode;
import belneza.com.cn.ui.traffic.OldBaseActivity;
import belneza.com.cn.ui.ui.activity.WebActivity;
import belneza.com.cn.ui.ui.model.WeatherCodeModel;
import belneza.com.cn.ui.ui.model.WeatherFutureModel;
import belneza.com.cn.ui.ui.model.WeatherNowModel;
import belneza.com.cn.ui.ui.model.WeatherSuggestion;
import belneza.com.cn.ui.weather.rescroll.TryRefreshableView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherActivity extends OldBaseActivity {
    /**
     * Supplies the close listener for the title bar and the listeners for the two web links; it is
     * built with this activity when the activity is constructed.
     */
    private WeatherActionHolder clickHandler = new WeatherActionHolder(this);

    TextView cityNameText;
    private TextView updateTimeText;
    private TextView tempText;
    private TextView tempUnitText;
    private TextView windScaleText;
    private TextView humidityText;
    private TextView pressureText;
    private TextView visibilityText;
    private TextView windSpeedText;
    private TextView windDirectionText;
    private TextView qualityText;
    private TextView evaluationText;
    private TextView describeText;
    private TextView dressingText;
    private TextView uvText;
    private TextView fireText;
    private TextView strokeText;
    private TextView coldText;
    private TextView hazeText;
    private TextView umbrellaText;
    //晾晒指数
    private TextView dryText;
    private TextView trafficText;
    private TextView mildewText;
    private TextView comfortText;

    private ImageView windDirectionImage;
    private ImageView windSpeedImage;

    //生活指数布局下的箭头。可以点击收缩生活指数布局
    private ImageView lifeIndexArrow;
    //预报指数布局下的箭头，可以点击收缩预报指数布局
    private ImageView futureArrow;

    private LinearLayout lifeIndexContent;
    private LinearLayout futureContent;

    RelativeLayout noLoadLayout;
    private ScrollView scrollView;
    TryRefreshableView refreshView;

    private Typeface typeface;
    private Dialog indexDialog;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Filled by initWindIcons during onCreate. getWindIcon falls back to the south icon for any
     * direction that is missing here, including null.
     */
    private Map<String, Integer> windIconMap = new HashMap<String, Integer>();

    private LinearLayoutForListView futureListView;
    private FutureAdapter futureAdapter;
    /**
     * Maps each life-index name to its full detail text. fillSuggestion writes it and indexClick
     * reads it when an index is tapped.
     */
    private Map<String, String> suggestionDetails = new HashMap<String, String>();

    /**
     * Starts empty. showCityPicker does nothing while this array is null or empty.
     */
    String[] cityNames = new String[] {};
    List<WeatherCodeModel> cityCodeModels = new ArrayList<WeatherCodeModel>();
    int cityIndex = 1;
    /**
     * Initial city. loadDefaultCity and againLoad load whatever name and code these hold at that
     * moment, and requestFuture sends defaultCityCode.
     */
    String defaultCityName = "广州";
    String defaultCityCode = "59287";
    private TrendView trendView;
    //预报数据容器
    List<WeatherDetail> futureDays = new ArrayList<WeatherDetail>();
    // y轴上的温度值
    List<Integer> highTemps = new ArrayList<Integer>();
    List<Integer> lowTemps = new ArrayList<Integer>();
    // 最高 最低气温
    int maxTemp = -100;
    /**
     * Starting values outside any real reading mean the first forecast day always replaces both
     * maxTemp (starting at -100) and minTemp.
     */
    int minTemp = 100;

    //标题栏控件
    private TextView titleLeftText;
    private RelativeLayout titleLayout;
    private TextView radioText;
    private TextView satelliteText;
    /**
     * Each handler is bound to this activity and to the response class that the reply is parsed
     * into.
     */
    private GsonHttpResponseHandler<ResponseFuture> futureHandler = new ForecastResponseHandler(this,  ResponseFuture.class);
    private GsonHttpResponseHandler<ResponseWeatherCode> cityCodeHandler = new CityListResponseHandler(this, ResponseWeatherCode.class);
    private GsonHttpResponseHandler<ResponseWeatherAll> allWeatherHandler = new WeatherResponseHandler(this, ResponseWeatherAll.class);

    private ImageButton worldButton;
    /**
     * Opens WebActivity and passes it a page path appended to HttpConfig's web base URL as the
     * web_url extra.
     */
    public void weatherWorld(View view){
        Intent trIntent = new Intent(this, WebActivity.class);
        trIntent.putExtra("web_url", HttpConfig.getWebUrl() + "/wap/tqsj.jsp");
        startActivity(trIntent);
    }

    Handler handler2 = new WeatherMessageHandler(this);

    /**
     * Fills the current-conditions, air-quality and life-index views from an "all" reply. It then
     * redraws the forecast views if forecast rows are already present.
     */
    void renderWeather(ResponseWeatherAll result){
        String updatetime = result.retData.updatetime;
        WeatherNowModel shikuang = result.retData.all.shikuang;

        // An empty update time shows as unknown. Otherwise the value is split on spaces and its
        // second token, the time after a date, is shown and saved to AppData.lastRefreshTime.
        if("".equals(updatetime))
            updateTimeText.setText("更新于:未知");
        else{
            String[] updateStrs = updatetime.split(" ");
            String time = updateStrs[1];
            updateTimeText.setText("更新于:" + time);
            AppData.lastRefreshTime = time;
        }

        tempText.setText(shikuang.temperature);  //当前温度
        // When the temperature is the literal 未知, the unit view is hidden so no unit follows that
        // word.
        if("未知".equals(shikuang.temperature))
            tempUnitText.setVisibility(View.GONE);
        else
            tempUnitText.setVisibility(View.VISIBLE);
        windScaleText.setText(shikuang.wind_scale + "级");
        humidityText.setText(shikuang.humidity + "%");
        pressureText.setText(shikuang.pressure + "hPa");
        visibilityText.setText(shikuang.visibility + "km");
        windSpeedText.setText(shikuang.wind_speed + "km/h");  //风速
        windDirectionText.setText(shikuang.wind_direction);        //风向
        windDirectionImage.setImageResource(getWindIcon(shikuang.wind_direction));

        qualityText.setText(result.retData.all.airquality.plam);            //AQI 质量
        evaluationText.setText(result.retData.all.airquality.opinion);      //AQI 评价
        describeText.setText(result.retData.all.airquality.describe);       //AQI 描述

        // Each suggestion is tried against the index names in turn. The first fillSuggestion that
        // matches fills its view, and the loop moves to the next suggestion. Names that match none
        // are ignored, and a later suggestion with the same name overwrites the earlier view text
        // and detail.
        List<WeatherSuggestion> indexList = result.retData.all.suggestion;
        for(int i = 0; i < indexList.size(); i++){
            if(fillSuggestion(dressingText, "穿衣指数", indexList.get(i)))
                continue;
            if(fillSuggestion(uvText, "紫外线指数", indexList.get(i)))
                continue;
            if(fillSuggestion(fireText, "火险指数", indexList.get(i)))
                continue;
            if(fillSuggestion(strokeText, "中暑指数", indexList.get(i)))
                continue;
            if(fillSuggestion(coldText, "寒冷指数", indexList.get(i)))
                continue;
            if(fillSuggestion(hazeText, "灰霾指数", indexList.get(i)))
                continue;
            if(fillSuggestion(umbrellaText, "雨伞指数", indexList.get(i)))
                continue;
            if(fillSuggestion(dryText, "晾晒指数", indexList.get(i)))
                continue;
            if(fillSuggestion(trafficText, "交通指数", indexList.get(i)))
                continue;
            if(fillSuggestion(mildewText, "霉变指数", indexList.get(i)))
                continue;
            if(fillSuggestion(comfortText, "舒适度指数", indexList.get(i)))
                continue;
        }

        // If renderFuture has already filled futureDays, the forecast views are redrawn now;
        // otherwise nothing forecast-related happens here.
        if(futureDays.size() != 0)
            refreshFutureViews();
    }

    /**
     * Turns each forecast model into a WeatherDetail and appends it to futureDays. Its high and
     * low are appended to highTemps and lowTemps, and maxTemp and minTemp are widened. Nothing is
     * cleared here before appending.
     */
    void renderFuture(List<WeatherFutureModel> result){
        for (int i = 0; i < result.size(); i++){
            WeatherDetail single = new WeatherDetail();
            WeatherFutureModel weather = result.get(i);

            String day = weather.day;
            // A day such as 星期三 becomes 周三. The first entry is labelled 今天 whatever its day is.
            if(!"".equals(day))
                day = weather.day.replace("星期", "周");
            if(i == 0)
                single.setDate("今天");
            else
                single.setDate(day);

            String date = weather.date;
            // Non-empty dates go through formatDate, which turns yy-MM-dd into MM/dd or yields an
            // empty string if parsing fails.
            if(!"".equals(date))
                date = formatDate(date);
            single.setWeather(date); //借用天气字段存日期

            single.setAirQuality(weather.high + "°");        //最高温度
            single.setTips(weather.low + "°");               //最低温度
            single.setHumidity(weather.wind);              //借用湿度字段存风力
            // The text holds day and night weather separated by "/". For example, 多云/晴 gives 多云 by
            // day and 晴 at night. A single part is used for both, while an empty text or three or
            // more parts leave both unset.
            if(!"".equals(weather.text)){
                String[] wts = weather.text.split("/");
                if(wts.length == 1){
                    single.setTemperature(wts[0]);              //白天天气
                    single.setWind(wts[0]);                     //夜间天气
                }else if(wts.length == 2){
                    single.setTemperature(wts[0]);              //白天天气
                    single.setWind(wts[1]);                     //夜间天气
                }
            }
            // Integer.valueOf throws NumberFormatException when high or low is not a plain
            // integer.
            highTemps.add(Integer.valueOf(weather.high));
            lowTemps.add(Integer.valueOf(weather.low));

            // 找出最高最低气温
            if (Integer.valueOf(weather.low) < minTemp)
                minTemp = Integer.valueOf(weather.low);
            // Together with the low check above: highs of 25 then 28 move maxTemp from -100 to 25
            // and then to 28, and lows of 18 then 15 move minTemp from 100 to 18 and then to 15.
            if (Integer.valueOf(weather.high) > maxTemp)
                maxTemp = Integer.valueOf(weather.high);
            this.futureDays.add(single);
        }
    }

    /**
     * Only when the suggestion's name equals indexName does this show the level from extractLevel,
     * store the full details under that name and return true.
     */
    private boolean fillSuggestion(TextView index, String indexName, WeatherSuggestion indexData){
        if(indexData.name.equals(indexName)){
            String level = extractLevel(indexData.details);
            index.setText(level);
            suggestionDetails.put(indexData.name, indexData.details);
            return true;
        }
        return false;
    }

    /**
     * Package-visible entry used by loadDefaultCity and againLoad. It shows a notice and then
     * sends the request.
     */
    final void loadCity(String city){
        showNotice("");
        requestWeather(city);
    }

    /**
     * Sends the "all" task with the given code as the city; the reply goes to allWeatherHandler.
     */
    private void requestWeather(String city){
        SendWeather sw = new SendWeather();
        sw.city = city;
        WeatherController.getInstance().doHttpTask("all", sw, this, allWeatherHandler);
    }

    /**
     * Returns the two characters right after the first 级. For example, with 级 at index 4,
     * characters 5 and 6 are returned. Without 级, indexOf gives -1 and the first two characters
     * are returned. If the string is too short or null, the exception is swallowed and 未知 is kept.
     */
    private String extractLevel(String detail){
        String ret = "未知";
        if(!"".equals(detail)) {
            try {
                ret = detail.substring(detail.indexOf("级") + 1, detail.indexOf("级") + 3);
            } catch (Exception e) {
            }
        }
        return ret;
    }

    /**
     * Parses the input as yy-MM-dd and reformats it as MM/dd, dropping the year. A parse failure
     * prints the stack trace and returns an empty string.
     */
    private String formatDate(String input) {
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");

        // 把字符串转换成日期类型
        Date strtodate = null;
        String ret = "";
        try {
            strtodate = sdf.parse(input);
            sdf = new SimpleDateFormat("MM/dd");
            ret = sdf.format(strtodate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    private int getWindIcon(String direction){
        if(null == windIconMap.get(direction))
            return R.drawable.old_weather_wind_south;
        return windIconMap.get(direction);
    }

    /**
     * Prepares the builder that showCityPicker reuses and fills the wind-icon map. Both are needed
     * before a city picker or a weather reply is handled.
     */
    private void initDialog(){
        dialogBuilder = new AlertDialog.Builder(this);
        initWindIcons();
    }

    private void loadDefaultCity(){
        cityNameText.setText(defaultCityName);
        loadCity(defaultCityCode);
    }

    /**
     * Looks up each view in the old_weather layout, then calls setupViews. That call must come
     * last because it uses tempText, the forecast list, the scroll view and the refresh view bound
     * above.
     */
    private void bindViews(){
        updateTimeText = (TextView) findViewById(R.id.weather_update);
        cityNameText = (TextView) findViewById(R.id.weather_cityname);
        tempText = (TextView) findViewById(R.id.weather_temp);
        tempUnitText = (TextView) findViewById(R.id.weather_tempunit);
        worldButton = (ImageButton) findViewById(R.id.weatherworld_ib);
        windScaleText = (TextView) findViewById(R.id.weather_windscale);
        humidityText = (TextView) findViewById(R.id.weather_humidity);
        pressureText = (TextView) findViewById(R.id.weather_pressure);
        visibilityText = (TextView) findViewById(R.id.weather_visibility);
        windSpeedText = (TextView) findViewById(R.id.weather_windspeed);
        windDirectionText = (TextView) findViewById(R.id.weather_winddirection);
        windDirectionImage = (ImageView) findViewById(R.id.weather_winddirectionImg);
        windSpeedImage = (ImageView) findViewById(R.id.weather_windspeediv);
        qualityText = (TextView) findViewById(R.id.weather_quality);
        evaluationText = (TextView) findViewById(R.id.weather_evaluation);
        describeText = (TextView) findViewById(R.id.weather_describe);

        lifeIndexArrow = (ImageView) findViewById(R.id.lifeindex_arrow);
        lifeIndexContent = (LinearLayout)findViewById(R.id.lifeindex_content);
        dressingText = (TextView) findViewById(R.id.weather_dressing);
        uvText = (TextView) findViewById(R.id.weather_uv);
        fireText = (TextView) findViewById(R.id.weather_fire);
        strokeText = (TextView) findViewById(R.id.weather_stroke);
        coldText = (TextView) findViewById(R.id.weather_cold);
        hazeText = (TextView) findViewById(R.id.weather_haze);
        umbrellaText = (TextView) findViewById(R.id.weather_umberlla);
        dryText = (TextView) findViewById(R.id.weather_dry);
        trafficText = (TextView) findViewById(R.id.weather_traffic);
        mildewText = (TextView) findViewById(R.id.weather_mildew);
        comfortText = (TextView) findViewById(R.id.weather_comfort);

        futureArrow = (ImageView) findViewById(R.id.weatherfuture_arrow);
        futureContent = (LinearLayout) findViewById(R.id.weatherfuture_content);
        futureListView = (LinearLayoutForListView) findViewById(R.id.weather_future_lv);
        trendView = (TrendView) findViewById(R.id.weather_trend);

        noLoadLayout = (RelativeLayout) findViewById(R.id.weather_noload);
        scrollView = (ScrollView) findViewById(R.id.trymySv);
        refreshView = (TryRefreshableView) findViewById(R.id.trymyRV);
        radioText = (TextView) findViewById(R.id.weather_radio);
        satelliteText = (TextView) findViewById(R.id.weather_satellite);
        setupViews();
    }

    /**
     * Uses findView rather than findViewById. radioText and satelliteText must already be bound,
     * so this runs after bindViews.
     */
    private void initTitleBar2(){
        titleLayout = (RelativeLayout) findView(R.id.custom_rela_left);
        titleLeftText = (TextView) findView(R.id.custom_txt_left_side);
        titleLeftText.setText("天气详情");
        titleLeftText.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
        titleLayout.setOnClickListener(clickHandler.closeListener);
        radioText.setOnClickListener(clickHandler.liveWebListener);
        satelliteText.setOnClickListener(clickHandler.windWebListener);
    }

    /**
     * Sends the "citycode" task with an empty query object; the reply goes to cityCodeHandler.
     */
    private void requestCityCode(){
        showNotice("");
        SendWeather sw = new SendWeather();
        WeatherController.getInstance().doHttpTask("citycode", sw, this, cityCodeHandler);
    }

    /**
     * Asks for the forecast of defaultCityCode, the selected city's code.
     */
    final void requestFuture(){
        SendWeather sw = new SendWeather();
        sw.city = defaultCityCode;
        WeatherController.getInstance().doHttpTask("future", sw, this, futureHandler);
    }

    /**
     * Builds a new adapter over futureDays when it has entries. It draws the trend chart only when
     * exactly seven highs and seven lows are held, and writes the date row only when futureDays
     * holds exactly seven entries.
     */
    final void refreshFutureViews(){
        if (futureDays.size() > 0) {
            futureAdapter = new FutureAdapter(this, futureDays);
            futureListView.setAdapter(futureAdapter);
        }

        if (highTemps.size() == 7 && lowTemps.size() == 7) {
            // The chart is the screen width minus 20dp wide and 120dp tall. Both dp values are
            // converted to pixels by InputValidator.dipToPx.
            int mw = InputValidator.getScreenWidth(this) - InputValidator.dipToPx(this, 20.0F);
            int mh = InputValidator.dipToPx(this, 120.0F);
            trendView.setGeometry(mw, mh);
            trendView.setData(highTemps, lowTemps, maxTemp,
                    minTemp);
            trendView.invalidate();
        }

        // The date container must have at least seven TextView children. Child i gets entry i's
        // day label and MM/dd date on two lines.
        LinearLayout parent = (LinearLayout)findViewById(R.id.date);
        if (futureDays.size() > 0 && futureDays.size() == 7) {
            for(int i =0; i <futureDays.size(); i++){
                TextView dataText= (TextView ) parent.getChildAt(i);
                dataText.setText(futureDays.get(i).getDate()+"\n"+futureDays.get(i).getWeather());
            }
        }
    }

    private void initWindIcons(){
        windIconMap.put("东风", R.drawable.old_weather_wind_east);
        windIconMap.put("南风", R.drawable.old_weather_wind_south);
        windIconMap.put("西风", R.drawable.old_weather_wind_west);
        windIconMap.put("北风", R.drawable.old_weather_wind_north);
        windIconMap.put("东北风", R.drawable.old_weather_wind_eastnorth);
        windIconMap.put("西北风", R.drawable.old_weather_wind_westnorth);
        windIconMap.put("东南风", R.drawable.old_weather_wind_eastsouth);
    }

    /**
     * Lists cityNames with the first one preselected, and CityChoiceListener receives the choice.
     * It reuses dialogBuilder, so initDialog must already have run.
     */
    final void showCityPicker(){
        if (cityNames != null && cityNames.length > 0) {
            dialogBuilder.setTitle("选择地区");
            dialogBuilder.setSingleChoiceItems(cityNames, 0, new CityChoiceListener(this));
            dialogBuilder.show();
        }
    }

    /**
     * Builds a new dialog on each call, keeps it in indexDialog and lets a touch outside close it.
     * The content view is set after show(), so it replaces the layout the AlertDialog installs
     * when first shown.
     */
    public void showIndexDialog(int icon, String title, String detail){
        LayoutInflater inflater = LayoutInflater.from(this);
        View indexView = inflater.inflate(R.layout.old_weather_index_dialog, null);
        ImageView indexIcon = (ImageView) indexView.findViewById(R.id.weather_index_dialog_iv);
        TextView indexTitle = (TextView) indexView.findViewById(R.id.weather_index_dialog_title);
        TextView indexDetail = (TextView) indexView.findViewById(R.id.weather_index_dialog_text);

        indexIcon.setImageResource(icon);
        indexTitle.setText(title);
        indexDetail.setText(detail);

        indexDialog = new AlertDialog.Builder(this).create();
        indexDialog.setCanceledOnTouchOutside(true);
        indexDialog.show();
        indexDialog.setContentView(indexView);
    }

    /**
     * 重新加载
     * @param view
     */
    public void againLoad(View view) {
        // Reloads whatever defaultCityName and defaultCityCode currently hold, through the same
        // path as startup.
        cityNameText.setText(defaultCityName);
        loadCity(defaultCityCode);
    }

    /**
     * Starts the city-list request; its reply is handled by cityCodeHandler.
     */
    public void changeCity(View view) {
        requestCityCode();
    }




     /**
      * Applies the thin font asset to the temperature and its unit. It gives the refresh view its
      * scroll view before scrolling to the top, updating the refresh time and registering
      * ScrollRefreshListener.
      */
     public void setupViews(){
         typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Thin_3.ttf");
         tempText.setTypeface(typeface);
         tempUnitText.setTypeface(typeface);

         // Keeps the forecast list from taking focus inside the scroll view.
         this.futureListView.setFocusable(false);

         this.refreshView.scrollView = scrollView;
         scrollView.smoothScrollTo(0, 0);
         refreshView.updateRefreshTime();
         refreshView.setRefreshListener(new ScrollRefreshListener(this));
     }

    /**
     * Maps the tapped index layout to a title, an icon and the stored detail, then shows them in a
     * dialog. The traffic case titles the dialog 驾驶指数 but reads the detail stored under 交通指数, the
     * name fillSuggestion matches. An unlisted id shows an empty title and empty detail with icon
     * 0. The detail is null if that index never arrived.
     */
    public void indexClick(View view){
        String indexName = "";
        String indexDetail = "";
        int indexIcon = 0x0;
        switch (view.getId()){
            case R.id.weather_layout_dressing:
                indexName = "穿衣指数";
                indexDetail = suggestionDetails.get("穿衣指数");
                indexIcon = R.drawable.old_weather_dressing;
                break;
            case R.id.weather_layout_uv:
                indexName = "紫外线指数";
                indexDetail = suggestionDetails.get("紫外线指数");
                indexIcon = R.drawable.old_weather_uv;
                break;
            case R.id.weather_layout_fire:
                indexName = "火险指数";
                indexDetail = suggestionDetails.get("火险指数");
                indexIcon = R.drawable.old_weather_fire;
                break;
            case R.id.weather_layout_stroke:
                indexName = "中暑指数";
                indexDetail = suggestionDetails.get("中暑指数");
                indexIcon = R.drawable.old_weather_stroke;
                break;
            case R.id.weather_layout_cold:
                indexName = "寒冷指数";
                indexDetail = suggestionDetails.get("寒冷指数");
                indexIcon = R.drawable.old_weather_cold;
                break;
            case R.id.weather_layout_haze:
                indexName = "灰霾指数";
                indexDetail = suggestionDetails.get("灰霾指数");
                indexIcon = R.drawable.old_weather_haze;
                break;
            case R.id.weather_layout_umberlla:
                indexName = "雨伞指数";
                indexDetail = suggestionDetails.get("雨伞指数");
                indexIcon = R.drawable.old_weather_umberlla;
                break;
            case R.id.weather_layout_dry:
                indexName = "晾晒指数";
                indexDetail = suggestionDetails.get("晾晒指数");
                indexIcon = R.drawable.old_weather_dry;
                break;

            case R.id.weather_layout_traffic:
                indexName = "驾驶指数";
                indexDetail = suggestionDetails.get("交通指数");
                indexIcon = R.drawable.old_weather_traffic;
                break;
            case R.id.weather_layout_mildew:
                indexName = "霉变指数";
                indexDetail = suggestionDetails.get("霉变指数");
                indexIcon = R.drawable.old_weather_mildew;
                break;
            case R.id.weather_layout_comfort:
                indexName = "舒适度指数";
                indexDetail = suggestionDetails.get("舒适度指数");
                indexIcon = R.drawable.old_weather_comfort;
                break;
        }
        showIndexDialog(indexIcon, indexName, indexDetail);
    }

    /**
     * Order matters here. initDialog fills the wind icons and the builder before any render.
     * bindViews must come before loadDefaultCity, which writes cityNameText, and before
     * initTitleBar2, which sets listeners on views bound there.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.old_weather);
        initDialog();
        bindViews();        //控件绑定
        loadDefaultCity();
        initTitleBar2();
	}

    /**
     * Toggles the life-index or forecast section between GONE and VISIBLE. The arrow shows up when
     * a section is open and down when it is closed; any other id does nothing.
     */
    public void showView(View view){
        switch (view.getId()){
            case R.id.lifeindex_title:
                if(lifeIndexContent.getVisibility() == View.GONE){
                    lifeIndexContent.setVisibility(View.VISIBLE);
                    lifeIndexArrow.setBackgroundResource(R.drawable.old_weather_up);
                }else{
                    lifeIndexContent.setVisibility(View.GONE);
                    lifeIndexArrow.setBackgroundResource(R.drawable.old_weather_down);
                }
            break;
            case R.id.layout_weatherfuture_title:
                if(futureContent.getVisibility() == View.GONE){
                    futureContent.setVisibility(View.VISIBLE);
                    futureArrow.setBackgroundResource(R.drawable.old_weather_up);
                }else{
                    futureContent.setVisibility(View.GONE);
                    futureArrow.setBackgroundResource(R.drawable.old_weather_down);
                }
            break;
        }
    }

}
