// Stands in for CameraX's PreviewView (camera-view is not on the classpath): a plain frame that keeps its controller.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var controller: LifecycleCameraController? = null
}
