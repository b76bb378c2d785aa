/*
 * Pairs a coroutine Mutex with an optional j_2 subscriber that can be reassigned and stays null
 * until set.
 */
package app.session

import kotlinx.coroutines.sync.Mutex
import M8.j_2

data class Dependency(
    val mutex: Mutex,
    var subscriber: j_2? = null
)
