/*
 * Names a selected style by its string id as a UI event. Two events with the same id are equal and
 * hash alike.
 */
package app.generation

class OnStyleSelected(val id: String) : UiEvent {
    override fun toString(): String {
        return "OnStyleSelected(id=$id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnStyleSelected) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
