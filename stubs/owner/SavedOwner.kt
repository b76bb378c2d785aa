// Stands in for the owner an R8-merged provider case hands out, and the provider interface (library internals).
package owner

interface SavedOwner

interface SavedOwnerProvider {
    fun getSavedOwner(): SavedOwner
}
