/*
 * Callback contract that passes the index of a selected position to a listener.
 */
package belneza.com.cn.ui.bus.adapter;

public interface PositionListener {

    public void onPositionSelected(int index);

}
