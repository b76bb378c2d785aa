package app.gig

import app.utils.AppHelpers

// Outlet names a survey answer may not use (lower case), from Remote Config "outlet_name_blocklist"
// (a comma separated list).
object OutletNameBlocklist {
    val names: Set<String>
        get() = try {
            AppHelpers.remoteConfig().getString("outlet_name_blocklist")
                .split(',')
                .map { it.trim().lowercase() }
                .filter { it.isNotEmpty() }
                .toSet()
        } catch (e: Exception) {
            emptySet()
        }
}
