/*
 * Integer resource identifiers for dimension values governing item touch helper drag scrolling and
 * swipe velocities.
 */
package android.support.v7.recyclerview;

public final class R$dimen {
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230795;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230797;
    public static final int item_touch_helper_swipe_escape_velocity = 2131230796;
}
