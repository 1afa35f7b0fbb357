/*
 * Callable whose behavior depends on which constructor built it. The first constructor sets kind
 * 0: per back stack transition it builds enter, exit and size motions plus a float kept in a map.
 * The second sets kind 1 and reacts to a chosen video source. Both store their arguments in the
 * same shared fields, which mean different things per kind, and invoke casts them back to that
 * constructor's types.
 */
package app.navigation3

import app.animation.QuasaLorState
import app.animation.EnterMotion
import app.animation.ExitMotion
import app.animation.MotionCombiner
import app.animation.SizeMotion
import app.animation.TripleValue
import app.collection.EntryMap
import androidx.compose.runtime.MutableState
import app.dispatch.State
import app.dispatch2.LayoutNode
import app.picker.VideoOnlyFilter
import app.results.ResultLauncher
import app.util.UiExtensions
import app.video.picker.VideoLink
import app.video.picker.VideoSource
import java.io.File

class ReducerFunction : (Any?) -> Any? {
    /**
     * Fixed by the constructor used, so it is only ever 0 or 1.
     */
    val kind: Int
    val storage: Any?
    val owner: Any?
    val producer: Function<*>
    val consumer: Any?
    val trigger: MutableState<*>
    val callback: Any?
    val content: State<*>

    /**
     * Kind 0 fields: storage is a float map keyed by entry id, and owner supplies the popping
     * flag. Producer, consumer and callback build the enter, exit and size motions. Content lists
     * the entries to animate, and trigger is a second flag read alongside popping.
     */
    constructor(storage: EntryMap, owner: NavigatorState, producer: (Any?) -> Any?, consumer: (Any?) -> Any?, callback: (Any?) -> Any?, content: State<*>, trigger: MutableState<*>) : super() {
        this.kind = 0
        this.storage = storage
        this.owner = owner
        this.producer = producer
        this.consumer = consumer
        this.callback = callback
        this.content = content
        this.trigger = trigger
    }

    /**
     * Kind 1 fields: storage is the camera output file, and owner and consumer are the camera and
     * picker launchers. Producer returns the camera URI, trigger holds a reset callback, callback
     * holds a paste action, and content holds the pasted text.
     */
    constructor(storage: File, owner: ResultLauncher, producer: () -> Any?, consumer: ResultLauncher, trigger: MutableState<*>, callback: MutableState<*>, content: MutableState<*>) : super() {
        this.kind = 1
        this.storage = storage
        this.owner = owner
        this.producer = producer
        this.consumer = consumer
        this.trigger = trigger
        this.callback = callback
        this.content = content
    }

     override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val focusMap = storage as EntryMap
                val userLocationHolder = owner as NavigatorState
                val userCueRenderer = producer as (TripleValue) -> Any?
                val ensureUserLocationInitialized = consumer as (TripleValue) -> Any?
                val detectUserCues = callback as (TripleValue) -> Any?
                val receivedCues = content
                val zoomedOut = trigger

                val element = obj as TripleValue
                // Targets not in the current list get no enter and no exit motion, and the map is
                // left untouched.
                if (element.targetState() !in (receivedCues.value as List<Any?>)) {
                    MotionCombiner.combine(EnterMotion.NONE, ExitMotion.NONE)
                } else {
                    val key = (element.initialState() as LayoutNode).id
                    val index = focusMap.findIndex(key)
                    // An initial id seen for the first time reads as 0.0 and is stored as 0.0.
                    var oldHits = if (index >= 0) focusMap.values[index] else 0.0f
                    if (index < 0) {
                        focusMap.put(key, oldHits)
                    }
                    val isSwitching = (element.initialState() as LayoutNode).id != (element.targetState() as LayoutNode).id
                    var newHits = oldHits
                    // The value moves only when the ids differ. From an initial value of 2.0, a
                    // forward move gives 3.0, while a pop, or zoomedOut being true, gives 1.0.
                    if (isSwitching) {
                        val isZooming = (userLocationHolder.isPopping.value as Boolean) || (zoomedOut.value as Boolean)
                        newHits = if (isZooming) oldHits - 1.0f else oldHits + 1.0f
                    }
                    // The value read for the initial id is written under the target entry's id, so
                    // on a first forward move from A to a new B, B gets 1.0.
                    focusMap.put((element.targetState() as LayoutNode).id, newHits)
                    QuasaLorState(
                        userCueRenderer(element) as EnterMotion,
                        ensureUserLocationInitialized(element) as ExitMotion,
                        newHits,
                        detectUserCues(element) as SizeMotion,
                    )
                }
            }
            else -> {
                val outputFile = storage as File
                val userLocationHolder = owner as ResultLauncher
                val launchCamera = producer as () -> Any?
                val permissionManager = consumer as ResultLauncher
                val resetBackground = trigger
                val backgroundImageUri = callback as MutableState<*>
                val selectedImageUri = content

                val source = obj as VideoSource
                // The reset callback runs for every source, including the two that do nothing
                // else.
                val setBackground = resetBackground.value as () -> Any?
                setBackground()
                when (source) {
                    VideoSource.IxdaVik, VideoSource.LibraryGenerations -> {}
                    VideoSource.RecordVideo -> {
                        // Removes any earlier file before launching the camera with the URI from
                        // launchCamera.
                        if (outputFile.exists()) {
                            outputFile.delete()
                        }
                        val uri = launchCamera()
                        userLocationHolder.launch(uri)
                    }
                    VideoSource.DeviceLibrary -> {
                        // The picker request is limited to video by VideoOnlyFilter.
                        val request = UiExtensions.mediaRequest(VideoOnlyFilter)
                        permissionManager.launch(request)
                    }
                    VideoSource.PasteVideo -> {
                        // Wraps the current text value in a VideoLink and passes it to the paste
                        // action; a null or non-String value throws.
                        val action = backgroundImageUri.value as (Any?) -> Any?
                        action(VideoLink(selectedImageUri.value as String))
                    }
                }
                Unit
            }
        }
    }
}
