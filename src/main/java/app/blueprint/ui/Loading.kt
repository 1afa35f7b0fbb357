/*
 * Marks the flow as loading while keeping the last Content, which can be read back or swapped.
 */
package app.blueprint.ui

import kotlinx.parcelize.Parcelize
import app.navigation.ParcelLink
import app.navigation.ParcelNode

/**
 * Loading state for the blueprint execution flow screen.
 *
 * @property content The blueprint content kept while loading
 */
@Parcelize
internal data class Loading(
    val content: Content,
) : BlueprintState, ParcelLink {

    /**
     * Any ParcelNode other than Content throws ClassCastException here.
     */
    override fun attach(newContent: ParcelNode): ParcelLink =
        Loading(content = newContent as Content)

    override fun getParent(): ParcelNode = content
}
