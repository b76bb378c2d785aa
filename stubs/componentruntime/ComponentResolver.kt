// Stands in for Firebase components' RestrictedComponentContainer (firebase-components is not served).
package componentruntime

import components.ComponentLookup

interface ComponentResolver : ComponentLookup
