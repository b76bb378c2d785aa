// Stands in for Compose's content-capture manager under its shrunk name (internal in compose-ui): it keeps the
// translated text of each virtual view by id.
package l1

class d_2 {
    @JvmField
    val translations: MutableMap<Long, Any?> = HashMap()
}
