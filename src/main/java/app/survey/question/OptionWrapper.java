/*
 * Listens to a RangeSlider and writes the selected range into the range label of the wrapped
 * MultiTypeQuestionItem's slider binding, prefixed by the question's prefix.
 */
package app.survey.question;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;
import com.renlaro.app.databinding.ItemSliderBinding;

import java.util.List;

public final class OptionWrapper implements RangeSlider.OnChangeListener
{
    public final MultiTypeQuestionItem item;

    public OptionWrapper(MultiTypeQuestionItem item) {
        this.item = item;
    }

    // Shows the slider's chosen range as "<prefix><from> - <to>"
    @Override
    public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
        List<Float> values = slider.getValues();
        // A slider with a single thumb reports one value, so the label is left as it was. With
        // values [10.0, 40.0] and prefix "$", the label reads "$10.0 - 40.0".
        if (values.size() < 2) return;
        String prefix = item.getQuestion().getPrefix();
        ((ItemSliderBinding) item.getViewDataBinding()).setRangeLabel(
                (prefix == null ? "" : prefix) + values.get(0) + " - " + values.get(1));
    }
}
