// Stands in for the obfuscated name textutil.TextViewUtil of androidx.databinding.adapters.TextViewBindingAdapter.
package textutil;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextViewUtil {

    private TextViewUtil() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
