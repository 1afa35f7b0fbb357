/*
 * Wraps upload content in a parcelable loading state that exposes it as owner and can swap in new
 * content.
 */
package app.imagestep

import android.os.Parcelable
import app.navigation.Owned
import app.navigation.Owner
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadLoading(val content: UploadContent) : Connection(), Owned, Parcelable {
    override fun getOwner(): Owner = content
    /**
     * The cast throws if the new owner is not UploadContent.
     */
    override fun withOwner(newContent: Owner) = UploadLoading(newContent as UploadContent)

    // Reports itself as a loading state rather than by its class name.
    override fun toString() = "Loading(content=$content)"
}
