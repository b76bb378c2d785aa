// Stands in for CameraX's CaptureSession (one camera2 capture session being opened or released).
package cameraimpl;

public class CaptureSession {
}
