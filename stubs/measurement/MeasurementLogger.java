// Stands in for Firebase Analytics' logger (zzgo) with its error and warn channels, writing to logcat.
package measurement;

import android.util.Log;
import java.util.Arrays;

public class MeasurementLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warn = new Channel(Log.WARN);

    public static Object safeArg(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            Log.println(priority, "FA", message + (args.length == 0 ? "" : " " + Arrays.toString(args)));
        }
    }
}
