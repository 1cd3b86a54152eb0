/*
 * Query carrying a single name string for the route lookup.
 */
package belneza.com.cn.ui.bus.http.query;

//* 描述:模糊查找线路
public class SendVagueBusRoute {
   
   public String name;
   
   

}
