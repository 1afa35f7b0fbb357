/*
 * EditorAction subtype whose payload is a list of elements that may contain nulls.
 */
package app.imagegen.state

import app.util8.EditorAction as q0_2

data class EditAddedElements(val elements: List<Any?>) : q0_2()
