/*
 * Loading state that keeps its form Content; withOwner swaps in new Content by copy.
 */
package app.navigation4

import app.navigation.Owned
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(override val content: Content) : SignUpState, Owned<Content> {
    override fun withOwner(newContent: Content): Loading = copy(content = newContent)
}
