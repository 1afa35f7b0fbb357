/*
 * Works as the body of a DisposableEffect: each run builds a new VideoLifecycleObserver from the
 * stored settings and state holders, adds it to the owner's lifecycle, and returns a disposal that
 * removes that same instance. Every run makes a fresh observer and its disposal removes it, so
 * restarting the effect leaves only the newest one attached.
 */
package app.ui.components

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val label: String,
    private val enabled: Boolean,
    private val wasPaused: MutableState<Boolean>,
    private val wasStopped: MutableState<Boolean>,
    private val isAvailable: MutableState<Boolean>,
    private val isPlayingState: MutableState<Boolean>,
    private val muteOnPause: MutableState<Boolean>,
    private val showControls: Boolean,
    private val context: Context,
    private val enableAudio: Boolean,
    private val keepScreenOn: Boolean,
    private val muted: Boolean,
    private val loading: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
    private val onProgress: MutableState<Boolean>,
    private val onEvent: (VideoEvent) -> Unit
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // The MutableState arguments are handed over as the caller's own holder objects, so any
        // write through them reaches the caller's state.
        val observer = VideoLifecycleObserver(
            label = label,
            enabled = enabled,
            wasPaused = wasPaused,
            wasStopped = wasStopped,
            isAvailable = isAvailable,
            isPlayingState = isPlayingState,
            muteOnPause = muteOnPause,
            context = context,
            showControls = showControls,
            enableAudio = enableAudio,
            keepScreenOn = keepScreenOn,
            muted = muted,
            loading = loading,
            visibleState = visibleState,
            onProgress = onProgress,
            onEvent = onEvent
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        // The lambda captures this observer, so disposal removes exactly the instance registered
        // above.
        return scope.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
