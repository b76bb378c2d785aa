/*
 * Binds the phone number input layout, keeping the edit text and the top and bottom texts as
 * fields, while the card, input layout and country picker are mapped by id only. With no
 * variables, it rebinds by just clearing flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.renlaro.app.R;

/** Binding of layout phone_number_input: country picker and number field with texts above and below. */
public class PhoneNumberInputBinding extends PlainBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.phone_card, 4);
        viewsWithIds.put(R.id.phone_input_layout, 5);
        viewsWithIds.put(R.id.phone_country_picker, 6);
    }

    public final TextInputEditText editText;
    public final TextView bottomText;
    public final TextView topText;

    /**
     * All three views come from the caller and are stored as given, with no null check.
     */
    public PhoneNumberInputBinding(Object bindingComponent, View root, TextInputEditText editText, TextView bottomText,
            TextView topText) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.bottomText = bottomText;
        this.topText = topText;
    }
}
