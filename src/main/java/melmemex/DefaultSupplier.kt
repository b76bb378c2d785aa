/*
 * A single shared supplier that returns whatever createTextProcessor() yields on each call.
 */
package melmemex

import textprocessing.createTextProcessor

object DefaultSupplier : Function0<Any> {
    override fun invoke(): Any = createTextProcessor()
}
