/*
 * A parcelable signup state that shows loading over existing SignUpContent, which it reports as
 * its parent.
 */
package app.signup

import app.navigation.ParcelLink
import app.navigation.ParcelNode
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadingState(val content: SignUpContent) : SignUpState, ParcelLink {

    override fun getParent(): ParcelNode = content

    override fun attach(newContent: ParcelNode): ParcelLink {
        // The cast throws if the new parent is not SignUpContent.
        return LoadingState(content = newContent as SignUpContent)
    }

    override fun toString(): String = "Loading(content=$content)"
}
