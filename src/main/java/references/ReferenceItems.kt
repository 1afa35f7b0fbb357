/*
 * A reference the prompt bar holds, written from the calls of app/caldaza/CaldaZaComposablesKt.kt
 * (package references, as it imports it).
 */
package references

import android.os.Parcelable
import generation.ImageReference
import kotlinx.parcelize.Parcelize

/** One reference of the prompt bar: an image [reference]. */
@Parcelize
data class ReferenceItem(val reference: ImageReference) : Parcelable
