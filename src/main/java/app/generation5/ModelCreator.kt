/*
 * Rebuilds parcelled model values from a single numeric code: createFromParcel delegates to
 * createModel, whose branch for that code reads fields in the order they were written, and
 * newArray returns an array typed for the same code. Models such as Audio (0) or FutureStatus (21)
 * hold a CREATOR made with their code, so both tables must keep the same code-to-class pairing.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.generation5.CompleteStatus as Complete
import app.generation5.FailedStatus as Failed

// type picks which model class this creator builds
class ModelCreator<T>(@JvmField val type: Int) : Parcelable.Creator<T> {

  // Singletons are written as a single marker int, which is read and dropped here
  /** Builds the model for [type] and hands it back as the caller's class. */
  @Suppress("UNCHECKED_CAST")
  override fun createFromParcel(parcel: Parcel): T = createModel(parcel) as T

  /**
   * Codes not matched below, negative ones and those above 28 included, fall to the else branch,
   * so they still consume one int and yield StyleV2.
   */
  private fun createModel(parcel: Parcel): Any = when (type) {
    0 -> { parcel.readInt(); Audio }
    // readString()!! throws NullPointerException when a null string was written, as does every
    // other !! read below.
    1 -> FutureRawValue(parcel.readString()!!)
    2 -> { parcel.readInt(); Image }
    3 -> { parcel.readInt(); ThreeD }
    4 -> { parcel.readInt(); Video }
    5 -> { parcel.readInt(); BlueprintType }
    6 -> FutureSourceValue(parcel.readString()!!)
    // Nine values in fixed order: string, double, string, two ints, a WeightedValue, string, a
    // LazyLabelItem, string; both nested parcelables load with ImageMotionVariation's class
    // loader.
    7 -> ImageMotionVariation(parcel.readString()!!, parcel.readDouble(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readParcelable<WeightedValue>(ImageMotionVariation::class.java.classLoader)!!, parcel.readString()!!, parcel.readParcelable<LazyLabelItem>(ImageMotionVariation::class.java.classLoader)!!, parcel.readString()!!)
    8 -> FutureStyle2(parcel.readString()!!)
    9 -> { parcel.readInt(); StyleNoBackground }
    10 -> { parcel.readInt(); StyleOriginal }
    11 -> { parcel.readInt(); Unzoom }
    12 -> { parcel.readInt(); UpscaleAlternate }
    13 -> { parcel.readInt(); UpscaleCreative }
    14 -> { parcel.readInt(); UpscaleHDCrisp }
    15 -> { parcel.readInt(); UpscaleHDSmooth }
    16 -> { parcel.readInt(); UpscaleInstantRefiner }
    // Each nullable field is a presence int, followed by its value only when nonzero: ints 1, 0,
    // then 1 and a Strength name give UpscaleRefiner(false, that Strength); a leading 0 makes the
    // flag null without a second read, and an unknown name makes enumValueOf throw.
    17 -> UpscaleRefiner(parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }, parcel.readInt().let { if (it == 0) null else enumValueOf<Strength>(parcel.readString()!!) })
    // Same presence scheme for an ArtStyle then an Int: ints 0, then 1 and 7, give
    // UpscaleUltra(null, 7).
    18 -> UpscaleUltra(parcel.readInt().let { if (it == 0) null else enumValueOf<ArtStyle>(parcel.readString()!!) }, parcel.readInt().let { if (it == 0) null else parcel.readInt() })
    19 -> { parcel.readInt(); Complete }
    20 -> { parcel.readInt(); Failed }
    21 -> FutureStatus(parcel.readString()!!)
    22 -> { parcel.readInt(); Pending }
    23 -> FutureMotionVersion(parcel.readString()!!)
    24 -> { parcel.readInt(); Motion2Fast }
    25 -> { parcel.readInt(); V1 }
    26 -> { parcel.readInt(); ModelVersionV2.V2Instance }
    27 -> FutureVersion(parcel.readString()!!)
    28 -> { parcel.readInt(); ModelVersionV1.V1Instance }
    else -> { parcel.readInt(); StyleV2 }
  }

  /**
   * JVM arrays are covariant, so the typed array can be returned as Array<T?>.
   */
  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<T?> = when (type) {
    // Must mirror createModel's codes, so code 7 yields an Array<ImageMotionVariation?> holding
    // size nulls.
    0 -> arrayOfNulls<Audio?>(size)
    1 -> arrayOfNulls<FutureRawValue?>(size)
    2 -> arrayOfNulls<Image?>(size)
    3 -> arrayOfNulls<ThreeD?>(size)
    4 -> arrayOfNulls<Video?>(size)
    5 -> arrayOfNulls<BlueprintType?>(size)
    6 -> arrayOfNulls<FutureSourceValue?>(size)
    7 -> arrayOfNulls<ImageMotionVariation?>(size)
    8 -> arrayOfNulls<FutureStyle2?>(size)
    9 -> arrayOfNulls<StyleNoBackground?>(size)
    10 -> arrayOfNulls<StyleOriginal?>(size)
    11 -> arrayOfNulls<Unzoom?>(size)
    12 -> arrayOfNulls<UpscaleAlternate?>(size)
    13 -> arrayOfNulls<UpscaleCreative?>(size)
    14 -> arrayOfNulls<UpscaleHDCrisp?>(size)
    15 -> arrayOfNulls<UpscaleHDSmooth?>(size)
    16 -> arrayOfNulls<UpscaleInstantRefiner?>(size)
    17 -> arrayOfNulls<UpscaleRefiner?>(size)
    18 -> arrayOfNulls<UpscaleUltra?>(size)
    19 -> arrayOfNulls<Complete?>(size)
    20 -> arrayOfNulls<Failed?>(size)
    21 -> arrayOfNulls<FutureStatus?>(size)
    22 -> arrayOfNulls<Pending?>(size)
    23 -> arrayOfNulls<FutureMotionVersion?>(size)
    24 -> arrayOfNulls<Motion2Fast?>(size)
    25 -> arrayOfNulls<V1?>(size)
    // Codes 26 and 28 type their arrays as ModelVersionV2 and ModelVersionV1, not as the
    // V2Instance and V1Instance values createModel returns.
    26 -> arrayOfNulls<ModelVersionV2?>(size)
    27 -> arrayOfNulls<FutureVersion?>(size)
    28 -> arrayOfNulls<ModelVersionV1?>(size)
    else -> arrayOfNulls<StyleV2?>(size)
  } as Array<T?>
}
