package app.survey

import options.FontProviderLoader

// Supplies the value from FontProviderLoader.createTranslator()
object EmptyListProvider : () -> Any? {
    /**
     * Calls createTranslator() again on every invocation; nothing is cached here.
     */
    override fun invoke(): Any? = FontProviderLoader.createTranslator()
}
