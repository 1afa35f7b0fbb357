/*
 * Rebuilds objects of many Parcelable types through one creator, where the constructor argument
 * kind picks the type that createFromParcel reads and the element type that newArray allocates.
 * Kinds 0 to 28 each have their own branch, and any other kind reads an ItemList. Some branches
 * read values in a fixed order or parse one string with fromString. The rest walk a framed block
 * through ParcelFieldReader: readHeader yields the block end, an int header before each field
 * picks its id, unknown ids are skipped, and finishHeader closes the block. A type's CREATOR and
 * both when expressions must agree on its kind number.
 */
package app.blueprint

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import app.blueprint2.ParcelFieldReader
import app.licenses.OpenSourceLicensesUiState
import app.parcel.*
import com.google.android.gms.fido.common.Transport
import hp.r0

/**
 * Creator shared by several Parcelable types; [kind] selects which type is read
 * from the parcel and which array type is allocated.
 */
class TypedParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads from the parcel's current position. A branch that consumes more or fewer bytes than
     * were written leaves the position wrong for any later reads from the same parcel.
     */
    override fun createFromParcel(source: Parcel): Any = when (kind) {
      // Reads in the same order as DisplayBlueprint.writeToParcel. akUUID and name use !!, so a
      // null string there throws NullPointerException, while description, thumbnailURL and cursor
      // may stay null. For example, an int of 1 gives showUpgradePill = true, and 0 gives false.
      0 -> DisplayBlueprint(
        akUUID = source.readString()!!,
        name = source.readString()!!,
        description = source.readString(),
        thumbnailURL = source.readString(),
        showUpgradePill = source.readInt() != 0,
        cursor = source.readString(),
      )
      // Matches OverviewState.writeToParcel, which writes only blueprintId. A null string throws
      // through !!.
      1 -> OverviewState(blueprintId = source.readString()!!)
      // The ContentState is read with the creator that kotlinx.parcelize's parcelableCreator
      // returns for that type, and is then wrapped.
      2 -> ErrorState(
        base = parcelableCreator<ContentState>().createFromParcel(source),
      )
      // Same read as kind 2, but the ContentState is wrapped as LoadingState.
      3 -> LoadingState(
        base = parcelableCreator<ContentState>().createFromParcel(source),
      )
      // Reads in a fixed order: an int flag where nonzero means true, a string list that is null
      // if a null list was written, then a parcelable loaded with TilesState's class loader.
      4 -> TilesState(
        isDeviceProtected = source.readInt() != 0,
        images = source.createStringArrayList(),
        snackbarState = source.readParcelable(TilesState::class.java.classLoader),
      )
      // The wrapped state is read with TilesState's own CREATOR, so this branch consumes exactly
      // what that creator consumes.
      5 -> TilesScreenState(
        TilesState.CREATOR.createFromParcel(source),
      )
      // Returns the singleton unchanged. One int is still read and discarded, so the position
      // moves past the value written for it.
      6 -> OpenSourceLicensesUiState.also { source.readInt() }
      7 -> try {
        // readString may return null, and the value is passed to fromString unchanged. A
        // ShareModeException is rethrown wrapped in a RuntimeException.
        ShareMode.fromString(source.readString())
      } catch (e: ShareModeException) {
        throw RuntimeException(e)
      }
      8 -> run {
        // readHeader returns the position where this object's block ends. The loop reads fields
        // until dataPosition reaches that point.
        val end = ParcelFieldReader.readHeader(source)
        // Stays false when the block has no field 1.
        var lite = false
        while (source.dataPosition() < end) {
          // Each field starts with an int header, and toChar keeps its low 16 bits as the field
          // id. For example, a header of 0x00040001 selects field 1.
          val header = source.readInt()
          when (header.toChar()) {
            '\u0001' -> {
              // If field 1 appears twice, the later value overwrites the earlier one. Field order
              // inside the block does not matter.
              lite = ParcelFieldReader.readBooleanField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        // Closes the block against the end position from readHeader, after the loop has consumed
        // or skipped every field.
        ParcelFieldReader.finishHeader(source, end)
        ModelOption(lite = lite)
      }
      9 -> run {
        val end = ParcelFieldReader.readHeader(source)
        // Stays 0L when no field 1 is present. Field 1 is read as a long.
        var resourceId = 0L
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0001' -> {
              resourceId = ParcelFieldReader.readLongField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        AnnotationSaver(resourceId = resourceId)
      }
      10 -> run {
        val end = ParcelFieldReader.readHeader(source)
        // Same framed layout as kind 8, with field 1 read as a boolean into secondary.
        var secondary = false
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0001' -> {
              secondary = ParcelFieldReader.readBooleanField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        ButtonVariant(secondary = secondary)
      }
      11 -> run {
        val end = ParcelFieldReader.readHeader(source)
        // Defaults to false when field 1 is absent.
        var previewEnabled = false
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0001' -> {
              previewEnabled = ParcelFieldReader.readBooleanField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        FlagOption(previewEnabled = previewEnabled)
      }
      12 -> run {
        val end = ParcelFieldReader.readHeader(source)
        // Stays null when the block has no field 1.
        var promptText: String? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0001' -> {
              promptText = ParcelFieldReader.readStringField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        GenerationDetails(promptText = promptText)
      }
      13 -> run {
        val end = ParcelFieldReader.readHeader(source)
        // Field 4 fills number, which becomes z. Byte-array fields 1, 2 and 3 fill firstBytes,
        // secondBytes and thirdBytes, which become k, x and y, whatever their order in the parcel.
        var number = 0
        var firstBytes: ByteArray? = null
        var secondBytes: ByteArray? = null
        var thirdBytes: ByteArray? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0001' -> {
              firstBytes = ParcelFieldReader.readByteArrayField(source, header)
            }
            '\u0002' -> {
              secondBytes = ParcelFieldReader.readByteArrayField(source, header)
            }
            '\u0003' -> {
              thirdBytes = ParcelFieldReader.readByteArrayField(source, header)
            }
            '\u0004' -> {
              number = ParcelFieldReader.readIntField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        // Each present array is passed to r0.k together with its full length. An absent field
        // stays null and r0.k is not called for it.
        Element(
        k = firstBytes?.let { v -> r0.k(v, v.size) },
        x = secondBytes?.let { v -> r0.k(v, v.size) },
        y = thirdBytes?.let { v -> r0.k(v, v.size) },
        z = number,
      )
      }
      14 -> run {
        val end = ParcelFieldReader.readHeader(source)
        var chunks: Array<ByteArray?>? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0001' -> {
              // Field 1 holds an array of byte arrays and is read by hand: first its size in
              // bytes, then an element count, then that many byte arrays.
              val size = ParcelFieldReader.readSize(source, header)
              val start = source.dataPosition()
              if (size == 0) {
                // A zero-size field stands for null.
                chunks = null
              } else {
                val count = source.readInt()
                // The array is sized by the count read from the parcel, and a negative count
                // throws NegativeArraySizeException. Elements may be null, which arrayOfNulls
                // allows.
                chunks = arrayOfNulls(count)
                for (index in 0 until count) {
                  chunks[index] = source.createByteArray()
                }
                // Moves to the recorded start plus the field size, so bytes the loop did not
                // consume are skipped and the next header is read at the field boundary. If the
                // arrays read past that size, the position moves back to it.
                source.setDataPosition(start + size)
              }
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        ByteChunks(chunks = chunks)
      }
      15 -> run {
        // Fields 2 to 14 fill thirteen nullable values, each left null if absent. No id 1 is
        // handled, so a field 1 goes to skipUnknown.
        val end = ParcelFieldReader.readHeader(source)
        var endpoint: Endpoint? = null
        var credentials: Credentials? = null
        var payloadBytes: ByteArray? = null
        var handles: List<Handle>? = null
        var weight: Double? = null
        var credentialList: List<Credential>? = null
        var attachment: Attachment? = null
        var count: Int? = null
        var label: Label? = null
        var firstText: String? = null
        var preference: Preference? = null
        var secondText: String? = null
        var resultReceiver: ResultReceiver? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0002' -> {
              endpoint = ParcelFieldReader.readParcelableField(source, header, Endpoint.CREATOR)
            }
            '\u0003' -> {
              credentials = ParcelFieldReader.readParcelableField(source, header, Credentials.CREATOR)
            }
            '\u0004' -> {
              payloadBytes = ParcelFieldReader.readByteArrayField(source, header)
            }
            '\u0005' -> {
              // Each Handle element is built by Handle.CREATOR. Field 7 builds its Credential
              // elements the same way with Credential.CREATOR.
              handles = ParcelFieldReader.createTypedListField(source, header, Handle.CREATOR)
            }
            '\u0006' -> {
              // The weight is read by hand as a nullable double. A nonzero size is checked against
              // 8, the byte width of the double that readDouble then consumes.
              val size = ParcelFieldReader.readSize(source, header)
              if (size == 0) {
                // A zero-size field stands for null.
                weight = null
              } else {
                ParcelFieldReader.checkSize(source, size, 8)
                weight = source.readDouble()
              }
            }
            '\u0007' -> {
              credentialList = ParcelFieldReader.createTypedListField(source, header, Credential.CREATOR)
            }
            '\b' -> {
              attachment = ParcelFieldReader.readParcelableField(source, header, Attachment.CREATOR)
            }
            '\t' -> {
              // readIntegerField yields the nullable Int that count needs, unlike readIntField in
              // kind 13, which feeds a plain Int.
              count = ParcelFieldReader.readIntegerField(source, header)
            }
            '\n' -> {
              label = ParcelFieldReader.readParcelableField(source, header, Label.CREATOR)
            }
            '\u000b' -> {
              firstText = ParcelFieldReader.readStringField(source, header)
            }
            '\f' -> {
              preference = ParcelFieldReader.readParcelableField(source, header, Preference.CREATOR)
            }
            '\r' -> {
              secondText = ParcelFieldReader.readStringField(source, header)
            }
            '\u000e' -> {
              resultReceiver = ParcelFieldReader.readParcelableField(source, header, ResultReceiver.CREATOR)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        // Arguments are passed by position in field-id order 2 to 14. Swapping two lines would
        // hand values to the wrong constructor parameters.
        MediaPayload(
        endpoint,
        credentials,
        payloadBytes,
        handles,
        weight,
        credentialList,
        attachment,
        count,
        label,
        firstText,
        preference,
        secondText,
        resultReceiver,
      )
      }
      16 -> run {
        // Fields 1 to 8 fill the eight values passed to AuthPayload.
        val end = ParcelFieldReader.readHeader(source)
        var firstText: String? = null
        var secondText: String? = null
        var bytes: ByteArray? = null
        var metadata: Metadata? = null
        var thumbnail: Thumbnail? = null
        var footer: Footer? = null
        var signature: Signature? = null
        var thirdText: String? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0001' -> {
              firstText = ParcelFieldReader.readStringField(source, header)
            }
            '\u0002' -> {
              secondText = ParcelFieldReader.readStringField(source, header)
            }
            '\u0003' -> {
              bytes = ParcelFieldReader.readByteArrayField(source, header)
            }
            '\u0004' -> {
              metadata = ParcelFieldReader.readParcelableField(source, header, Metadata.CREATOR)
            }
            '\u0005' -> {
              thumbnail = ParcelFieldReader.readParcelableField(source, header, Thumbnail.CREATOR)
            }
            '\u0006' -> {
              footer = ParcelFieldReader.readParcelableField(source, header, Footer.CREATOR)
            }
            '\u0007' -> {
              signature = ParcelFieldReader.readParcelableField(source, header, Signature.CREATOR)
            }
            '\b' -> {
              thirdText = ParcelFieldReader.readStringField(source, header)
            }
            '\t' -> {
              // Field 9 is read and its string thrown away, so its bytes are consumed without
              // being stored.
              ParcelFieldReader.readStringField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        // Positional arguments in field-id order 1 to 8. Swapping two lines would hand values to
        // the wrong parameters.
        AuthPayload(
        firstText,
        secondText,
        bytes,
        metadata,
        thumbnail,
        footer,
        signature,
        thirdText,
      )
      }
      17 -> run {
        // Field ids start at 2. Transport elements come from Transport.CREATOR in the Play
        // services fido library.
        val end = ParcelFieldReader.readHeader(source)
        var id: String? = null
        var idBytes: ByteArray? = null
        var transports: List<Transport>? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0002' -> {
              id = ParcelFieldReader.readStringField(source, header)
            }
            '\u0003' -> {
              idBytes = ParcelFieldReader.readByteArrayField(source, header)
            }
            '\u0004' -> {
              transports = ParcelFieldReader.createTypedListField(source, header, Transport.CREATOR)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        Credential(id = id, idBytes = idBytes, transports = transports)
      }
      18 -> run {
        val end = ParcelFieldReader.readHeader(source)
        var transportName: String? = null
        var strength: Int? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0002' -> {
              transportName = ParcelFieldReader.readStringField(source, header)
            }
            '\u0003' -> {
              // strength stays null, not 0, when field 3 is missing.
              strength = ParcelFieldReader.readIntegerField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        Handle(transportName = transportName, strength = strength)
      }
      19 -> run {
        val end = ParcelFieldReader.readHeader(source)
        var first: String? = null
        var second: String? = null
        var third: String? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0002' -> {
              first = ParcelFieldReader.readStringField(source, header)
            }
            '\u0003' -> {
              second = ParcelFieldReader.readStringField(source, header)
            }
            '\u0004' -> {
              third = ParcelFieldReader.readStringField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        // Fields 2, 3 and 4 map to inline, tag and at.
        Endpoint(inline = first, tag = second, at = third)
      }
      20 -> try {
        // Same handling as kind 7: the possibly null string goes to Platform.fromString, and a
        // PlatformException is rethrown wrapped in a RuntimeException.
        Platform.fromString(source.readString())
      } catch (e: PlatformException) {
        throw RuntimeException(e)
      }
      21 -> run {
        val end = ParcelFieldReader.readHeader(source)
        var bytes: ByteArray? = null
        var first: String? = null
        var second: String? = null
        var third: String? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0002' -> {
              bytes = ParcelFieldReader.readByteArrayField(source, header)
            }
            '\u0003' -> {
              first = ParcelFieldReader.readStringField(source, header)
            }
            '\u0004' -> {
              second = ParcelFieldReader.readStringField(source, header)
            }
            '\u0005' -> {
              third = ParcelFieldReader.readStringField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        // Positional arguments: the bytes from field 2 go last, after the strings from fields 3, 4
        // and 5.
        Credentials(first, second, third, bytes)
      }
      22 -> try {
        // Unlike the other fromString kinds, a null string is swapped for an empty one first, so
        // Level.fromString never receives null here.
        Level.fromString(source.readString() ?: "")
      } catch (e: LevelException) {
        throw RuntimeException(e)
      }
      23 -> run {
        val end = ParcelFieldReader.readHeader(source)
        var posts: String? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0001' -> {
              // Field 1 is read as a nullable string into posts.
              posts = ParcelFieldReader.readStringField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        FeedState(posts = posts)
      }
      24 -> try {
        // The possibly null string goes to Mode.fromString, and a ModeException is rethrown
        // wrapped in a RuntimeException.
        Mode.fromString(source.readString())
      } catch (e: ModeException) {
        throw RuntimeException(e)
      }
      25 -> run {
        val end = ParcelFieldReader.readHeader(source)
        var value: String? = null
        var suffix: String? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0002' -> {
              value = ParcelFieldReader.readStringField(source, header)
            }
            '\u0003' -> {
              suffix = ParcelFieldReader.readStringField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        // Fields 2 and 3 map to value and suffix, and either stays null when absent.
        Label(value = value, suffix = suffix)
      }
      26 -> try {
        // Same wrapping as the other fromString kinds, with ChannelException.
        Channel.fromString(source.readString())
      } catch (e: ChannelException) {
        throw RuntimeException(e)
      }
      27 -> run {
        val end = ParcelFieldReader.readHeader(source)
        var pinned = false
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0001' -> {
              // Field 1 is read as a boolean, and pinned stays false without it.
              pinned = ParcelFieldReader.readBooleanField(source, header)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        ToggleState(pinned = pinned)
      }
      28 -> try {
        // Same wrapping with RegionException.
        Region.fromString(source.readString())
      } catch (e: RegionException) {
        throw RuntimeException(e)
      }
      else -> run {
        // Reached for any kind not listed above, including negative kinds and kinds above 28.
        // Field 1's list elements are built by ItemEntry.CREATOR.
        val end = ParcelFieldReader.readHeader(source)
        var items: List<ItemEntry>? = null
        while (source.dataPosition() < end) {
          val header = source.readInt()
          when (header.toChar()) {
            '\u0001' -> {
              items = ParcelFieldReader.createTypedListField(source, header, ItemEntry.CREATOR)
            }
            else -> ParcelFieldReader.skipUnknown(source, header)
          }
        }
        ParcelFieldReader.finishHeader(source, end)
        ItemList(items = items)
      }
    }

    /**
     * Allocates a null-filled array whose runtime element type matches the kind, for example kind
     * 0 with size 3 gives a DisplayBlueprint array of three nulls. Because JVM arrays are
     * covariant, the unchecked cast to Array<Any?> succeeds at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<DisplayBlueprint>(size)
        1 -> arrayOfNulls<OverviewState>(size)
        2 -> arrayOfNulls<ErrorState>(size)
        3 -> arrayOfNulls<LoadingState>(size)
        4 -> arrayOfNulls<TilesState>(size)
        5 -> arrayOfNulls<TilesScreenState>(size)
        6 -> arrayOfNulls<OpenSourceLicensesUiState>(size)
        7 -> arrayOfNulls<ShareMode>(size)
        8 -> arrayOfNulls<ModelOption>(size)
        9 -> arrayOfNulls<AnnotationSaver>(size)
        10 -> arrayOfNulls<ButtonVariant>(size)
        11 -> arrayOfNulls<FlagOption>(size)
        12 -> arrayOfNulls<GenerationDetails>(size)
        13 -> arrayOfNulls<Element>(size)
        14 -> arrayOfNulls<ByteChunks>(size)
        15 -> arrayOfNulls<MediaPayload>(size)
        16 -> arrayOfNulls<AuthPayload>(size)
        17 -> arrayOfNulls<Credential>(size)
        18 -> arrayOfNulls<Handle>(size)
        19 -> arrayOfNulls<Endpoint>(size)
        20 -> arrayOfNulls<Platform>(size)
        21 -> arrayOfNulls<Credentials>(size)
        22 -> arrayOfNulls<Level>(size)
        23 -> arrayOfNulls<FeedState>(size)
        24 -> arrayOfNulls<Mode>(size)
        25 -> arrayOfNulls<Label>(size)
        26 -> arrayOfNulls<Channel>(size)
        27 -> arrayOfNulls<ToggleState>(size)
        // The kinds here, including the ItemList default, must stay aligned with the branches of
        // createFromParcel.
        28 -> arrayOfNulls<Region>(size)
        else -> arrayOfNulls<ItemList>(size)
    } as Array<Any?>
}
