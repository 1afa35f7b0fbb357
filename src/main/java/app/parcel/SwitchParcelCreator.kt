/*
 * Rebuilds objects from an Android Parcel for 23 numbered kinds plus a fallback, and the integer
 * kind fixed at construction picks both the wire format and the result type. Tagged kinds use
 * ParcelFieldReader. readHeader returns the block's end position, each field header is read and
 * dispatched on its id, and finish is called with that end once the loop stops. Untagged kinds
 * read bare values in exactly the order their writer emitted them, so no step there can be dropped
 * or moved. newArray follows the same kind table, so the arrays it allocates match the objects
 * that createFromParcel returns.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import actions.BlueprintContent
import actions.BlueprintPrivacy
import actions.DeleteDialogState
import actions.EmptyState
import actions.ErrorState
import actions.BlueprintInfoSheetState
import actions.LoadingState
import actions.SubscriptionPage
import actions.UpsellDialogState
import app.blueprint2.ParcelFieldReader
import app.bytes.ByteCta
import app.model2.AppleSource
import app.model2.FlagState
import app.model2.FutureValueResult
import app.model2.FutureValueSource
import app.model2.GoogleSource
import app.model2.StripeSource
import app.model2.UnsubscribedSource
import app.tokens.ui.UiText
import java.io.Serializable

// Parcelable creator shared by several types; kind selects which type is read or allocated.
class SwitchParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
  /**
   * Kinds 0 to 15 read a block of tagged fields that ends at a known position, so fields may come
   * in any order and unknown ids are skipped. Kinds 16 to 23 read values in a fixed order with no
   * tags, so their reads must match the writer step for step. Any other kind, negative ones
   * included, falls to the last branch and reads a FlagState. The subscription sources (24 to 29)
   * are SubscriptionSourceParcelCreator's.
   */
  override fun createFromParcel(parcel: Parcel): Any = when (kind) {
    // Every tagged branch has this shape. The locals start at defaults, so a field the writer left
    // out keeps 0, false or null. A field id seen twice keeps the last value read. The loop stops
    // once the position reaches endPosition.
    0 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0 = 0
      var arg1 = 0.toShort()
      var arg2 = 0.toShort()
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        // The low 16 bits of a field header hold the field id.
        when (header and 0xFFFF) {
          1 -> {
            arg0 = ParcelFieldReader.readIntField(parcel, header)
          }
          2 -> {
            ParcelFieldReader.checkFieldSize(parcel, header, 4)
            // Only the low 16 bits of the stored int survive toShort. For example, 70000 becomes
            // 4464 and 40000 becomes -25536.
            arg1 = parcel.readInt().toShort()
          }
          3 -> {
            ParcelFieldReader.checkFieldSize(parcel, header, 4)
            arg2 = parcel.readInt().toShort()
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      ClearIconKt(
        arg0,
        arg1,
        arg2,
      )
    }
    1 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0: ContextImage? = null
      var arg1: KeyPairRecord? = null
      var arg2: FlagRecord? = null
      var arg3: KeyRecord? = null
      var arg4: String? = null
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          1 -> {
            // Each nested record is read by its own CREATOR within the field. An id that never
            // appears leaves its argument null.
            arg0 = ParcelFieldReader.readParcelableField(parcel, header, ContextImage.CREATOR)
          }
          2 -> {
            arg1 = ParcelFieldReader.readParcelableField(parcel, header, KeyPairRecord.CREATOR)
          }
          3 -> {
            arg2 = ParcelFieldReader.readParcelableField(parcel, header, FlagRecord.CREATOR)
          }
          4 -> {
            arg3 = ParcelFieldReader.readParcelableField(parcel, header, KeyRecord.CREATOR)
          }
          5 -> {
            arg4 = ParcelFieldReader.readStringField(parcel, header)
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      ConfigRecord(
        arg0,
        arg1,
        arg2,
        arg3,
        arg4,
      )
    }
    2 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0: ComposerImpl? = null
      var arg1: ListRecord? = null
      var arg2: NavigationAction? = null
      var arg3: ModelOption? = null
      var arg4: AnnotationSaver? = null
      var arg5: ButtonVariant? = null
      var arg6: EmptyRecord? = null
      var arg7: GenerationDetails? = null
      var arg8: ClickableAnnotation? = null
      var arg9: ActionSerializer? = null
      var arg10: FeedState? = null
      var arg11: Element? = null
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          // Ids in this branch start at 2, so a field with id 1 falls through to skipField. The id
          // is the argument index plus 2, so id 13 fills arg11.
          2 -> {
            arg0 = ParcelFieldReader.readParcelableField(parcel, header, ComposerImpl.CREATOR)
          }
          3 -> {
            arg1 = ParcelFieldReader.readParcelableField(parcel, header, ListRecord.CREATOR)
          }
          4 -> {
            arg2 = ParcelFieldReader.readParcelableField(parcel, header, NavigationAction.CREATOR)
          }
          5 -> {
            arg3 = ParcelFieldReader.readParcelableField(parcel, header, ModelOption.CREATOR)
          }
          6 -> {
            arg4 = ParcelFieldReader.readParcelableField(parcel, header, AnnotationSaver.CREATOR)
          }
          7 -> {
            arg5 = ParcelFieldReader.readParcelableField(parcel, header, ButtonVariant.CREATOR)
          }
          8 -> {
            arg6 = ParcelFieldReader.readParcelableField(parcel, header, EmptyRecord.CREATOR)
          }
          9 -> {
            arg7 = ParcelFieldReader.readParcelableField(parcel, header, GenerationDetails.CREATOR)
          }
          10 -> {
            arg8 = ParcelFieldReader.readParcelableField(parcel, header, ClickableAnnotation.CREATOR)
          }
          11 -> {
            arg9 = ParcelFieldReader.readParcelableField(parcel, header, ActionSerializer.CREATOR)
          }
          12 -> {
            arg10 = ParcelFieldReader.readParcelableField(parcel, header, FeedState.CREATOR)
          }
          13 -> {
            arg11 = ParcelFieldReader.readParcelableField(parcel, header, Element.CREATOR)
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      AnnotatedRange(
        arg0,
        arg1,
        arg2,
        arg3,
        arg4,
        arg5,
        arg6,
        arg7,
        arg8,
        arg9,
        arg10,
        arg11,
      )
    }
    3 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0 = false
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          1 -> {
            // A FlagRecord whose block lacks field 1 reads back as false.
            arg0 = ParcelFieldReader.readBooleanField(parcel, header)
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      FlagRecord(
        arg0,
      )
    }
    4 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0: ByteCta? = null
      var arg1: ByteCta? = null
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          1 -> {
            val bytes = ParcelFieldReader.readByteArrayField(parcel, header)
            // A missing field leaves arg0 null. Otherwise the whole array, with it.size as the
            // length, goes to ByteCta.copyOf.
            arg0 = bytes?.let { ByteCta.copyOf(it, it.size) }
          }
          2 -> {
            val bytes = ParcelFieldReader.readByteArrayField(parcel, header)
            arg1 = bytes?.let { ByteCta.copyOf(it, it.size) }
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      KeyPairRecord(
        arg0,
        arg1,
      )
    }
    5 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0 = false
      var arg1: ByteCta? = null
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          1 -> {
            arg0 = ParcelFieldReader.readBooleanField(parcel, header)
          }
          2 -> {
            val bytes = ParcelFieldReader.readByteArrayField(parcel, header)
            // Same conversion as in kind 4. A null or absent byte field leaves arg1 null while
            // arg0 can still be set.
            arg1 = bytes?.let { ByteCta.copyOf(it, it.size) }
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      KeyRecord(
        arg0,
        arg1,
      )
    }
    6 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0: ByteArray? = null
      var arg1: ByteArray? = null
      var arg2: ByteArray? = null
      var arg3: ByteArray? = null
      var arg4: ByteArray? = null
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          // Ids again start at 2, so id 1 is skipped. Ids 2 to 6 fill arg0 to arg4 in order.
          2 -> {
            arg0 = ParcelFieldReader.readByteArrayField(parcel, header)
          }
          3 -> {
            arg1 = ParcelFieldReader.readByteArrayField(parcel, header)
          }
          4 -> {
            arg2 = ParcelFieldReader.readByteArrayField(parcel, header)
          }
          5 -> {
            arg3 = ParcelFieldReader.readByteArrayField(parcel, header)
          }
          6 -> {
            arg4 = ParcelFieldReader.readByteArrayField(parcel, header)
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      BlobRecord(
        arg0,
        arg1,
        arg2,
        arg3,
        arg4,
      )
    }
    7 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0: ByteArray? = null
      var arg1: ByteArray? = null
      var arg2: ByteArray? = null
      var arg3: Array<String>? = null
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          2 -> {
            arg0 = ParcelFieldReader.readByteArrayField(parcel, header)
          }
          3 -> {
            arg1 = ParcelFieldReader.readByteArrayField(parcel, header)
          }
          4 -> {
            arg2 = ParcelFieldReader.readByteArrayField(parcel, header)
          }
          5 -> {
            // A zero-sized field means no array; otherwise jump past the field's declared size.
            val size = ParcelFieldReader.readFieldSize(parcel, header)
            // start is taken after readFieldSize, so start + size is the end of the field. Moving
            // the position there keeps the loop aligned even if createStringArray consumes fewer
            // bytes than declared. For example, start 100 with size 40 resumes at 140.
            val start = parcel.dataPosition()
            if (size != 0) {
              arg3 = parcel.createStringArray()
              parcel.setDataPosition(start + size)
            } else {
              // Setting null explicitly means a zero-sized field 5 clears any array that an
              // earlier field 5 stored.
              arg3 = null
            }
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      BlobListRecord(
        arg0,
        arg1,
        arg2,
        arg3,
      )
    }
    8 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0 = 0
      var arg1: String? = null
      var arg2 = 0
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          2 -> {
            arg0 = ParcelFieldReader.readIntField(parcel, header)
          }
          3 -> {
            arg1 = ParcelFieldReader.readStringField(parcel, header)
          }
          4 -> {
            arg2 = ParcelFieldReader.readIntField(parcel, header)
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      GenerationsLoader(
        arg0,
        arg1,
        arg2,
      )
    }
    9 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0: String? = null
      var arg1: Boolean? = null
      var arg2: String? = null
      var arg3: String? = null
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          2 -> {
            arg0 = ParcelFieldReader.readStringField(parcel, header)
          }
          3 -> {
            // This field has three states: absent or zero-sized gives null, a stored 0 gives
            // false, and any other int gives true. The stored int must span exactly the 4 bytes
            // that validateSize checks.
            val size = ParcelFieldReader.readFieldSize(parcel, header)
            if (size != 0) {
              ParcelFieldReader.validateSize(parcel, size, 4)
              val value = parcel.readInt()
              arg1 = value != 0
            } else {
              arg1 = null
            }
          }
          4 -> {
            arg2 = ParcelFieldReader.readStringField(parcel, header)
          }
          5 -> {
            arg3 = ParcelFieldReader.readStringField(parcel, header)
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      TimedRecord(
        arg0,
        arg1,
        arg2,
        arg3,
      )
    }
    10 -> run {
      // Unlike the tagged branches, this one reads a single bare int and maps it through
      // ActionResult.fromValue. A BannedState thrown there escapes wrapped in a RuntimeException.
      val value = parcel.readInt()
      try {
        ActionResult.fromValue(value)
      } catch (error: BannedState) {
        throw RuntimeException(error)
      }
    }
    11 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0 = 0L
      var arg1: ByteArray? = null
      var arg2: ByteArray? = null
      var arg3: ByteArray? = null
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          1 -> {
            arg0 = ParcelFieldReader.readLongField(parcel, header)
          }
          2 -> {
            arg1 = ParcelFieldReader.readByteArrayField(parcel, header)
          }
          3 -> {
            arg2 = ParcelFieldReader.readByteArrayField(parcel, header)
          }
          4 -> {
            arg3 = ParcelFieldReader.readByteArrayField(parcel, header)
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      LongBlobRecord(
        arg0,
        arg1,
        arg2,
        arg3,
      )
    }
    12 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0: ArrayList<LongBlobRecord>? = null
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          1 -> {
            // arg0 stays null when field 1 is absent. Otherwise it holds LongBlobRecord items
            // built by LongBlobRecord.CREATOR.
            arg0 = ParcelFieldReader.readParcelableList(parcel, header, LongBlobRecord.CREATOR)
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      ListRecord(
        arg0,
      )
    }
    13 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          1 -> {
            // The boolean is read and discarded. Reading it still moves the position past the
            // field, and EmptyRecord takes no arguments.
            ParcelFieldReader.readBooleanField(parcel, header)
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      EmptyRecord()
    }
    14 -> run {
      // This is also a bare int with no field block. It goes through Dimens.toErrorCode, and a
      // BannedAccountViewModel thrown there is rethrown wrapped in an IllegalArgumentException.
      val value = parcel.readInt()
      try {
        Dimens.toErrorCode(value)
      } catch (error: BannedAccountViewModel) {
        throw IllegalArgumentException(error)
      }
    }
    15 -> run {
      val endPosition = ParcelFieldReader.readHeader(parcel)
      var arg0: String? = null
      while (parcel.dataPosition() < endPosition) {
        val header = parcel.readInt()
        when (header and 0xFFFF) {
          2 -> {
            // Only id 2 is read, so a field with id 1 is skipped. arg0 stays null unless field 2
            // appears.
            arg0 = ParcelFieldReader.readStringField(parcel, header)
          }
          else -> ParcelFieldReader.skipField(parcel, header)
        }
      }

      ParcelFieldReader.finish(parcel, endPosition)
      ComposerImpl(
        arg0,
      )
    }
    16 -> run {
      // A negative count makes the LinkedHashMap constructor throw IllegalArgumentException before
      // any entry is read. The map and sets keep insertion order, and a repeated key replaces the
      // set stored earlier.
      val sourcesSize = parcel.readInt()
      val sources = LinkedHashMap<Serializable, LinkedHashSet<BlueprintContent.BlueprintSource>>(sourcesSize)
      repeat(sourcesSize) {
        val key = parcel.readSerializable()
        // This inner count shadows the outer one and gives the number of sources under the current
        // key only. For example, counts 2, then 3 and 1, read two keys holding three and one
        // sources.
        val sourcesSize = parcel.readInt()
        val value = LinkedHashSet<BlueprintContent.BlueprintSource>(sourcesSize)
        repeat(sourcesSize) {
          // Each source is read with BlueprintContent's class loader. Equal sources collapse in
          // the set, so a set can hold fewer items than its count.
          value += parcel.readParcelable(BlueprintContent::class.java.classLoader)
        }
        sources.put(key, value)
      }

      // Kotlin evaluates named arguments in the order they are written, so this list is the read
      // order, and moving one argument changes the expected layout. Each optional dialog or sheet
      // is preceded by an int: nonzero means its data follows, and 0 gives null with nothing more
      // read.
      BlueprintContent(
        sources = sources,
        addEnabled = parcel.readInt() != 0,
        addMenuTitle = parcel.readString(),
        sourceMenuSnackbarState = parcel.readParcelable(BlueprintContent::class.java.classLoader),
        fullScreenProgressIndicatorShown = parcel.readInt() != 0,
        generationsRemainingText = parcel.readString(),
        upsellDialogState = if (parcel.readInt() != 0) UpsellDialogState.CREATOR.createFromParcel(parcel) else null,
        deleteDialogState = if (parcel.readInt() != 0) DeleteDialogState.CREATOR.createFromParcel(parcel) else null,
        importKlipyToggleEnabled = parcel.readInt() != 0,
        infoSheetState = if (parcel.readInt() != 0) BlueprintInfoSheetState.CREATOR.createFromParcel(parcel) else null,
        launchPickerOnResume = parcel.readInt() != 0,
      )
    }
    17 -> run {
      // The int is read only so that the position moves past what the writer emitted. The same
      // EmptyState object is returned each time.
      parcel.readInt()
      EmptyState
    }
    18 -> run {
      // As with EmptyState, one int is consumed and discarded before the ErrorState object is
      // returned.
      parcel.readInt()
      ErrorState
    }
    // The content is read through BlueprintContent.CREATOR with no presence int before it, so a
    // LoadingState always carries content.
    19 -> LoadingState(
      BlueprintContent.CREATOR.createFromParcel(parcel),
    )
    20 -> run {
      val sourcesSize = parcel.readInt()
      // A count followed by that many sources; equal sources collapse, as in kind 16.
      val sources = LinkedHashSet<BlueprintContent.BlueprintSource>(sourcesSize)
      repeat(sourcesSize) {
        sources += parcel.readParcelable(BlueprintInfoSheetState::class.java.classLoader)
      }

      BlueprintInfoSheetState(
        sources = sources,
      )
    }
    // The three texts are read in order title, text, confirmText. A value that is null or not a
    // UiText makes its cast throw.
    21 -> DeleteDialogState(
      blueprintId = parcel.readString(),
      title = parcel.readSerializable() as UiText,
      text = parcel.readSerializable() as UiText,
      confirmText = parcel.readSerializable() as UiText,
    )
    // Both strings must match a constant name exactly, otherwise valueOf throws
    // IllegalArgumentException. The privacy name is read before the page name.
    22 -> UpsellDialogState(
      dialogState = parcel.readParcelable(UpsellDialogState::class.java.classLoader),
      privacy = BlueprintPrivacy.valueOf(parcel.readString()),
      page = SubscriptionPage.valueOf(parcel.readString()),
    )
    else -> FlagState(
      canRead = parcel.readInt() != 0,
      canWrite = parcel.readInt() != 0,
    )
  }

  /**
   * Each kind here must map to the same type as in createFromParcel, including the else fallback
   * to FlagState. Otherwise arrays and objects for one kind would disagree in type.
   */
  override fun newArray(size: Int): Array<out Any?> = when (kind) {
    // Each array comes back with every slot null and of length size. The code that asked for it
    // fills the slots afterwards.
    0 -> arrayOfNulls<ClearIconKt>(size)
    1 -> arrayOfNulls<ConfigRecord>(size)
    2 -> arrayOfNulls<AnnotatedRange>(size)
    3 -> arrayOfNulls<FlagRecord>(size)
    4 -> arrayOfNulls<KeyPairRecord>(size)
    5 -> arrayOfNulls<KeyRecord>(size)
    6 -> arrayOfNulls<BlobRecord>(size)
    7 -> arrayOfNulls<BlobListRecord>(size)
    8 -> arrayOfNulls<GenerationsLoader>(size)
    9 -> arrayOfNulls<TimedRecord>(size)
    10 -> arrayOfNulls<ActionResult>(size)
    11 -> arrayOfNulls<LongBlobRecord>(size)
    12 -> arrayOfNulls<ListRecord>(size)
    13 -> arrayOfNulls<EmptyRecord>(size)
    14 -> arrayOfNulls<Dimens>(size)
    15 -> arrayOfNulls<ComposerImpl>(size)
    16 -> arrayOfNulls<BlueprintContent>(size)
    // EmptyState and ErrorState are single objects, but their arrays are still allocated at the
    // requested size with null slots.
    17 -> arrayOfNulls<EmptyState>(size)
    18 -> arrayOfNulls<ErrorState>(size)
    19 -> arrayOfNulls<LoadingState>(size)
    20 -> arrayOfNulls<BlueprintInfoSheetState>(size)
    21 -> arrayOfNulls<DeleteDialogState>(size)
    22 -> arrayOfNulls<UpsellDialogState>(size)
    else -> arrayOfNulls<FlagState>(size)
  }
}
