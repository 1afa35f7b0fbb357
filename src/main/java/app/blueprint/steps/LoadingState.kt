/*
 * Loading counterpart that keeps the ContentState it was made from as its owner.
 */
package app.blueprint.steps

import kotlinx.parcelize.Parcelize
import app.navigation.Owned
import app.navigation.Owner

@Parcelize
data class LoadingState(val content: ContentState) : BlueprintFlowUiState, Owned {

    /**
     * Casts, so any Owner other than ContentState throws ClassCastException.
     */
    override fun withOwner(owner: Owner): Owned {
        return LoadingState(owner as ContentState)
    }

    override fun getOwner(): Owner =
        content

    override fun toString(): String = "Loading(content=$content)"
}
