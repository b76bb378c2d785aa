// Stands in for Glide's DirectResourceLoader.ResourceOpener (private in the library): opens and closes the data
// of an Android resource id.
package http

import android.content.res.Resources

interface ResourceOpener {
    fun openResource(notificationAction: Int, yearSelectionAction: Resources.Theme?, subscriptionDetailsAction: Resources): Any

    fun closeResource(notificationAction: Any)

    fun getResourceClass(): Class<*>
}
