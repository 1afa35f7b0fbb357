/*
 * Runs one blueprint-id job, chosen by type, and does not use the passed scope. Type 0 starts a
 * render from the current input state, and any other type stores the id before polling tasks.
 */
package app.blueprint.video

import kotlinx.coroutines.CoroutineScope

import store.SetBlueprintId

/**
 * Jobs of the video step that work on a blueprint id; [type] selects which one runs.
 */
class BlueprintIdCoroutine(
    private val viewModel: VideoBlueprintViewModel,
    private val blueprintId: String,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> {
                viewModel.stateHolder.update<VideoInputState> {
                    viewModel.startRender(it, blueprintId)
                }
            }
            else -> {
                // Only the first part of updateState's result is applied, so the store already
                // holds the new id when polling starts.
                viewModel.blueprintsStoreState.apply(viewModel.blueprintsStore.updateState(viewModel.blueprintsStoreState.current, SetBlueprintId(blueprintId)).first)
                viewModel.stateHolder.update<VideoInputState> {
                    pollTasks(it, blueprintId)
                }
            }
        }
    }
}
