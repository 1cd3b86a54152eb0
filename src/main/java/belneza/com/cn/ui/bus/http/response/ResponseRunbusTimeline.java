/*
 * Response type whose retData holds a single RunbusTimelineModel.
 */
package belneza.com.cn.ui.bus.http.response;

import belneza.com.cn.ui.bus.model.RunbusTimelineModel;

public class ResponseRunbusTimeline{
    
  public RunbusTimelineModel retData; 

}
