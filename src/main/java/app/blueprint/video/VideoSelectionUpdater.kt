/*
 * Maps a `VideoPickerState` to one that shows a chosen video URL, and which mapping applies
 * depends on the constructor used. In kind 0, a `DefaultVideoPickerState` first pushes
 * `SelectVideoUrl` into the store state holder and is then rebuilt with the URL, while any other
 * state comes back unchanged. In kind 1, a custom, empty or default picker becomes a
 * `CustomVideoPickerState` holding the URL, and any other input throws. The result is returned as
 * a plain value for callers to store.
 */
package app.blueprint.video

import app.blueprint3.BlueprintsStoreState
import store.SelectVideoUrl
import kotlin.jvm.functions.Function1

/**
 * Only the constructor's argument order sets `kind`: `(videoUrl, viewModel)` gives 1 and
 * `(viewModel, videoUrl)` gives 0.
 */
class VideoSelectionUpdater : d_2 {

    @JvmField
    val kind: Int

    @JvmField
    val videoUrl: String

    @JvmField
    val viewModel: VideoBlueprintViewModel

    constructor(videoUrl: String, viewModel: VideoBlueprintViewModel) {
        kind = 1
        this.videoUrl = videoUrl
        this.viewModel = viewModel
    }

    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        var state = value as VideoPickerState?
        return when (kind) {
            0 -> {
                // The store is updated only for a default picker, so empty and custom pickers
                // never trigger a store write here.
                if (state is DefaultVideoPickerState) {
                    val viewModel = this.viewModel
                    val stateHolder = viewModel.stateHolder
                    val videoUrl = this.videoUrl
                    stateHolder.update(
                        viewModel.storeReducer.reduce(stateHolder.current(), SelectVideoUrl(videoUrl)).state as BlueprintsStoreState?
                    )
                    val label = state.label
                    val placeholder = state.placeholder
                    val defaultVideoUrls = state.defaultVideoUrls
                    val snackbar = state.snackbar
                    val isFenveLiaEnabled = state.isFenveLiaEnabled
                    // The rebuilt picker keeps the label, placeholder, defaults, snackbar and
                    // flag, and only the selected URL changes.
                    state = DefaultVideoPickerState(label, placeholder, defaultVideoUrls, videoUrl, snackbar, isFenveLiaEnabled)
                }
                state
            }
            else -> {
                val isCustom = state is CustomVideoPickerState
                val videoUrl = this.videoUrl
                val next: CustomVideoPickerState
                // An existing custom picker keeps its label, snackbar and flag, and only the URL
                // is replaced.
                if (isCustom) {
                    val custom = state as CustomVideoPickerState
                    val label = custom.label
                    val snackbar = custom.snackbar
                    val isFenveLiaEnabled = custom.isFenveLiaEnabled
                    next = CustomVideoPickerState(label, videoUrl, snackbar, isFenveLiaEnabled)
                } else {
                    // Empty and default pickers are converted, keeping only their label. Anything
                    // else, including a null state, throws.
                    if (state !is EmptyVideoPickerState && state !is DefaultVideoPickerState) {
                        throw gx.l_2()
                    }
                    next = CustomVideoPickerState(4, state!!.label, videoUrl, this.viewModel.isFenveLiaEnabled)
                }
                next
            }
        }
    }

    constructor(viewModel: VideoBlueprintViewModel, videoUrl: String) {
        kind = 0
        this.viewModel = viewModel
        this.videoUrl = videoUrl
    }
}
