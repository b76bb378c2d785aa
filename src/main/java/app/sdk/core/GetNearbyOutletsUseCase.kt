package app.sdk.core

import app.chat.ChatRepository
import app.data.result.SuccessResult
import app.outlet.data.OutletRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * R8 merged several use cases into this one name: [repository] is the data source of the case that builds it (the
 * outlet repository for the outlet calls: nearby outlets, agreements; the chat repository for the chat screens and You).
 */
class GetNearbyOutletsUseCase(val repository: Any) {

    // The count the You screen shows: the user's own outlets from the outlet stats, or the chat messages when built on
    // the chat repository (0 when the call fails).
    val itemCount: Flow<Int>
        get() = flow {
            when (val source = repository) {
                is OutletRepository -> {
                    val result = source.getMyOutlets()
                    emit(if (result is SuccessResult) result.data?.data?.size ?: 0 else 0)
                }
                is ChatRepository -> emit(runCatching { source.loadMessages(null).size }.getOrDefault(0))
                else -> emit(0)
            }
        }
}
