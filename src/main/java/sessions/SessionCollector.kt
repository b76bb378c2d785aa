/*
 * Collects the repository's session flow and gives each emission to a FaqEmitHandler built with
 * the repository; collect suspends while the flow stays active.
 */
package sessions

import app.faq.flows.FaqEmitHandler

internal class SessionCollector(private val repository: SessionRepository) {

    suspend fun collect() {
        repository.sessionFlow.collect(FaqEmitHandler(repository, 8))
    }
}
