/*
 * The two halves of the bottom bar visibility state's saver (ToggleState.transitionSpec): one
 * writes the visible flag into a Bundle, the other restores a state from it. Both moved here
 * unchanged out of R8-merged lambda classes.
 */
package app.designsystem.state

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import app.designsystem.state.ToggleState as BottomBarVisibilityState

/** The visible flag under the name the restoring half writes it by. */
private val BottomBarVisibilityState.isVisible get() = visible

/**
 * Saves a [ToggleState]: a Bundle holding its visible flag. Formerly kind 9 of
 * app.dialog.SwitchingComposeLambda2.
 */
class ToggleStateSave : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
                val saveable = p1 as SaverScope
                val state = p2 as ToggleState
                // The restore side must read this same key. The cast throws if visible holds
                // anything but a Boolean.
                val bundle = Bundle()
                bundle.putBoolean("BottomBarVisibilityState_isVisible", state.visible.getValue() as Boolean)
                return bundle
    }
}

/**
 * Restores a [ToggleState] from the Bundle [ToggleStateSave] wrote. Formerly kind 0 of
 * app.designsystem.state.SwitchLambda.
 */
class ToggleStateRestore : Function1<Any?, ToggleState?> {
    override fun invoke(p1: Any?): ToggleState? {
            // A missing key restores the bar as hidden, because the default passed is false.
            return BottomBarVisibilityState().also { it.isVisible.value = (p1 as Bundle).getBoolean("BottomBarVisibilityState_isVisible", false) }
    }
}
