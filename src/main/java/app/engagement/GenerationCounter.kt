/*
 * Keeps a count of consecutive successful generations under one integer preference key, and each
 * incrementCount call reads the stored value and writes it back one higher.
 */
package app.engagement

import drm.DrmSessionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.coroutines.c_2
import app.auth.ResumableTask

/**
 * Counts consecutive successful generations, stored as an integer preference.
 */
internal class GenerationCounter
    (
    applicationIoScope: CoroutineScope,
    private val dataStore: DataStoreRepository,
    private val tracker: DrmSessionHolder,
) {
  /** Bumps the stored count by one. */
  suspend fun incrementCount() {
    // Takes only the first emitted value and treats a missing value as 0, so the first call stores
    // 1.
    val current = dataStore.observeInt("key_consecutive_successful_generations").first() ?: 0
    dataStore.putInt(current + 1, "key_consecutive_successful_generations")
  }

  init {
    c_2.b(applicationIoScope, null, ResumableTask(this, null, 22))

    dataStore.observeInt("key_consecutive_successful_generations")
  }
}
