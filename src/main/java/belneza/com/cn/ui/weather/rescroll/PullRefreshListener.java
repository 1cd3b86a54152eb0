/*
 * TryRefreshableView calls onRefresh right after a released pull enters state 4.
 */
package belneza.com.cn.ui.weather.rescroll;

public interface PullRefreshListener {

    public abstract void onRefresh();
}
