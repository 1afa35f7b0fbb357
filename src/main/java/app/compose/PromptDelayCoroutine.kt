package app.compose

import androidx.compose.foundation.MutatePriority
import app.billing4.s8_2

class PromptDelayCoroutine(
    private val caseIndex: Int,
    private val scheduler: s8_2
) {

    suspend operator fun invoke() {
        // Variant 3 runs with user-input priority, all others with the default priority
        scheduler.c(
            when (caseIndex) {
                // Any other index, including negative or out-of-range ones, maps to Default rather
                // than failing.
                3 -> MutatePriority.UserInput
                else -> MutatePriority.Default
            }
        )
    }
}
