package androidx.databinding

import app.outlet.data.OutletRepository

/**
 * The app's outlet claim use case (R8 moved it into this package; the outlet search screen names it
 * PreferenceStore): claims go through [repository].
 */
class u_2(val repository: OutletRepository)
