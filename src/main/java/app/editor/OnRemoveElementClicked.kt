/*
 * Editor event naming the Element to remove. Two events are equal exactly when their elements are
 * equal, and the event's hash is the element's hash.
 */
package app.editor

import app.generation4.Element

class OnRemoveElementClicked(val element: Element) : EditorEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnRemoveElementClicked) return false

        if (element != other.element) return false

        return true
    }

    override fun hashCode(): Int {
        return element.hashCode()
    }

    override fun toString(): String {
        return "OnRemoveElementClicked(element=$element)"
    }
}
