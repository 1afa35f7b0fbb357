package app.generation3

import app.configuration.GenerationCompleted
import app.error2.FailureException

/**
 * Handles the result of a visibility update: shows a failure, reloads the
 * fetched generation groups, and reports a completed generation for each
 * requested group that has no permanently hidden generation.
 */

internal suspend fun GenerationViewModel.updateGenerationVisibility(result: Result<Set<String>?>) {
  val e = result.exceptionOrNull()
  // Only FailureException returns early; any other failure still reloads the groups but reports
  // nothing.
  if (e is FailureException) {
    showError(e)
    return
  }

  val s = requireActionState
  // Groups are reloaded before filtering, so reports read the refreshed state.
  val nextGenerations = load(s.fetchedGenerationsMap)
  requireActionState = s.copy(fetchedGenerationsMap = nextGenerations)

  // One completion event goes out per requested group that has no permanently hidden generation.
  result.getOrNull()?.let { ids ->
    val visibleGenerationGroups =
        nextGenerations.values
            .filter { it.details.id in ids }
            .filter { group -> group.generations.none { it.isPermanentlyHidden } }

    visibleGenerationGroups.forEach { generationGroup ->
      eventBus.launchReviewFlow(
        GenerationCompleted(
          generationDetailsId = generationGroup.details.x,
          generationCount = generationGroup.details.y,
        ),
      )
    }
  }
}
