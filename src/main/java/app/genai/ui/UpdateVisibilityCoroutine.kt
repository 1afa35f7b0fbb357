/*
 * Applies the result of a visibility update to a GenerationViewModel. A failure of type AppScope
 * is shown and ends the call at once. In every other case the generation groups are reloaded into
 * state, and only on success does each matching refreshed group launch a review.
 */
package app.genai.ui

import app.generation7.GenerationCompleted
import app.domain.InAppReviewLauncher
import scope.AppScope
import app.generation.viewmodel.GenerationViewModel

// Reloads the generation groups into the state, then reports every refreshed group
// whose generations are none of them permanently hidden.
suspend fun GenerationViewModel.updateVisibility(result:Result<Set<String>>) {
    // Failures of any other type fall through, so the groups still reload.
    result.exceptionOrNull()?.let {
        if(it is AppScope) {
            showException(it)
            return
        }
    }
    // Both casts throw if delegate is not a StateHolder.
    var currentState = (delegate as StateHolder).currentState()
    val groups = loadGenerationGroups(currentState.generationGroups, 0)
    currentState = currentState.copy(
        generationGroups = groups
    )
    (delegate as StateHolder).setState(currentState)

    // A failed result stops here, but only after the reload above.
    val refresh = result.getOrNull() ?: return
    groups.values.flatten()
        .filter { refresh.contains(it.details.id) }
        .filter { it.generations.none { generation -> generation.isPermanentlyHidden } }
        .forEach { group ->
        val details = group.details
        (navigator as InAppReviewLauncher).launchReview(
            completed = GenerationCompleted(details.completionKey, details.completionData)
        )
    }
}
