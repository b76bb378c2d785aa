// Stands in for androidx.tracing's section-label truncation (labels over 127 characters are cut).
package app.fonts

object FontProviderLoader {
    @JvmStatic
    fun traceSectionName(name: String): String = if (name.length <= 127) name else name.substring(0, 127)
}
