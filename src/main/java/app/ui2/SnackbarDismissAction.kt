/*
 * The dismissal of the root UI's snackbar (the dismiss callback app/flow/MainScreenContent.java
 * hands to handleDismiss): tells the main view model to drop what it shows. Formerly kind 5 of
 * SwitchTask, moved unchanged; the main view model takes that event as UiEventDismiss.
 */
package app.ui2

import ai.leonardo.MainActivity
import app.di.MainViewModel
import app.di.UiEventDismiss as StartAction

/** Hands the main view model's event to onEvent, under the name the moved branch calls. */
private fun MainViewModel.dispatch(event: MainViewModel.UiEvent) = onEvent(event)

/**
 * Formerly kind 5 of [SwitchTask]: with [arg] the MainActivity, sends its main view model the
 * dismissal, which clears the snackbar and the message behind it.
 */
class SnackbarDismissAction(
    val arg: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val unit=Unit
        return run {
                (arg as MainActivity).run{
                    mainViewModel().dispatch(StartAction)
                }
                unit
        }
    }
}
