/*
 * Exposes one static, mutable raw HashMap that every user of this class shares.
 */
package app.deleteprofile.ui;

import java.util.HashMap;

public abstract class ConfigRegistry {
    public static final HashMap cache = new HashMap<>(0);
}
