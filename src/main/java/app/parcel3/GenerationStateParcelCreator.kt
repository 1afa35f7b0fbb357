/*
 * The Parcelable.Creator that the generation screen's small states of app.generation3 share: the
 * delete dialog, the error and guidance-requirements banners and the video availability states.
 * Each state's CREATOR is a GenerationStateParcelCreator built with its own kind, and the kind picks
 * which state a parcel is read back into. Each branch reads what that state's writeToParcel wrote.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.domain.models.AlriRenType
import app.generation3.Available
import app.generation3.DeleteDialogState
import app.generation3.FreeMaximumReached
import app.generation3.GenerationErrorState
import app.generation3.GuidanceRequirementsBannerState
import app.generation3.MaximumReached
import app.generation3.NotAvailable
import app.tokens.ui.UiText
import java.io.Serializable

/**
 * Reads back, from a parcel, the generation state that [dirtyFlag] selects (5, 6, 8 and 13–16);
 * formerly those kinds of [ParcelCreator]. Under erasure the `as T` casts are unchecked, so a flag
 * that does not match T fails later, where the result is used as T.
 *
 * @property dirtyFlag which state this creator builds; fixed for each CREATOR.
 */
@Suppress("UNCHECKED_CAST")
class GenerationStateParcelCreator<T : Any>(@JvmField val dirtyFlag: Int) : Parcelable.Creator<T> {

  /**
   * Each branch reads fields in exactly the order the writer wrote them. Every readString()!!
   * throws NullPointerException if a null string was written for that field.
   */
  override fun createFromParcel(parcel: Parcel): T = when (dirtyFlag) {
    5 -> DeleteDialogState(
    parcel.readString()!!,
    parcel.readSerializable() as UiText,
    parcel.readSerializable() as UiText
    ) as T
    6 -> GenerationErrorState(
    parcel.readString()!!,
    {
      val linkedHashMapSize: Int = parcel.readInt()
      val linkedHashMap: LinkedHashMap<String, Any?> = LinkedHashMap(linkedHashMapSize)
      var mapDataPosition: Int = 0
      while (mapDataPosition < linkedHashMapSize) {
        val key: String = parcel.readString()!!
        // Values are Serializable, so each may be of any serializable type. A repeated key keeps
        // the last value read.
        val value: Any? = parcel.readSerializable()
        linkedHashMap.put(key, value)
        mapDataPosition++
      }
      linkedHashMap
      }() as Map<String, Serializable>,
    {
      val linkedHashMapSize: Int = parcel.readInt()
      val linkedHashMap: LinkedHashMap<String, Any?> = LinkedHashMap(linkedHashMapSize)
      var mapDataPosition: Int = 0
      while (mapDataPosition < linkedHashMapSize) {
        val key: String = parcel.readString()!!
        val value: Any? = parcel.readSerializable()
        linkedHashMap.put(key, value)
        mapDataPosition++
      }
      linkedHashMap
      }() as Map<String, Serializable>,
    parcel.readString()!!
    ) as T
    8 -> GuidanceRequirementsBannerState(
    parcel.readString()!!,
    if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    parcel.readParcelable<AlriRenType>(GuidanceRequirementsBannerState::class.java.classLoader),
    parcel.readString()
    ) as T
    13 -> {
      // The singleton carries no state, but one int is still read and discarded so the position
      // matches what was written.
      parcel.readInt()
      Available as T
    }
    14 -> {
      parcel.readInt()
      FreeMaximumReached as T
    }
    15 -> MaximumReached(
    parcel.readInt()
    ) as T
    16 -> NotAvailable(
    parcel.readString()
    ) as T
    else -> throw IllegalArgumentException("Unknown parcel kind $dirtyFlag")
  }

  override fun newArray(size: Int): Array<T?> = when (dirtyFlag) {
    5 -> arrayOfNulls<DeleteDialogState?>(size)
    6 -> arrayOfNulls<GenerationErrorState?>(size)
    8 -> arrayOfNulls<GuidanceRequirementsBannerState?>(size)
    13 -> arrayOfNulls<Available?>(size)
    14 -> arrayOfNulls<FreeMaximumReached?>(size)
    15 -> arrayOfNulls<MaximumReached?>(size)
    else -> arrayOfNulls<NotAvailable?>(size)
  } as Array<T?>
}
