/*
 * Request pairing a route id with a direction, both set only by the constructor and held in
 * private fields without accessors.
 */
package belneza.com.cn.ui.water.http.query;

public class SendWaterRouteAndDirection {
	
	private String routeId;
	private String direction;
	
	public SendWaterRouteAndDirection(String routeId,String direction){
		this.routeId = routeId;
		this.direction = direction;		
	}

}
