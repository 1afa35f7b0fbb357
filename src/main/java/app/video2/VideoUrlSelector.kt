/*
 * Maps a video step state to the state that follows once a URL is chosen, in one of two ways fixed
 * by which constructor was used. Passing the owner first changes only a DefaultVideosState, and it
 * also updates the owner's blueprint state. Passing the URL first turns any state into a
 * SelectedVideoState and leaves the blueprint alone.
 */
package app.video2

import reducer.BlueprintState
import reducer.SelectVideoUrl

/** Applies [selectedVideoUrl] to a video step state; [kind] selects how. */
class VideoUrlSelector : (VideoStepState) -> VideoStepState {
    val kind: Int
    val selectedVideoUrl: String
    val owner: VideoStepViewModel

    constructor(selectedVideoUrl: String, owner: VideoStepViewModel) {
        kind = 1
        this.selectedVideoUrl = selectedVideoUrl
        this.owner = owner
    }

    constructor(owner: VideoStepViewModel, selectedVideoUrl: String) {
        kind = 0
        this.owner = owner
        this.selectedVideoUrl = selectedVideoUrl
    }

    override fun invoke(state: VideoStepState): VideoStepState = when (kind) {
        0 -> if (state is DefaultVideosState) {
            val stateHolder = owner.stateHolder
            // This reducer update is a side effect of invoke, so it happens again every time
            // invoke runs on a DefaultVideosState.
            stateHolder.set(owner.reducer.reduce(stateHolder.get(), SelectVideoUrl(selectedVideoUrl)).state as BlueprintState)
            state.copy(selectedVideoUrl = selectedVideoUrl)
        } else {
            state
        }
        else -> when (state) {
            is SelectedVideoState -> state.copy(selectedVideoUrl = selectedVideoUrl)
            is EmptyVideoState, is DefaultVideosState -> SelectedVideoState(
                label = state.label,
                selectedVideoUrl = selectedVideoUrl,
                isReadOnly = owner.isReadOnly,
            )
        }
    }
}
