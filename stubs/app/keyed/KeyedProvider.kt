// Stands in for ML Kit's RemoteModelManager.RemoteModelManagerRegistration (com.google.mlkit:common): it pairs a
// remote-model class with the provider of the manager that downloads and deletes models of that class.
package app.keyed

import com.google.firebase.inject.Provider

class KeyedProvider(
    val modelClass: Class<*>,
    private val managerProvider: Provider<*>,
) {
    fun getManager(): Any? = managerProvider.get()
}
