// Stands in for Hilt's GeneratedComponent marker (obfuscated as marker.ScopeMarker), implemented by every generated component.
package marker;

import dagger.hilt.internal.GeneratedComponent;

public interface ScopeMarker extends GeneratedComponent {
}
