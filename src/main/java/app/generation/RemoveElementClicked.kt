/*
 * A UI event that carries an ImageElement and prints it as OnRemoveElementClicked.
 */
package app.generation

import app.generation5.ImageElement

data class RemoveElementClicked(val element: ImageElement) : UiEvent {
    override fun toString() = "OnRemoveElementClicked(element=$element)"
}
