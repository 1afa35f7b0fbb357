/*
 * The one Parcelable.Creator that the image styles of app.generation5 share: each style's CREATOR
 * is a ParcelCreator built with its own kind, and the kind picks the style a parcel is read back
 * into. Each branch reads what that style's writeToParcel wrote.
 */
package app.editor

import android.os.Parcel
import android.os.Parcelable
import app.generation5.BrandStyle
import app.generation5.CinematicCloseUp
import app.generation5.ConceptArt
import app.generation5.Creative
import app.generation5.CreativeCloseUp
import app.generation5.Dynamic
import app.generation5.EnvironmentStyle
import app.generation5.FantasyArtStyle
import app.generation5.FutureStyle
import app.generation5.GeneralStyle
import app.generation5.IllustrationStyle
import app.generation5.NoStyle
import app.generation5.StylePhotography
import app.generation5.StyleRaytraced

/**
 * Reads back the style that [kind] selects (16 to 29). The singleton styles wrote a marker int,
 * which is read and dropped before the object is returned; the future style wrote its name.
 *
 * @property kind which style this creator builds; fixed for each CREATOR.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T {
        val value: Any = when (kind) {
            23 -> FutureStyle(parcel.readString()!!)
            else -> {
                parcel.readInt()
                when (kind) {
                    16 -> CinematicCloseUp
                    17 -> ConceptArt
                    18 -> Creative
                    19 -> CreativeCloseUp
                    20 -> Dynamic
                    21 -> EnvironmentStyle
                    22 -> FantasyArtStyle
                    24 -> GeneralStyle
                    25 -> IllustrationStyle
                    26 -> BrandStyle
                    27 -> NoStyle
                    28 -> StylePhotography
                    29 -> StyleRaytraced
                    else -> throw IllegalArgumentException("No style for parcel kind $kind")
                }
            }
        }
        return value as T
    }

    override fun newArray(size: Int): Array<T?> = arrayOfNulls<Any>(size) as Array<T?>
}
