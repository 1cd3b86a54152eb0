/*
 * Plain data holder; busCount starts at -2 rather than 0 until other code sets it.
 */
package belneza.com.cn.ui.bus.model;

public class BusPlanWaitTimeModel {
    public String rsid;
    public String lid;
    public String rln;
    public String line_direction;
    public String busLineName;
    public String busMapLineid;
    public int busCount=-2;
    public int busTime;
}
