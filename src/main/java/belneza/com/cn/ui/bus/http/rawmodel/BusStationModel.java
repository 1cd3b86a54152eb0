/*
 * Plain station entry read from responses, holding string ids and names plus two int fields.
 */
package belneza.com.cn.ui.bus.http.rawmodel;

public class BusStationModel {

    public String i; //站点id
    public String n; //站点名
    public String sni; //站点名 id
    public String si;
    public int brt;
    public int sw;

    public BusStationModel() {
    }

    /**
     * Leaves out the two int fields brt and sw.
     */
    @Override
    public String toString() {
        return "StationModel [i=" + i + ", n=" + n + ", sni=" + sni + ", si=" + si + "]";
    }
}
