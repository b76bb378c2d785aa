// Stands in for the obfuscated name listener.RadioCheckListener of androidx.viewbinding.ViewBinding.
package listener;

import androidx.viewbinding.ViewBinding;

public interface RadioCheckListener extends ViewBinding {
}
