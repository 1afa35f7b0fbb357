/*
 * Shows the given tooltip state when invoked, picking the mutation priority from the fixed case
 * index passed at construction.
 */
package app.compose

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
class PromptDelayCoroutine(
    private val caseIndex: Int,
    private val scheduler: TooltipState
) {

    suspend operator fun invoke() {
        // Variant 3 runs with user-input priority, all others with the default priority
        scheduler.show(
            when (caseIndex) {
                // UserInput outranks Default in the mutator mutex, so this show can interrupt a
                // lower-priority one that is still running.
                3 -> MutatePriority.UserInput
                else -> MutatePriority.Default
            }
        )
    }
}
