/*
 * The Parcelable.Creator that the generation detail screen's states of app.generation4 share: its
 * content, the delete dialog, the upscaled-image action, and the loading and error states. Each
 * state's CREATOR is a GenerationDetailParcelCreator built with its own kind, and the kind picks
 * which state a parcel is read back into. Each branch reads what that state's writeToParcel wrote.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.designsystem.state.DefaultFieldState
import app.designsystem.state.SnackbarState
import app.detail.DetailRow
import app.generation4.ActionState
import app.generation4.ContentState
import app.generation4.DeleteDialog
import app.generation4.DisplayVariation
import app.generation4.Error
import app.generation4.ImageParcelable
import app.generation4.Loading
import app.generation4.PrireRoState
import app.generation4.UpsellDialogState
import app.generation5.Generation
import app.tokens.ui.UiText
import kotlinx.parcelize.parcelableCreator

/**
 * Reads back, from a parcel, the generation detail state that [dirtyFlag] selects (21 to 23, 25
 * and 26); formerly those kinds of [ParcelCreator]. Under erasure the `as T` casts are unchecked,
 * so a flag that does not match T fails later, where the result is used as T.
 *
 * @property dirtyFlag which state this creator builds; fixed for each CREATOR.
 */
@Suppress("UNCHECKED_CAST")
class GenerationDetailParcelCreator<T : Any>(@JvmField val dirtyFlag: Int) : Parcelable.Creator<T> {

  /**
   * Each branch reads fields in exactly the order the writer wrote them. Every readString()!!
   * throws NullPointerException if a null string was written for that field.
   */
  override fun createFromParcel(parcel: Parcel): T = when (dirtyFlag) {
    21 -> ActionState(
    url = parcel.readString()!!
    ) as T
    22 -> ContentState(
    generation = parcel.readParcelable<Generation>(ContentState::class.java.classLoader)!!,
    showGenerationDetails = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    detailRows = {
      val linkedHashSetSize: Int = parcel.readInt()
      val linkedHashSet: LinkedHashSet<DetailRow> = LinkedHashSet(linkedHashSetSize)
      var setDataPosition: Int = 0
      while (setDataPosition < linkedHashSetSize) {
        // Elements read through the CREATOR carry no class name and are never null. The writer
        // must call writeToParcel for each one rather than writeParcelable.
        linkedHashSet.add(DetailRow.CREATOR.createFromParcel(parcel))
        setDataPosition++
      }
      linkedHashSet
    }(),
    displayVariations = {
      val linkedHashSetSize: Int = parcel.readInt()
      val linkedHashSet: LinkedHashSet<DisplayVariation> = LinkedHashSet(linkedHashSetSize)
      var setDataPosition: Int = 0
      while (setDataPosition < linkedHashSetSize) {
        linkedHashSet.add(DisplayVariation.CREATOR.createFromParcel(parcel))
        setDataPosition++
      }
      linkedHashSet
    }(),
    relatedGenerations = if (parcel.readInt() == 0) {
      null
    } else {
      // A nullable set has the presence marker first, then the count, then the elements. Marker 0
      // skips both.
      val linkedHashSetSize: Int = parcel.readInt()
      val linkedHashSet: LinkedHashSet<Parcelable> = LinkedHashSet(linkedHashSetSize)
      var setDataPosition: Int = 0
      while (setDataPosition < linkedHashSetSize) {
        linkedHashSet.add(parcel.readParcelable<Parcelable>(ContentState::class.java.classLoader)!!)
        setDataPosition++
      }
      linkedHashSet
    },
    username = parcel.readString()!!,
    isCurrentUser = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    isPaidPlan = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    deleteConfirmationDialog = if (parcel.readInt() == 0) {
      null
    } else {    DeleteDialog.CREATOR.createFromParcel(parcel)
    
    },
    showDeleteVariations = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    showReportDialog = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    reportFieldState = parcel.readParcelable<DefaultFieldState>(ContentState::class.java.classLoader)!!,
    currentVariationIndex = parcel.readInt(),
    isSignedIn = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    snackbarState = parcel.readParcelable<SnackbarState>(ContentState::class.java.classLoader),
    requestedDownloadPermissionsBefore = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    actionsState = if (parcel.readInt() == 0) {
      null
    } else {    ActionState.CREATOR.createFromParcel(parcel)
    
    },
    isVisibilityChangeInProgress = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    upsellDialogState = if (parcel.readInt() == 0) {
      null
    } else {    UpsellDialogState.CREATOR.createFromParcel(parcel)
    
    },
    isVideoGenerationWithGuidance = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    showRelatedGenerations = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    upscaleDisabledTooltipState = parcel.readParcelable<ImageParcelable>(ContentState::class.java.classLoader),
    showUpscaleMenu = if (parcel.readInt() == 0) {
      false
    } else {
      true
    },
    upscaleOptions = {
      val lazySequenceBuilderDataPosition: Int = parcel.readInt()
      val lazySequenceBuilder: ArrayList<Parcelable> = ArrayList(lazySequenceBuilderDataPosition)
      var sequenceBuilderIndex = 0
      while (sequenceBuilderIndex < lazySequenceBuilderDataPosition) {
        lazySequenceBuilder.add(parcel.readParcelable<Parcelable>(ContentState::class.java.classLoader)!!)
        sequenceBuilderIndex++
      }
      lazySequenceBuilder
    }(),
    prireRoState = if (parcel.readInt() == 0) {
      null
    } else {    parcelableCreator<PrireRoState>().createFromParcel(parcel)
    
    }
    ) as T
    23 -> DeleteDialog(
    title = parcel.readSerializable() as UiText, 
    message = parcel.readSerializable() as UiText, 
    variation = DisplayVariation.CREATOR.createFromParcel(parcel)
    ) as T
    25 -> Error(
    snackbarState = parcel.readParcelable<SnackbarState>(Error::class.java.classLoader)
    ) as T
    else -> Loading(
    content = if (parcel.readInt() == 0) {
      // Marker 0 gives null. Otherwise the full ContentState layout of flag 22 follows inline,
      // with no class name.
      null
    } else {    ContentState.CREATOR.createFromParcel(parcel)
    
    }
    ) as T
  }

  /** Allocates an array of the state that [dirtyFlag] selects. */
  override fun newArray(size: Int): Array<T?> = when (dirtyFlag) {
    21 -> arrayOfNulls<ActionState?>(size)
    22 -> arrayOfNulls<ContentState?>(size)
    23 -> arrayOfNulls<DeleteDialog?>(size)
    25 -> arrayOfNulls<Error?>(size)
    else -> arrayOfNulls<Loading?>(size)
  } as Array<T?>
}
