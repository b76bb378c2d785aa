package app.survey

import app.font.FontProviderLoader

// Supplies the value from FontProviderLoader.loadEmptyList()
object EmptyListProvider : () -> Any? {
    override fun invoke(): Any? = FontProviderLoader.loadEmptyList()
}
