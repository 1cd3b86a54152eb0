package belneza.com.cn.ui.service.daq;

/**
 * A usage record of SendOnlineData, which nothing sends.
 */
public class DataAcquisitionModel {
}
