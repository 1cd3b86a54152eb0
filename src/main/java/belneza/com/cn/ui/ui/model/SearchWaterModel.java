package belneza.com.cn.ui.ui.model;

/**
 * A water search row of ResponseWaterSearch, which nothing requests.
 */
public class SearchWaterModel {
}
