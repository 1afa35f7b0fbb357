/*
 * The name lowered code gives the attach-state listener a Compose view's disposal strategy
 * registers on the view: Android's View.OnAttachStateChangeListener.
 */
package shared

/** A view's attach-state listener, under the name its callers use. */
typealias AttachListener = android.view.View.OnAttachStateChangeListener
