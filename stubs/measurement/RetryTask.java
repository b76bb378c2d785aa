// Stands in for Firebase Analytics' delayed retry (zzaw): after the delay the queued triggers are sent again.
package measurement;

import android.os.Handler;
import android.os.Looper;

public class RetryTask {
    private final MeasurementFrontend frontend;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RetryTask(MeasurementFrontend frontend, MeasurementService service, int kind) {
        this.frontend = frontend;
    }

    public void schedule(long delayMillis) {
        handler.postDelayed(() -> frontend.triggerInFlight = false, delayMillis);
    }
}
