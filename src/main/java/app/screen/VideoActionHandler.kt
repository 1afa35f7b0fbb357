/*
 * Acts as a one-argument callback in two roles, fixed by the constructor that built it. Mode 0
 * turns a navigation transition into a ContentTransformSpec, keeping a per-entry z-index in a
 * FloatValueMap so that pushed screens draw above and popped ones below. Mode 1 reacts to a chosen
 * VideoSourceOption by first running a function held in state and then starting a recording, a
 * library pick or a paste. Fields are stored as loosely typed values and cast back in invoke, so
 * each field's role depends on the mode.
 */
package app.screen

import androidx.compose.animation.a_2
import app.animation.ContentTransformSpec
import app.animation.EnterAnimation
import app.animation.ExitAnimation
import app.animation.SizeTransformSpec
import app.animation.TransitionScope
import app.launcher.ResultLauncher
import app.maps.FloatValueMap
import app.mediapicker.VideoOnlyFilter
import app.mediarequest.MediaRequests
import app.navigation.NavBackStackEntry
import app.runtime.MutableObservableState
import app.runtime.ObservableState
import app.videosource.PasteVideo
import app.videosource.VideoSourceOption
import java.io.File

class VideoActionHandler : (Any?) -> Any? {
    val mode: Int
    val target: Any
    val stateHolder: Any
    val onAction: Function<*>
    val mapper: Any
    val dataSource: Any
    val selectionFlow: ObservableState
    val flowState: MutableObservableState

    constructor(
        target: FloatValueMap,
        stateHolder: ScreenNavigator,
        onAction: (Any?) -> Any?,
        mapper: (Any?) -> Any?,
        dataSource: (Any?) -> Any?,
        selectionFlow: ObservableState,
        flowState: MutableObservableState,
    ) {
        // Mode 0 stores the enter, exit and size-transform factories in onAction, mapper and
        // dataSource, and the visible entries list in selectionFlow.
        mode = 0
        this.target = target
        this.stateHolder = stateHolder
        this.onAction = onAction
        this.mapper = mapper
        this.dataSource = dataSource
        this.selectionFlow = selectionFlow
        this.flowState = flowState
    }

    constructor(
        target: File,
        stateHolder: ResultLauncher,
        onAction: () -> Any?,
        mapper: ResultLauncher,
        flowState: MutableObservableState,
        dataSource: MutableObservableState,
        selectionFlow: MutableObservableState,
    ) {
        // In mode 1, dataSource holds the paste handler state, selectionFlow holds the pasted
        // text, and flowState holds a function that runs before each option.
        mode = 1
        this.target = target
        this.stateHolder = stateHolder
        this.onAction = onAction
        this.mapper = mapper
        this.flowState = flowState
        this.dataSource = dataSource
        this.selectionFlow = selectionFlow
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val zIndices = target as FloatValueMap
                val navigator = stateHolder as ScreenNavigator
                val enter = onAction as (Any?) -> Any?
                val exit = mapper as (Any?) -> Any?
                val sizeTransform = dataSource as (Any?) -> Any?
                val scope = p1 as TransitionScope
                val transform: ContentTransformSpec
                // Only entries still in the selection list get animated transforms; for any other
                // initial entry the transform is built from EnterAnimation.None and
                // ExitAnimation.None.
                if ((selectionFlow.value as List<*>).contains(scope.initialState)) {
                    val initialId = (scope.initialState as NavBackStackEntry).id
                    val index = zIndices.findKeyIndex(initialId)
                    var zIndex: Float
                    if (index >= 0) {
                        zIndex = zIndices.values[index]
                    } else {
                        zIndices.set(initialId, 0.0f)
                        zIndex = 0.0f
                    }
                    // Moving to another entry puts it above the old one, or below when popping.
                    if ((scope.targetState as NavBackStackEntry).id != (scope.initialState as NavBackStackEntry).id) {
                        if (!(navigator.isPopping.value as Boolean) && !(flowState.value as Boolean)) {
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // The target's z-index is written even when the ids match; for example, an
                    // initial entry at 2 gives the target 3 on a push, 1 on a pop, and keeps 2
                    // when initial and target share an id.
                    zIndices.set((scope.targetState as NavBackStackEntry).id, zIndex)
                    transform = ContentTransformSpec(
                        enter(scope) as EnterAnimation,
                        exit(scope) as ExitAnimation,
                        zIndex,
                        sizeTransform(scope) as SizeTransformSpec?,
                    )
                } else {
                    transform = a_2.c(EnterAnimation.None, ExitAnimation.None)
                }
                return transform
            }
            else -> {
                val videoFile = target as File
                val recordLauncher = stateHolder as ResultLauncher
                val createVideoUri = onAction as () -> Any?
                val libraryLauncher = mapper as ResultLauncher
                val pasteHandler = dataSource as MutableObservableState
                val pastedUrl = selectionFlow as MutableObservableState
                val option = p1 as VideoSourceOption
                (flowState.value as () -> Any?).invoke()
                when (option) {
                    VideoSourceOption.RecordVideo -> {
                        // Any existing file at this path is deleted before the record launcher
                        // starts with a fresh URI from createVideoUri.
                        if (videoFile.exists()) {
                            videoFile.delete()
                        }
                        recordLauncher.launch(createVideoUri())
                    }

                    VideoSourceOption.DeviceLibrary -> libraryLauncher.launch(MediaRequests.create(VideoOnlyFilter))
                    // The pasted value is cast to String, so a null value throws here instead of
                    // being passed on.
                    VideoSourceOption.PasteVideo -> (pasteHandler.value as (Any?) -> Any?).invoke(PasteVideo(pastedUrl.value as String))
                    VideoSourceOption.IxdaVik, VideoSourceOption.LibraryGenerations -> {}
                }
                return Unit
            }
        }
    }
}
