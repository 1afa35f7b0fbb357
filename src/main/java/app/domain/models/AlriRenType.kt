/*
 * The kind of guidance an input image gives a generation (image to image, depth, edges, pose,
 * style or character reference, start or end frame ...): the sealed base of the kinds in this
 * package, parcelable and serializable.
 */
package app.domain.models

import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One guidance kind. [version] is the name the API uses for it ("ImageToImage", "Depth",
 * "OpenPose" ...); [traversableToGenerationCount] tells whether a guidance of this kind can be
 * followed back to the generation count. Each kind is a single object except [Future], which
 * keeps a name this app does not know.
 */
@Serializable
sealed class AlriRenType(
    @Transient open val version: String = "",
    @Transient val traversableToGenerationCount: Boolean = false,
) : Parcelable {

    /** The form the compiled kinds call; [flags] is the compiler's unused default-argument mask. */
    constructor(version: String, flags: Int, traversableToGenerationCount: Boolean) :
        this(version, traversableToGenerationCount)

    /** The API's name of this kind, [version]; ReferenceResolver.fromRawValue matches on it. */
    val rawValue: String
        get() = version

    /** The kinds' shared companion; the list of known kinds is [all] (AlriRenKinds.kt). */
    companion object
}
