/*
 * Maps three data binding layout tags, each ending in _0, to the layout ids of the checklist
 * screen, flag item and checklist view. The map is filled once in a static block.
 */
package app.features.checklist;

import com.renlaro.app.features.checklist.R;

import java.util.HashMap;

public abstract class DataBindingLayoutIds {
    public static final HashMap layoutIds;

    static {
        HashMap hashMap = new HashMap(3);
        layoutIds = hashMap;
        hashMap.put("layout/fragment_gig_checklist_0", Integer.valueOf(R.layout.fragment_gig_checklist));
        hashMap.put("layout/item_event_flag_checklist_0", Integer.valueOf(R.layout.item_event_flag_checklist));
        hashMap.put("layout/view_checklist_0", Integer.valueOf(R.layout.view_checklist));
    }
}
