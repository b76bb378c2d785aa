/*
 * Returns whatever FontProviderLoader.createTranslator gives, typed as Any, on each invocation.
 */
package app.outlets.search

import options.FontProviderLoader

object DefaultValueProvider : () -> Any? {
    override fun invoke(): Any {
        return FontProviderLoader.createTranslator()
    }
}
