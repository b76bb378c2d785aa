package outlets

import text.FontProviderLoader

object EmptyStateProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return FontProviderLoader.createResolver()
    }
}
