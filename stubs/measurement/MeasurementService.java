// Stands in for Firebase Analytics' measurement service (zzhy): its config flags, app identity and logger.
package measurement;

public class MeasurementService {
    public final Flags config;
    public final MeasurementLogger logger = new MeasurementLogger();
    private final String appId;

    public MeasurementService(Flags config, String appId) {
        this.config = config;
        this.appId = appId;
    }

    public MeasurementService appIdentity() {
        return this;
    }

    public String appId() {
        return appId;
    }
}
