/*
 * Holds four checklist attribute ids in order: size, text color, icon, typeface.
 */
package app.features.checklist;

import com.renlaro.app.features.checklist.R;

public abstract class ChecklistAttrs {
    public static final int[] attributeIds = new int[]{R.attr.checklistSize, R.attr.checklistTextColor, R.attr.checklistIcon, R.attr.checklistTypeface};
}
