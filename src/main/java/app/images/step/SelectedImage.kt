/*
 * A parcelable pairing of a node id with an image URL.
 */
package app.images.step

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedImage(
    val nodeId: String,
    val imageUrl: String,
) : Parcelable
