package app.outlets.search

import app.utils.FontProviderLoader

object DefaultValueProvider : () -> Any? {
    override fun invoke(): Any {
        return FontProviderLoader.defaultValue()
    }
}
