/*
 * Runs one release or cleanup step on an untyped target, chosen by an integer code fixed at
 * construction. run casts target to the type that the code expects, so each code must be paired
 * with a matching object or the cast throws ClassCastException. Most codes clear references,
 * dismiss windows or close sessions. Code 16 instead decrements a counter, and any code outside
 * 0–20 sets an analytics flag.
 */
package app.di

import ai.leonardo.MainActivity
import app.account.SessionStore
import app.action.ActionHolder
import app.billing4.LauncherHolder
import app.callbacks.CallbackHolder
import app.counter.CounterHolder
import app.events.EventViewModel
import app.events.ScreenDisposed
import app.flow2.OverlayState
import app.flow2.VideoSourceCallbacks
import app.holder.MenuHandle
import app.imagepicker3.ImageSourceMenuState
import app.imagepicker3.NoOpEventHandler
import app.calrorel.CompletionHolder
import app.calrorel.SheetDialog
import app.purchase.ExternalHandle
import app.fenvelia.FenveLiaDismissed
import app.state4.ActionModeHolder
import app.state8.StateAction
import ui.session.ContentSession
import app.ui.window.DialogHost
import app.ui.window.PopupView
import app.upload.RetryHolder
import app.upload.UploadSession
import app.upload.UploadTracker
import app.videosource.EmptyMenuItemAction
import app.videosource.VideoSourceState

/** Runs one of several release actions on [target], chosen by [kind]. */
internal class ActionRunnable(
    private val kind: Int,
    private val target: Any,
) : StateAction {

    override fun run() {
        when (kind) {
            0 -> {
                val reviewManager = (this.target as MainActivity).playInAppReviewManager
                // The manager comes from get() on the injected field, and clear() drops whatever
                // reference holds; a null reference skips the call.
                reviewManager.get().reference?.clear()
            }
            1 -> {
                (this.target as CallbackHolder).callback = null
            }
            2 -> {
                (this.target as EventViewModel).onEvent(ScreenDisposed)
            }
            3 -> {
                (this.target as OverlayState).dismiss()
            }
            4 -> {
                // The adapter call runs before store.clear(), so the adapter still sees the store
                // before it is emptied. The action mode is then finished and the field set to
                // null, so a second run finds nothing to finish.
                val holder = this.target as ActionModeHolder
                val store: SessionStore = holder.sessionStore
                val sentryAdapter = store.sentryAdapter
                if (sentryAdapter != null) {
                    sentryAdapter.k()
                }
                store.clear()
                val actionMode = holder.actionMode
                actionMode?.finish()
                holder.actionMode = null
            }
            5 -> {
                (this.target as ImageSourceMenuState).onImageSelected = NoOpEventHandler
            }
            6 -> {
                val session = this.target as ContentSession
                // The value is null when no session is open, and then nothing is closed.
                val closeable = session.activeSession.value
                closeable?.close()
            }
            7 -> {
                (this.target as ExternalHandle).clearPending(null)
            }
            8 -> {
                (this.target as ActionHolder).action.invoke()
            }
            9 -> {
                val dialog = this.target as DialogHost
                // The dialog is dismissed first, then its handle is cleared.
                dialog.dismiss()
                dialog.handle.clear()
            }
            10 -> {
                val popup = this.target as PopupView
                popup.disposeContent()
                androidx.lifecycle.u0.i(popup, null)
                // removeViewImmediate detaches the popup within this call, after its content has
                // been disposed.
                popup.windowManager.removeViewImmediate(popup)
            }
            11 -> {
                (this.target as (Any) -> Unit).invoke(FenveLiaDismissed)
            }
            12 -> {
                val callbacks = this.target as VideoSourceCallbacks
                callbacks.clear()
                // loading is set to false after the callbacks are cleared.
                callbacks.loading.value = false
            }
            13 -> {
                val dialog = this.target as SheetDialog
                dialog.dismiss()
                dialog.handle.clear()
            }
            14 -> {
                val delegate = (this.target as CompletionHolder).callback
                if (delegate != null) {
                    // onComplete is given null; if no callback is set, nothing is called.
                    delegate.onComplete(null)
                }
            }
            15 -> {
                val launcher = (this.target as LauncherHolder).launcher
                if (launcher != null) {
                    launcher.unregister()
                    return
                }
                // A missing launcher is an error here, not a no-op, so the launcher must be set
                // before this step runs.
                throw IllegalStateException("Launcher has not been initialized")
            }
            16 -> {
                val holder = this.target as CounterHolder
                // Example: a count of 3 becomes 2. There is no lower bound, so 0 becomes -1.
                val count = holder.holder.count - 1
                holder.holder.count = count
            }
            17 -> {
                (this.target as VideoSourceState).factory = EmptyMenuItemAction
            }
            18 -> {
                (this.target as MenuHandle).remove()
            }
            19 -> {
                (this.target as RetryHolder).callback = null
            }
            20 -> {
                val session = this.target as UploadSession
                val launcher = session.launcher
                if (launcher != null) {
                    // The launcher is marked inactive before the session drops it, so any other
                    // holder of the same object sees it as inactive.
                    launcher.active = false
                }
                session.launcher = null
            }
            else -> {
                (this.target as UploadTracker).analyticsEnabled = true
            }
        }
    }
}
