/*
 * Restores parcelled screen values through one Parcelable.Creator whose kind picks the type: kinds
 * 0 to 9 each build a specific class, and every other kind wraps the parcel in ParcelledState.
 * Each branch reads fields in a fixed order that must match the order in which the type wrote
 * them. newArray uses the same kind mapping to return a typed array.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.adapter.UpsellOrigin
import app.generation5.GuidanceElement
import app.generation5.ImageElement
import app.generation5.ModelModifierState
import app.generation5.UpscaleDisabledAtHighestQuality
import app.generation5.UpscaleDisabledCommunityOwned
import app.generation5.UpscaleDisabledMotion1
import app.generation5.UpscaleDisabledNoOptions
import app.generation5.UpscaleDisabledVariant
import app.parcels.ParcelledState

class ScreenParcelCreator(
  private val kind: Int,
) : Parcelable.Creator<Any> {
  override fun createFromParcel(parcel: Parcel): Any = when (kind) {
    // Kind 0 reads a string and then an int; for example, "12" followed by 1 gives
    // TokenCostText("12", true), while "12" followed by 0 gives false.
    0 -> TokenCostText(
      formattedTokenCost = parcel.readString()!!,
      isUpperBound = parcel.readInt() != 0,
    )
    1 -> {
      // The int is read and discarded so the parcel moves past the value written for the object,
      // and the singleton itself is returned.
      parcel.readInt()
      UpscaleDisabledAtHighestQuality
    }
    2 -> {
      parcel.readInt()
      UpscaleDisabledCommunityOwned
    }
    3 -> {
      parcel.readInt()
      UpscaleDisabledMotion1
    }
    4 -> {
      parcel.readInt()
      UpscaleDisabledNoOptions
    }
    5 -> UpscaleDisabledVariant(
      hasStyleImages = parcel.readInt() != 0,
    )
    // Reads a parcelable, two strings, a serializable cast to UpsellOrigin and then an int flag; a
    // null serializable makes the cast fail.
    6 -> ImageElement(
      elementWithPreview = parcel.readParcelable(ImageElement::class.java.classLoader),
      contentOwnerId = parcel.readString(),
      imageWidth = parcel.readString(),
      upsellSource = parcel.readSerializable() as UpsellOrigin,
      showCloseButtonOnError = parcel.readInt() != 0,
    )
    7 -> GuidanceElement(
      guidanceWithPreview = parcel.readParcelable(GuidanceElement::class.java.classLoader),
      contentOwnerId = parcel.readString(),
      imageWidth = parcel.readString(),
      upsellSource = parcel.readSerializable() as UpsellOrigin,
      showCloseButtonOnError = parcel.readInt() != 0,
    )
    8 -> ModelModifierState(
      isShowAlchemyModifier = parcel.readInt() != 0,
      isShowUpscaleModifier = parcel.readInt() != 0,
    )
    // valueOf throws IllegalArgumentException on an unknown enum name.
    9 -> UpsellParams(
      dialogState = parcel.readParcelable(UpsellParams::class.java.classLoader),
      upsellSource = UpsellSource.valueOf(parcel.readString()!!),
      upsellLocation = UpsellLocation.valueOf(parcel.readString()!!),
    )
    else -> ParcelledState(parcel)
  }

  /**
   * The unchecked cast works at runtime because JVM arrays are covariant.
   */
  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<Any?> = when (kind) {
    0 -> arrayOfNulls<TokenCostText>(size)
    1 -> arrayOfNulls<UpscaleDisabledAtHighestQuality>(size)
    2 -> arrayOfNulls<UpscaleDisabledCommunityOwned>(size)
    3 -> arrayOfNulls<UpscaleDisabledMotion1>(size)
    4 -> arrayOfNulls<UpscaleDisabledNoOptions>(size)
    5 -> arrayOfNulls<UpscaleDisabledVariant>(size)
    6 -> arrayOfNulls<ImageElement>(size)
    7 -> arrayOfNulls<GuidanceElement>(size)
    8 -> arrayOfNulls<ModelModifierState>(size)
    9 -> arrayOfNulls<UpsellParams>(size)
    else -> arrayOfNulls<ParcelledState>(size)
  } as Array<Any?>
}
