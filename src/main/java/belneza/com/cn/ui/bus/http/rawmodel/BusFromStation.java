/*
 * Plain data holder for three int fields, c, i and time.
 */
package belneza.com.cn.ui.bus.http.rawmodel;

/**
 * 获得所有该点的轮询返回!
 *
 */
public class BusFromStation {
    
    public int c; //距离还有几站
    public int i; // 当前点在第i个站
    public int time;
    
}
