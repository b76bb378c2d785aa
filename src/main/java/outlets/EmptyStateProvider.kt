/*
 * Returns FontProviderLoader.createTranslator()'s result on each invocation.
 */
package outlets

import options.FontProviderLoader

object EmptyStateProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return FontProviderLoader.createTranslator()
    }
}
