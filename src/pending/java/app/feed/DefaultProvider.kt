package app.feed

import fonts.FontProviderLoader

internal object DefaultProvider : () -> Any {
    override fun invoke(): Any = FontProviderLoader.load()
}
