// Stands in for CameraX's Camera2CameraImpl as far as its session-release callback reads it: the sessions still
// being released, the internal state, the error code and the open camera device.
package cameraimpl;

import android.hardware.camera2.CameraDevice;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class CameraImpl {
    public final Map<CaptureSession, Object> releasedSessions = new LinkedHashMap<>();
    public CameraStates state = CameraStates.INITIALIZED;
    public int errorCode = 0;
    public CameraDevice device;

    public void debugLog(String message, Throwable throwable) {
        Log.d("Camera2CameraImpl", message, throwable);
    }
}
