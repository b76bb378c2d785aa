// Adapter: holders.ModuleSelection is play-services-basement's DynamiteModule.VersionPolicy.SelectionResult.
package holders

import com.google.android.gms.dynamite.DynamiteModule

typealias ModuleSelection = DynamiteModule.VersionPolicy.SelectionResult
