package app.analytics

import app.dispatch.ModelHolder
import app.launch.launchTask
import app.coroutines2.b0_2
import fx.s

class GenerationCounter(
    applicationIoScope: b0_2,
    private val repository: DataStoreRepository,
    private val counter: ModelHolder,
) {
    companion object {
        private const val KEY_CONSECUTIVE_SUCCESSFUL_GENERATIONS = "key_consecutive_successful_generations"
    }

    init {
        // Loads the stored count asynchronously, defaulting to 0 when nothing is stored. Until
        // then the counter keeps its earlier value.
        applicationIoScope.launchTask(null) {
            val count =
                repository.observeInt(KEY_CONSECUTIVE_SUCCESSFUL_GENERATIONS).s() ?: 0
            counter.setValue(count)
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
