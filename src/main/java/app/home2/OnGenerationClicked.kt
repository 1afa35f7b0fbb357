/*
 * UI action wrapping the clicked Generation; equality, hash and text form all defer to that
 * Generation.
 */
package app.home2

class OnGenerationClicked(
    val generation: app.generation5.Generation
) : UiAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnGenerationClicked) return false

        if (generation != other.generation) return false

        return true
    }

    override fun hashCode(): Int {
        return generation.hashCode()
    }


    override fun toString(): String {
        return "OnGenerationClicked(generation=$generation)"
    }


}
