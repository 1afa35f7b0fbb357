/*
 * Handles a visibility update result on GenerationViewModel. An AppException only shows an error
 * dialog. Otherwise the PromptController state gets a freshly fetched generations map, and on
 * success any matching generation launches a review.
 */
package app.gartetix.ui

import app.configuration.GenerationCompleted
import app.error2.AppException
import app.generate.GenerationViewModel

suspend fun GenerationViewModel.updateGenerationVisibility(result: Result<Set<String>>) {
    val e = result.exceptionOrNull()
    // Other failures fall through, so the state is still refreshed, but getOrNull then returns
    // null and no review runs.
    if (e is AppException) {
        showErrorDialog(e)
        return
    }
    // The cast throws ClassCastException unless delegate is a PromptController.
    val promptController = (delegate as PromptController)
    val oldState = promptController.getState()
    val fetchedGenerations = ItemLoader.fetch(this, oldState.fetchedGenerationsMap)
    (delegate as PromptController).setState(oldState.copy(fetchedGenerationsMap = fetchedGenerations))
    val generationIds = result.getOrNull() ?: return
    // Report each now visible generation that has no permanently hidden image
    fetchedGenerations.values.flatten()
        .filter { generationIds.contains(it.details.id) && it.generations.none { image -> image.isPermanentlyHidden } }
        .forEach { reviewRequestUseCase.launchReview(GenerationCompleted(it.details.isAlchemy, it.details.isUltra)) }
}
