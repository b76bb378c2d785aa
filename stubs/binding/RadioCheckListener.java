// Stands in for the obfuscated name binding.RadioCheckListener of androidx.viewbinding.ViewBinding.
package binding;

import androidx.viewbinding.ViewBinding;

public interface RadioCheckListener extends ViewBinding {
}
