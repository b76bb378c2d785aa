/*
 * A static map from data-binding layout root tags to this module's R.layout ids. A static
 * initializer fills it once, when the class loads.
 */
package layouts;

import com.renlaro.app.R;

import java.util.HashMap;

/** The uicomponents module's data-binding layout ids by root tag. */
public abstract class LayoutIdLookup {
    /**
     * The initial capacity of 11 matches the eleven entries put below.
     */
    public static final HashMap<String, Integer> ids = new HashMap<>(11);

    static {
        // Each key is the layout's path with a _0 suffix; for example, the root tag of
        // dialog_layout_action_cancel maps to its R.layout id. A get for a tag that is not listed
        // here returns null.
        ids.put("layout/dialog_layout_action_cancel_0", R.layout.dialog_layout_action_cancel);
        ids.put("layout/dialog_photo_source_options_0", R.layout.dialog_photo_source_options);
        ids.put("layout/paging_network_state_item_0", R.layout.paging_network_state_item);
        ids.put("layout/phone_number_input_0", R.layout.phone_number_input);
        ids.put("layout/primary_large_button_0", R.layout.primary_large_button);
        ids.put("layout/primary_medium_button_0", R.layout.primary_medium_button);
        ids.put("layout/secondary_large_button_0", R.layout.secondary_large_button);
        ids.put("layout/secondary_medium_button_0", R.layout.secondary_medium_button);
        ids.put("layout/secondary_small_button_0", R.layout.secondary_small_button);
        ids.put("layout/view_state_empty_0", R.layout.view_state_empty);
        ids.put("layout/view_user_marker_0", R.layout.view_user_marker);
    }
}
