/*
 * Registers a lifecycle observer as a composable's disposable effect. Invoking it builds a
 * DisposableLifecycleObserver from the captured flags and states and adds it to lifecycleOwner's
 * lifecycle. It then returns a DisposeActionRunnable holding the owner and the observer as the
 * effect result.
 */
package app.ui.components

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class LifecycleEffectLambda(
    val lifecycleOwner: LifecycleOwner,
    val label: String,
    val expanded: Boolean,
    val sizeState: MutableState<Any?>,
    val colorState: MutableState<Any?>,
    val shapeState: MutableState<Any?>,
    val borderState: MutableState<Any?>,
    val enabledState: MutableState<Any?>,
    val animated: Boolean,
    val context: Context,
    val clickable: Boolean,
    val visible: Boolean,
    val loading: Boolean,
    val textState: MutableState<Any?>,
    val iconState: MutableState<Any?>,
    val contentState: MutableState<Any?>,
    val onDispose: (Any?) -> Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        scope: DisposableEffectScope,
    ): DisposableEffectResult {
        // The callback stored as onDispose is passed to the observer as onResume.
        val observer = DisposableLifecycleObserver(
            label = label,
            expanded = expanded,
            sizeState = sizeState,
            colorState = colorState,
            shapeState = shapeState,
            borderState = borderState,
            enabledState = enabledState,
            animated = animated,
            context = context,
            clickable = clickable,
            visible = visible,
            loading = loading,
            textState = textState,
            iconState = iconState,
            contentState = contentState,
            onResume = onDispose,
        )
        val owner = lifecycleOwner

        // An observer added to a lifecycle is first brought up to its current state, so it can
        // receive events during this call. androidx lifecycles expect this call on the main
        // thread.
        owner.lifecycle.addObserver(observer)
        return DisposeActionRunnable(1, owner, observer)
    }
}
