// Stands in for Hilt's activity component manager under a renamed name: the real
// dagger.hilt.android.internal.managers.ActivityComponentManager.
package managers

typealias ActivityComponentHelper = dagger.hilt.android.internal.managers.ActivityComponentManager
