// Stands in for the obfuscated name ui.RadioCheckListener of androidx.viewbinding.ViewBinding.
package ui;

import androidx.viewbinding.ViewBinding;

public interface RadioCheckListener extends ViewBinding {
}
