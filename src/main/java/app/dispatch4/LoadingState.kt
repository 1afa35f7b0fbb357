package app.dispatch4

import kotlinx.parcelize.Parcelize
// The preset tab's state type: Content, Loading or Error.
import app.dispatch4.GenerationParams as ViewState

@Parcelize
object LoadingState : ViewState {
    /**
     * Equality is by type rather than identity, with a fixed hash, so any LoadingState instance
     * compares equal.
     */
    override fun equals(other: Any?): Boolean = this === other || other is LoadingState
    override fun hashCode(): Int = 1981979898
    override fun toString(): String = "Loading"
}
