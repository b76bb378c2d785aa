/*
 * An empty interface that declares no methods or constants.
 */
package cameravision;

public interface CameraVisionComponent {
}
