// Stand-in for Compose's MeasurePolicy under its shrunk name G1.O_2 as Java code implements it (the real measure
// method has a mangled name Java cannot declare): c(scope, measurables, packed constraints) measures.
package G1;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

public interface O_2 {
    MeasureResult c(MeasureScope scope, List measurables, long constraints);
}
