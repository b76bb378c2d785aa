/*
 * Object that returns FontProviderLoader.createTranslator() each time it is invoked.
 */
package app.feed

import options.FontProviderLoader

internal object DefaultProvider : () -> Any {
    override fun invoke(): Any = FontProviderLoader.createTranslator()
}
