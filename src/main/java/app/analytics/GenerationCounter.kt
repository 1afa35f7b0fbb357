/*
 * Counts the user's consecutive successful generations in the preferences store and publishes the
 * stored count at start.
 */
package app.analytics

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as b0_2
import kotlinx.coroutines.flow.first as s

/**
 * Keeps the consecutive-success count under one preference key: [counter] gets the stored value
 * once it is read, and [incrementSuccessCount] adds one to the stored value.
 */
class GenerationCounter(
    applicationIoScope: b0_2,
    private val repository: DataStoreRepository,
    private val counter: MutableStateFlow<Int>,
) {
    companion object {
        private const val KEY_CONSECUTIVE_SUCCESSFUL_GENERATIONS = "key_consecutive_successful_generations"
    }

    init {
        // Loads the stored count asynchronously, defaulting to 0 when nothing is stored. Until
        // then the counter keeps its earlier value.
        applicationIoScope.launch {
            val count =
                repository.observeInt(KEY_CONSECUTIVE_SUCCESSFUL_GENERATIONS).s() ?: 0
            counter.value = count
        }
        repository.observeFloat(KEY_CONSECUTIVE_SUCCESSFUL_GENERATIONS)
    }

    /**
     * Reads then writes, so the increment is not atomic across concurrent callers.
     */
    suspend fun incrementSuccessCount() {
        val newTotal =
            (repository.observeInt(KEY_CONSECUTIVE_SUCCESSFUL_GENERATIONS).s() ?: 0) + 1
        repository.setInt(KEY_CONSECUTIVE_SUCCESSFUL_GENERATIONS, newTotal)
    }
}
