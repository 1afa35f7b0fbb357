/*
 * Picks the suspend block for the view model's scope: refresh(false) for case 0, otherwise load().
 */
package app.generator

import kotlinx.coroutines.CoroutineScope

/** Suspend block run in the view model's scope; [caseIndex] 0 refreshes, any other value loads. */
fun refreshCoroutine(
    viewModel: NorvevelViewModel,
    caseIndex: Int,
): suspend CoroutineScope.() -> Any? =
    if (caseIndex == 0) {
        { viewModel.refresh(false) }
    } else {
        {
            viewModel.load()
            // Yields Unit so both branches return a value.
            Unit
        }
    }
