/*
 * Implements DisposeHandle once for many targets: kind selects a branch, target is cast to that
 * branch's type, and dispose() releases it. Branches variously clear callbacks or listeners,
 * cancel jobs, close sessions, dismiss dialogs, unregister observers or launchers, or notify a
 * view model. Kind and target must match, or the cast throws ClassCastException. Any kind that is
 * not listed, including negatives and values above 19, is treated as a PopupWindowView.
 */
package app.ui2

import ai.leonardo.MainActivity
import androidx.lifecycle.w0_2
import app.data.remote.ContentDialog
import app.data.remote.TooltipState
import app.designsystem.state.EnabledState
import app.subscription3.SubscriptionEvents
import app.subscription3.SubscriptionViewModel
import app.ui.components.CloseableSession
import app.ui.transition.BannerIconAction
import details.ContextImage
import details.GenerationDetails
import details.ImageRequest
import generator.EmptyRecord
import generator.GenerateState
import jobs.PendingJob
import launchers.RegisteredLauncher
import launchers.RegisteredRequest
import launchers.ResultLauncherHolder
import observe.ObserverRegistry
import popup.PopupDialog
import popup.PopupWindowView
import request.StateRequest
import review.ReviewController
import runtime.DisposeHandle
import ui.compose.SessionHolder
import upload.ListenerHolder

// Releases the target of the given kind when its effect leaves composition.
public class DisposeAction(
    public val kind: Int,
    public val target: Any?
) : DisposeHandle {

    override fun dispose() {
        when (this.kind) {
            0 -> {
                val record = this.target as BlobListRecord
                val holder = record.registry

                // The session is notified through f() before the registry is reset, and the action
                // mode is finished before its field is cleared, so the record ends with no live
                // mode.
                val session = holder.session
                if (session != null) {
                    session.f()
                }
                holder.reset()

                val mode = record.actionMode
                if (mode != null) {
                    mode.finish()
                }
                record.actionMode = null
            }

            1 -> {
                val activity = this.target as MainActivity
                // Throws UninitializedPropertyAccessException if the review manager was never set;
                // otherwise the controller's activity reference is cleared if there is one.
                val controller = activity.playInAppReviewManager
                    ?: throw UninitializedPropertyAccessException("playInAppReviewManager")

                val ref = (controller.get() as ReviewController).activityRef
                ref?.clear()
            }

            2 -> {
                val action = this.target as BannerIconAction
                // Reading value on the Lazy creates the shared ObserverRegistry if it does not
                // exist yet; the action is then unregistered and flagged as disposed.
                val delegate = BannerIconAction.observerRegistry
                val value = (delegate as Lazy<*>).value as ObserverRegistry
                value.unregister(action)
                action.disposed = true
            }

            3 -> {
                val holder = this.target as SessionHolder
                val value = holder.current.value
                value?.close()
            }

            4 -> {
                val record = this.target as EmptyRecord
                record.cancel()
                record.active.value = false
            }

            5 -> {
                val dialog = this.target as ContentDialog
                // The dialog is dismissed first, and then the listener's onDismiss is called
                // directly; kind 19 follows the same order for PopupDialog.
                dialog.dismiss()
                dialog.listener.onDismiss()
            }

            6 -> {
                val scope = this.target as TooltipState
                // Cancels the tooltip job only if one is set, passing no cancellation cause.
                scope.job?.cancel(null)
            }

            7 -> {
                val source = this.target as ResultLauncherHolder
                val launcher = source.launcher
                // Unlike the optional job in kind 6, a missing launcher here throws
                // IllegalStateException instead of being ignored.
                if (launcher != null) {
                    launcher.unregister()
                } else {
                    throw IllegalStateException("Launcher has not been initialized")
                }
            }

            8 -> {
                (this.target as RegisteredLauncher).release()
            }

            9 -> {
                (this.target as RegisteredRequest).release()
            }

            10 -> {
                (this.target as ImageRequest).callback = null
            }

            11 -> {
                val details: GenerationDetails = this.target as GenerationDetails
                // The pending job is marked inactive before the reference is dropped, so anything
                // still holding the job sees active as false.
                val result: PendingJob? = details.pendingJob
                if (result != null) {
                    result.active = false
                }
                details.pendingJob = null
            }

            12 -> {
                (this.target as ContextImage).released = true
            }

            13 -> {
                val state = this.target as EnabledState
                // Disposing sets enabled back to true rather than to false.
                state.enabled.value = true
            }

            14 -> {
                (this.target as CloseableSession).close()
            }

            15 -> {
                val vm = this.target as SubscriptionViewModel
                // The view model receives SubscriptionEvents.disposed instead of being cleared
                // directly.
                vm.handleEvent(SubscriptionEvents.disposed)
            }

            16 -> {
                (this.target as ListenerHolder).listener = null
            }

            17 -> {
                (this.target as GenerateState).release()
            }

            18 -> {
                (this.target as StateRequest).onDispose.invoke()
            }

            19 -> {
                val dialog = this.target as PopupDialog
                dialog.dismiss()
                dialog.listener.onDismiss()
            }

            else -> {
                val window = this.target as PopupWindowView
                // The window's composition is disposed, the window is passed to w0_2.i with null,
                // and it is then removed from its window manager synchronously through
                // removeViewImmediate.
                window.disposeComposition()
                w0_2.i(window, null)

                val windowManager = window.windowManager
                windowManager.removeViewImmediate(window)
            }
        }
    }
}
