// Stands in for two shrunk option holders merged under one name: socket.io's Request.Options (method, data)
// and gson's reflective adapter settings (field naming, exclusion, accessor cache).
package options

import jsonconfig.FieldFilter
import jsonconfig.FieldNamer
import jsonreflect.AccessorCache

class OptionBundle {
    @JvmField var method: String? = null
    @JvmField var data: String? = null
    @JvmField var uri: String? = null
    @JvmField var namer: FieldNamer? = null
    @JvmField var filter: FieldFilter? = null
    @JvmField var cache: AccessorCache? = null

    constructor(kind: Int)

    constructor(namer: FieldNamer?, filter: FieldFilter?, cache: AccessorCache?) {
        this.namer = namer
        this.filter = filter
        this.cache = cache
    }
}
