/*
 * Declares Robolectric shadows for TabHost and TabHost.TabSpec that override nothing, leaving
 * layout to the framework's tab code over ShadowViewGroup.
 */
package belneza.com.cn.ui;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow adds each tab's indicator to the TabHost itself, over the
 * content; this one (with its TabSpec) lets the framework's TabHost place them in its TabWidget,
 * as on a device.
 */
@Implements(TabHost.class)
public class DeviceTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
