/*
 * Common base of the video-generation editor's actions (SetSelectedPreset, AddVideoGuidance,
 * SetRemainingTokens, SetSelectedVideoQuality ...) that the camera-settings MiddlewareRunner and
 * reducer handle. The compiled code names it CommonUtilsKt.
 */
package app.support3

import app.flow6.SavedStateFlowMutexKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

/**
 * An action sent to the video-generation editor store; each subclass in app.camera.settings is
 * one kind of change and carries its own payload.
 */
abstract class CommonUtilsKt {
    /** Statics that compiled callers reach through this class's name. */
    companion object {
        /** The array's elements as a fixed-size list (listOf over an array). */
        @JvmStatic
        fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

        /** The element marking [mutex] as held in [context], or null when this coroutine does not hold it. */
        @JvmStatic
        fun contextElement(mutex: Mutex, context: CoroutineContext): CoroutineContext.Element? =
            context[SavedStateFlowMutexKey(mutex)]
    }
}
