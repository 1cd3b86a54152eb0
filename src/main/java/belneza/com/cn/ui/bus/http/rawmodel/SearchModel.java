/*
 * Search result split into a route list and a station list of SearchAllModel.
 */
package belneza.com.cn.ui.bus.http.rawmodel;

import belneza.com.cn.ui.ui.model.SearchAllModel;

import java.util.List;

public class SearchModel {

	public List<SearchAllModel> route;
	public List<SearchAllModel> station;
}
