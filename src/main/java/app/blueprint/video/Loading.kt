/*
 * Wraps one picker content value as a loading state and exposes that content as its parent node.
 */
package app.blueprint.video

import app.navigation.ParcelLink
import app.navigation.ParcelNode
import kotlinx.parcelize.Parcelize

/** Loading state that wraps the current picker content. */
@Parcelize
internal data class Loading(val content: PickerContent) :
    VideoPickerBaseState(), ParcelLink {
    override fun getParent(): ParcelNode =
        content

    /**
     * Precondition: newContent must be a PickerContent, or the cast throws ClassCastException.
     */
    override fun attach(newContent: ParcelNode): ParcelLink =
        Loading(newContent as PickerContent)
}
