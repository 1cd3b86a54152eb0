/*
 * Holds the integer resource identifier tied to the item touch helper's previous elevation.
 */
package android.support.v7.recyclerview;

public final class R$id {
    public static final int item_touch_helper_previous_elevation = 2131361801;
}
