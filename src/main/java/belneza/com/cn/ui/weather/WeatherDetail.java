/*
 * Plain holder for one day's weather details: seven string fields, each with a getter and setter
 * that store or return it unchanged, with no validation and no default values.
 */
package belneza.com.cn.ui.weather;

public class WeatherDetail {
    private String date;
    private String weather;
    /**
     * Temperature, humidity and air quality are text, not numbers, so no range or unit is checked;
     * any field reads null until its setter is called.
     */
    private String temperature;
    private String wind;
    private String humidity;
    private String airQuality;
    private String tips;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
