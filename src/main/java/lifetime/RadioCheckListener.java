package lifetime;

import java.util.HashMap;

/** The module's data-binding layout ids by root tag: the module has no data-binding layouts. */
public abstract class RadioCheckListener {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
}
