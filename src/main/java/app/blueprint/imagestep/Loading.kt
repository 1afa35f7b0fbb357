/*
 * Parcelable link that wraps picker content and returns that content as its parent.
 */
package app.blueprint.imagestep

import app.navigation.ParcelLink
import app.navigation.ParcelNode
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: PickerContent) : ContentParams(), ParcelLink {
    /**
     * Throws ClassCastException when the node is not a PickerContent.
     */
    override fun attach(node: ParcelNode): ParcelLink = Loading(content = node as PickerContent)
    override fun getParent(): ParcelNode = content
}
