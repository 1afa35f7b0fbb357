/*
 * Wraps a list of untyped added elements as one EditorAction payload.
 */
package app.editor

import app.util8.EditorAction

data class EditAddedElements(val elements: List<Any>) : EditorAction()
