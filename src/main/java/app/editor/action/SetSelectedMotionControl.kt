/*
 * Action setting the motion control; its MotionItem is nullable, so none can be chosen.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.MotionItem

data class SetSelectedMotionControl(val motionControl: MotionItem?) : StoreAction()
