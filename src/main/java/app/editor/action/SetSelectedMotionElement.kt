/*
 * Action setting the motion element; its MotionItem is nullable, so none can be chosen.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.MotionItem

data class SetSelectedMotionElement(val motionElement: MotionItem?) : StoreAction()
