/*
 * Public fields carry one search result or history row. The full constructor copies its seven
 * arguments in declared order, and the empty one leaves the strings null and time and type at 0.
 */
package belneza.com.cn.ui.ui.model;

/**
 * A line or station found by name (stationInfo is blank for a line), also kept as search
 * history: i is its history key and type the search type (1 bus, 2 water; 3 marks the row that
 * clears the history).
 */
public class SearchAllModel {

	public String i;

	public String id;

	public String name;

	public String stationInfo;

	public String code;

	public long time;

	public int type;

	/**
	 * Used when the fields are filled one by one after construction.
	 */
	public SearchAllModel() {
	}

	public SearchAllModel(String i, String id, String name, String stationInfo, String code, long time, int type) {
		this.i = i;
		this.id = id;
		this.name = name;
		this.stationInfo = stationInfo;
		this.code = code;
		this.time = time;
		this.type = type;
	}
}
