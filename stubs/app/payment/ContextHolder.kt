// Stands in for the shrunk Play In-App Review service holder (the context the review manager binds with).
package app.payment

import android.content.Context

class ContextHolder(val context: Context)
