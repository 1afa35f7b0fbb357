/*
 * A UI action that carries a generation id; its equality, hash code and text form all depend only
 * on that id.
 */
package app.home2

class OnGenerationIdShown(
    val id: String
) : UiAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnGenerationIdShown) return false
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return "OnGenerationIdShown(id=$id)"
    }
}
