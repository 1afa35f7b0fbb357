/*
 * Turns parcelled data back into objects for one fixed integer kind, where each kind names a
 * concrete type from this package, app.payment or app.state. createFromParcel and newArray switch
 * on the same kind, so a creator built for a kind reads and allocates the same type. Each branch
 * pulls fields from the parcel in sequence, so reads must follow exactly the order in which the
 * values were written.
 */
package app.generation2

import android.os.Parcel
import android.os.Parcelable
import app.payment.ApplePayOption
import app.payment.FlagSet
import app.payment.FutureValueOption
import app.payment.GooglePayOption
import app.payment.StripeOption
import app.state.ParcelState

/** Shared creator; [kind] selects the type that is read from the parcel. */
class ModelCreator(val kind: Int) : Parcelable.Creator<Any> {
  /**
   * Consumes one int; zero means the optional value that follows was not written and must not be
   * read.
   */
  private fun isNullMarker(source: Parcel) = source.readInt() == 0
  /**
   * Kinds outside 0..28 all fall through to StripeOption. Kinds 6 to 9 (the generation statuses)
   * moved to GenerationStatusParcelCreator.
   */
  override fun createFromParcel(source: Parcel): Any = when (kind) {
    // Singleton branches read and discard one int so the parcel position moves past it; the same
    // object is returned every time.
    0 -> UpscaleCreative.also { source.readInt() }
    1 -> UpscaleHdCrisp.also { source.readInt() }
    2 -> UpscaleHdSmooth.also { source.readInt() }
    3 -> UpscaleInstantRefiner.also { source.readInt() }
    // Arguments are read in order: marker, Boolean int, marker, enum name. For the ints 1, 0, 0
    // this gives replaceBackground false and paddingMode null, and an unknown name makes valueOf
    // throw.
    4 -> UpscaleRefiner(
      replaceBackground = if (isNullMarker(source)) null else source.readInt() != 0,
      paddingMode = if (isNullMarker(source)) null else ButtonPadding.valueOf(source.readString()!!),
    )
    5 -> UpscaleUltra(
      styleId = if (isNullMarker(source)) null else ImageStyle.valueOf(source.readString()!!),
      seed = if (isNullMarker(source)) null else source.readInt(),
    )
    // A null string here throws at the !! check.
    10 -> FutureMotionVersion(source.readString()!!)
    11 -> MotionVersion2Fast.also { source.readInt() }
    12 -> MotionVersionV1.also { source.readInt() }
    13 -> Wan21Version.also { source.readInt() }
    14 -> FutureVersion(source.readString()!!)
    15 -> V1Version.also { source.readInt() }
    16 -> V2Mode.also { source.readInt() }
    // The first double becomes id and the second becomes presetId.
    17 -> PresetUsed(source.readDouble(), source.readDouble())
    // Unlike kinds 10, 14 and 21, a null string is kept instead of throwing.
    18 -> FutureVersion2(source.readString())
    19 -> V2Version.also { source.readInt() }
    20 -> ModelV3.also { source.readInt() }
    21 -> FutureType(source.readString()!!)
    22 -> Original.also { source.readInt() }
    23 -> Upscale.also { source.readInt() }
    24 -> ParcelState(source)
    // Reads four ints in argument order, and any nonzero value reads as true.
    25 -> FlagSet(source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0)
    // Kinds 26 and up are the payment options, read by their own creator.
    else -> app.payment.PaymentOptionCreator(kind).createFromParcel(source)
  }

  override fun newArray(size: Int): Array<out Any?> = when (kind) {
    0 -> arrayOfNulls<UpscaleCreative>(size)
    1 -> arrayOfNulls<UpscaleHdCrisp>(size)
    2 -> arrayOfNulls<UpscaleHdSmooth>(size)
    3 -> arrayOfNulls<UpscaleInstantRefiner>(size)
    4 -> arrayOfNulls<UpscaleRefiner>(size)
    5 -> arrayOfNulls<UpscaleUltra>(size)
    10 -> arrayOfNulls<FutureMotionVersion>(size)
    11 -> arrayOfNulls<MotionVersion2Fast>(size)
    12 -> arrayOfNulls<MotionVersionV1>(size)
    13 -> arrayOfNulls<Wan21Version>(size)
    14 -> arrayOfNulls<FutureVersion>(size)
    15 -> arrayOfNulls<V1Version>(size)
    16 -> arrayOfNulls<V2Mode>(size)
    17 -> arrayOfNulls<PresetUsed>(size)
    18 -> arrayOfNulls<FutureVersion2>(size)
    19 -> arrayOfNulls<V2Version>(size)
    20 -> arrayOfNulls<ModelV3>(size)
    21 -> arrayOfNulls<FutureType>(size)
    22 -> arrayOfNulls<Original>(size)
    23 -> arrayOfNulls<Upscale>(size)
    24 -> arrayOfNulls<ParcelState>(size)
    25 -> arrayOfNulls<FlagSet>(size)
    else -> app.payment.PaymentOptionCreator(kind).newArray(size)
  }
}
