/*
 * The parcel creator of the model version objects that write their own parcels (NanoBanana2,
 * Phoenix, the SDXL versions, V1.5 and V2): each reads the one int its object wrote and gives the
 * object back.
 */
package app.generation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator of the model version object of kind [type]; kinds 16 to 23, numbered as they were in the
 * shared app.blueprint.images.PickerParcelCreator, whose branches these are.
 */
class ModelVersionParcelCreator<T>(
    private val type: Int,
) : Parcelable.Creator<T> {

    /** An array of the kind's object type; the cast to T is unchecked. */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        when (type) {
            16 -> arrayOfNulls<NanoBanana2Version>(size) as Array<T?>
            17 -> arrayOfNulls<PhoenixVersion>(size) as Array<T?>
            18 -> arrayOfNulls<SDXL08Version>(size) as Array<T?>
            19 -> arrayOfNulls<SDXL09Version>(size) as Array<T?>
            20 -> arrayOfNulls<SDXL10Version>(size) as Array<T?>
            21 -> arrayOfNulls<SDXLLightningVersion>(size) as Array<T?>
            22 -> arrayOfNulls<SDVersionV15>(size) as Array<T?>
            23 -> arrayOfNulls<SDVersionV2>(size) as Array<T?>
            else -> arrayOfNulls<ImageModel>(size) as Array<T?>
        }

    /** Reads the int the object wrote and gives back the single instance. */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T =
        when (type) {
            16 -> NanoBanana2Version.also {
                parcel.readInt()
            }
            17 -> PhoenixVersion.also {
                parcel.readInt()
            }
            18 -> SDXL08Version.also {
                parcel.readInt()
            }
            19 -> SDXL09Version.also {
                parcel.readInt()
            }
            20 -> SDXL10Version.also {
                parcel.readInt()
            }
            21 -> SDXLLightningVersion.also {
                parcel.readInt()
            }
            22 -> SDVersionV15.also {
                parcel.readInt()
            }
            23 -> SDVersionV2.also {
                parcel.readInt()
            }
            // Only the objects above are built by kind.
            else -> throw IllegalArgumentException("no model version of kind $type")
        } as T
}
