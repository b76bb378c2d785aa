// Adapter: G1.Q_2 is Compose's MeasureScope under its shrunk name.
package G1

import androidx.compose.ui.layout.MeasureScope

typealias Q_2 = MeasureScope

