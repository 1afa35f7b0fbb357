package app.dispatch4

import kotlinx.parcelize.Parcelize

@Parcelize
object ErrorState : ViewState {
    /**
     * Equality is by type rather than identity, with a fixed hash, so any ErrorState instance
     * compares equal.
     */
    override fun equals(other: Any?): Boolean = this === other || other is ErrorState
    override fun hashCode(): Int = 1273914694
    override fun toString(): String = "Error"
}
