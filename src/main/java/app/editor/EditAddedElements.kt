/*
 * Wraps a list of untyped added elements as one Data payload.
 */
package app.editor

import app.action.Data

data class EditAddedElements(val elements: List<Any>) : Data()
