/*
 * Plain data holder for a position, a name and an address; keyname is a double.
 */
package belneza.com.cn.ui.bus.model;

public class PositionModel {
    public double aMapLat;
    public double aMapLon;
    public double keyname;
    public String name;
    public String address;
}
