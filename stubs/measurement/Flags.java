// Stands in for Firebase Analytics' config flags (zzag.zza(appId, flag)).
package measurement;

import java.util.HashSet;
import java.util.Set;

public class Flags {
    public static final String TRIGGER_RETRY = "measurement.rb.attribution.retry_disposition";
    private final Set<String> enabled = new HashSet<>();

    public Flags(Set<String> enabled) {
        this.enabled.addAll(enabled);
    }

    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
