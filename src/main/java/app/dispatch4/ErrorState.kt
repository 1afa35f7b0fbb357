package app.dispatch4

import kotlinx.parcelize.Parcelize
// The preset tab's state type: Content, Loading or Error.
import app.dispatch4.GenerationParams as ViewState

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
