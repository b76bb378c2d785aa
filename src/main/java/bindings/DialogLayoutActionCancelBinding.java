package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.renlaro.app.R;

/** Binding of layout dialog_layout_action_cancel: the negative, positive and alert buttons, title and message. */
public class DialogLayoutActionCancelBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.txt_title, 4);
        viewsWithIds.put(R.id.txt_message, 5);
        viewsWithIds.put(R.id.btn_group, 6);
    }

    public final MaterialButton thirdButton;
    public final Group group;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;

    public DialogLayoutActionCancelBinding(Object bindingComponent, View root, MaterialButton thirdButton, Group group,
            MaterialButton firstButton, MaterialButton secondButton, AppCompatTextView messageText,
            AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.thirdButton = thirdButton;
        this.group = group;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
