/*
 * The image generation screen's history loader: kind 0 of the merged suspend lambda (MergedLambda),
 * moved into a class of its own. For the signed-in user's details and the latest visibility update
 * it fetches the user's generations into the screen's content and marks the updated images public
 * or private, confirming the change when it was made on this screen.
 */
package app.generation

import ai.leonardo.leonardo.R
import app.api.SnackbarState
import app.billing2.UserDetails
import app.core2.ResourceText
import app.feed.model.ScreenRoute
import app.ui.components.SuccessState

/**
 * Builds the screen's content for [UserDetails] and a visibility update (the screen it was made
 * on, the ids of the images changed and whether they are now public; null when none), as the view
 * model's history collector combines them.
 */
class GenerationHistoryLoad(
    private val viewModel: GenerationViewModel,
    @Suppress("unused") private val completion: Any?,
) : suspend (UserDetails?, Triple<*, *, *>?) -> ContentState {

    override suspend fun invoke(user: UserDetails?, group: Triple<*, *, *>?): ContentState {
        // The fetch starts from the groups shown now: those of the content under Loading while
        // the screen loads.
        val shown = when (val state = viewModel.stateHolder.currentValue()) {
            is Loading -> state.content
            else -> state as ContentState
        }
        val loadedState = viewModel.fetchState(user, shown.garteTixState.fetchedGenerationsMap)
        if (group == null) {
            return loadedState
        }
        val selectedIds = group.second as Set<*>
        val isPublic = group.third as Boolean
        val groups = loadedState.garteTixState.fetchedGenerationsMap.mapValues { entry ->
            entry.value.map { groupItem ->
                groupItem.copy(
                    generations = groupItem.generations.map { generation ->
                        if (selectedIds.contains(generation.id)) generation.copy(isPublic = isPublic) else generation
                    },
                )
            }.toSet()
        }
        // Only a change made on this screen is confirmed here.
        val snackbar = if (group.first == ScreenRoute.Generate) {
            val messageId = if (isPublic) {
                R.string.generate_update_visibility_success_public
            } else {
                R.string.generate_update_visibility_success_private
            }
            SnackbarState(SuccessState, ResourceText(messageId, listOf()))
        } else {
            null
        }
        return loadedState.copy(
            garteTixState = loadedState.garteTixState.copy(snackbarState = snackbar, fetchedGenerationsMap = groups),
        )
    }
}
