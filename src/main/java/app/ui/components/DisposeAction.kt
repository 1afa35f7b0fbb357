/*
 * Runs one cleanup step, chosen by kind, against a stored target when dispose is called. The steps
 * release listeners, clear references, unregister launchers, close resources, tear down dialogs
 * and overlay windows, and decrement a counter. Each kind casts the target to a fixed type, so a
 * mismatched pair throws a ClassCastException. Any kind above 20 falls through to the PanelSheet
 * teardown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import account.AccountRefresher
import ai.leonardo.MainActivity
import launcher.LauncherHolder
import mediapicker.NoFilter
import overlay.OverlayPanel
import overlay.OverlayWindow
import refresh.RefreshTarget
import resources.ClosableResource
import resources.ResourceHolder
import result.ResultHolder
import app.review.ReviewPromptController
import runtime.DisposeHandler
import app.api.ScrollStateHolder
import app.imagesource.IgnoreItemClick
import app.imagesource.PickerState
import session.SessionFlowStep
import sheet.ColorSchemeHolder
import sheet.PanelSheet
import app.video.picker.NoOpHandler
import app.video.picker.SourceViewState
import subscription.SubscriptionEvent
import app.subscription.SubscriptionViewModel
import surface.FlagOwner
import surface.ListenerOwner
import surface.SurfaceHolder
import app.menu.ActionModeController
import upload.ComposeInputData
import upload.MediaUploader
import kotlin.reflect.KFunction

/**
 * kind and target are fixed at construction, so repeated dispose calls repeat the same step on the
 * same object.
 */
class DisposeAction(val kind: Int, val target: Any?) : DisposeHandler {
    override fun dispose() {
        when (kind) {
            0 -> (target as BackPressHandler).remove()
            1 -> (target as ColorSchemeHolder).listener?.cancel(null)
            // Obtains the controller through get() and clears its activity reference only when one
            // is present.
            2 -> (((target as MainActivity).playInAppReviewManager.get() as ReviewPromptController).activityReference)?.clear()
            3 -> {
                val launcher = (target as LauncherHolder).launcher
                    ?: throw IllegalStateException("Launcher has not been initialized")
                launcher.unregister()
            }
            4 -> (target as SubscriptionViewModel).onEvent(SubscriptionEvent)
            5 -> (target as SurfaceHolder).surface = null
            6 -> {
                val owner = target as ListenerOwner
                val listener = owner.listener
                if (listener != null) {
                    // The listener is marked inactive before it is detached, so code still holding
                    // a reference to it sees active as false.
                    listener.active = false
                }
                owner.listener = null
            }
            7 -> (target as FlagOwner).disposed = true
            8 -> (target as ResultHolder).result = null
            9 -> (target as ComposeInputData).release()
            10 -> (target as PickerState).itemClickHandler = IgnoreItemClick
            11 -> {
                val controller = target as ActionModeController
                val dispatcher = controller.dispatcher
                // The loader is stopped and the dispatcher reset before the action mode is
                // finished, and then the field is nulled so a later pass finds no mode to finish.
                dispatcher.loader?.stop()
                dispatcher.reset()
                controller.actionMode?.finish()
                controller.actionMode = null
            }
            // The target is a function reference that is invoked with NoFilter as its single
            // argument.
            12 -> ((target as KFunction<*>) as (Any?) -> Any?).invoke(NoFilter)
            // The resource state may hold null or a ClosableResource, and close runs only when a
            // resource is present.
            13 -> ((target as ResourceHolder).resourceState.value as ClosableResource?)?.close()
            14 -> ((target as RefreshTarget) as AccountRefresher).cancel(null)
            15 -> (target as SessionFlowStep).callback.invoke()
            16 -> {
                val panel = target as OverlayPanel
                panel.dismiss()
                // The panel is dismissed first, and only then is its dialog composition disposed.
                panel.dialogLayout.disposeComposition()
            }
            17 -> {
                val window = target as OverlayWindow
                // The composition is disposed and the lifecycle helper is cleared with null before
                // the view is removed from the window manager.
                window.disposeComposition()
                androidx.lifecycle.u0.i(window, null)
                window.windowManager.removeViewImmediate(window)
            }
            18 -> {
                val uploader = target as MediaUploader
                uploader.stop()
                // The uploader is stopped before isActive is set to false.
                uploader.isActive.value = false
            }
            19 -> {
                val holder = target as ScrollStateHolder
                // Decrements the active counter by one, so a count of 3 becomes 2.
                val count = holder.activeCount.intValue - 1
                holder.activeCount.intValue = count
            }
            20 -> (target as SourceViewState).handler = NoOpHandler
            else -> {
                // Uses the same dismiss-then-dispose order as kind 16, applied to a PanelSheet.
                val sheet = target as PanelSheet
                sheet.dismiss()
                sheet.dialogLayout.disposeComposition()
            }
        }
    }
}
