/*
 * Rebuilds many domain and settings objects from a Parcel through one Parcelable.Creator, where
 * the integer type chooses the branch. Each type's CREATOR is therefore a ReferenceCreator built
 * with its own index. newArray allocates a typed array of nulls, and createFromParcel reads fields
 * in the exact order and widths the matching writer used. Indices 2 to 18 read positional fields,
 * with an int flag before each nullable nested value or double. Indices 19 to 28, and every other
 * index, read a length-framed record of tagged fields, where ids may come in any order, unknown
 * ids are skipped and missing ones keep their defaults.
 */
package app.domain.models

import android.app.PendingIntent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ai.leonardo.style.StylePayload
import app.blueprint2.ParcelFieldReader
import app.parcel.LinkAnnotation
import app.timeline.ParcelBlob
import app.timeline.ParcelPayload
import app.timeline.ItemList
import app.timeline.TimeSpan
import app.settings.CompositeSettings
import app.settings.FlagSettings
import app.settings.IntentHolder
import app.settings.LinkSettings
import app.settings.MaskSettings
import app.settings.PairSettings
import app.settings.PendingHolder
import app.settings.ResultSettings
import app.settings.TextSettings
import app.settings.TitledSettings
import app.settings.ValueSettings
import java.time.LocalDateTime

// One creator shared by several parcelable types; [type] picks which one is read or allocated.
class ReferenceCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Each index must match the one passed by that type's CREATOR and the same branch in
     * createFromParcel. Any index outside 2..28 allocates PairSettings arrays; 0 and 1 are
     * GenerationFlowTypeCreator's.
     */
    override fun newArray(size: Int): Array<Any?> {
        // Every slot starts null. The unchecked cast only widens the static type, so the array
        // keeps its real element type, and storing an object of another class in it would throw
        // ArrayStoreException.
        return when (type) {
            2 -> arrayOfNulls<GuidanceFlowArgs>(size) as Array<Any?>
            3 -> arrayOfNulls<Guidance>(size) as Array<Any?>
            4 -> arrayOfNulls<BaseModel>(size) as Array<Any?>
            5 -> arrayOfNulls<BusinessLogic>(size) as Array<Any?>
            6 -> arrayOfNulls<AlriRen>(size) as Array<Any?>
            7 -> arrayOfNulls<PaidAccess>(size) as Array<Any?>
            8 -> arrayOfNulls<PresetCategoryDomain>(size) as Array<Any?>
            9 -> arrayOfNulls<PresetDomain>(size) as Array<Any?>
            10 -> arrayOfNulls<SelectedGuidanceMedia>(size) as Array<Any?>
            11 -> arrayOfNulls<StyleDomain>(size) as Array<Any?>
            12 -> arrayOfNulls<UploadedImageDomain>(size) as Array<Any?>
            13 -> arrayOfNulls<UploadedVideoDomain>(size) as Array<Any?>
            14 -> arrayOfNulls<FutureOption>(size) as Array<Any?>
            15 -> arrayOfNulls<ParcelPayload>(size) as Array<Any?>
            16 -> arrayOfNulls<ItemList>(size) as Array<Any?>
            17 -> arrayOfNulls<TimeSpan>(size) as Array<Any?>
            18 -> arrayOfNulls<ParcelBlob>(size) as Array<Any?>
            19 -> arrayOfNulls<CompositeSettings>(size) as Array<Any?>
            20 -> arrayOfNulls<IntentHolder>(size) as Array<Any?>
            21 -> arrayOfNulls<TitledSettings>(size) as Array<Any?>
            22 -> arrayOfNulls<ResultSettings>(size) as Array<Any?>
            23 -> arrayOfNulls<TextSettings>(size) as Array<Any?>
            24 -> arrayOfNulls<MaskSettings>(size) as Array<Any?>
            25 -> arrayOfNulls<FlagSettings>(size) as Array<Any?>
            26 -> arrayOfNulls<ValueSettings>(size) as Array<Any?>
            27 -> arrayOfNulls<PendingHolder>(size) as Array<Any?>
            28 -> arrayOfNulls<LinkSettings>(size) as Array<Any?>
            else -> arrayOfNulls<PairSettings>(size) as Array<Any?>
        }
    }
    /**
     * Must consume exactly the bytes the matching writer produced, in the same order and widths.
     * Reading one value too many or too few shifts every later read, both in this object and in
     * any data that follows it in the same parcel.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // type is a val, so one ReferenceCreator always decodes one class of object.
        val value: Any = when (this.type) {
            2 -> {
                // A nullable nested object is preceded by an int flag: 0 means null and nothing
                // more follows, while any other value means the object's fields follow inline with
                // no class name, read directly through its CREATOR. The flow type instead goes
                // through readParcelable, which first reads a class name and resolves the creator
                // with the given class loader.
                GuidanceFlowArgs(
                  if (parcel.readInt() == 0) null else Guidance.CREATOR.createFromParcel(parcel),
                  parcel.readParcelable<GenerationFlowType>(GuidanceFlowArgs::class.java.classLoader),
                  if (parcel.readInt() == 0) null else SelectedGuidanceMedia.CREATOR.createFromParcel(parcel),
                )
            }
            3 -> {
                // id is required, so a null string here fails the !! with NullPointerException.
                val id = parcel.readString()!!
                val assetId = parcel.readString()
                // sourceKind is a flag followed by the enum constant's name; valueOf throws
                // IllegalArgumentException if the name matches no InitMediaKind constant.
                val sourceKind = if (parcel.readInt() == 0) {
                    null
                } else {
                    InitMediaKind.valueOf(parcel.readString()!!)
                }
                val remoteUrl = parcel.readString()

                // A count precedes the elements, and each element carries its class name and must
                // not be null. LinkedHashSet keeps the written order and collapses duplicates, so
                // a count of 3 with two equal elements yields a set of size 2. A negative count
                // makes the LinkedHashSet constructor throw IllegalArgumentException.
                val capabilitiesSize = parcel.readInt()
                val capabilities = LinkedHashSet<AlriRenDomain>(capabilitiesSize)
                for (i in 0 until capabilitiesSize) {
                    capabilities.add(parcel.readParcelable<AlriRenDomain>(Guidance::class.java.classLoader)!!)
                }

                // kind has no presence flag, so the writer must always write it, inline and
                // without a class name.
                val kind = AlriRenDomain.CREATOR.createFromParcel(parcel)

                // Flag then double: a flag of 0 gives a null influence and consumes 4 bytes; any
                // other flag consumes 4 + 8 = 12 bytes.
                val influence = if (parcel.readInt() == 0) null else parcel.readDouble()

                Guidance(id, assetId, sourceKind, remoteUrl, capabilities, kind, influence)
            }
            4 -> {
                // The singleton's writer stores one int. It is read and ignored so the cursor
                // stays aligned, and the shared instance is returned instead of a new object.
                parcel.readInt()
                BaseModel
            }
            5 -> BusinessLogic(parcel.readString()!!)
            // The AlriRenType is read with its class name and may be null. For an object such as
            // ContentTransferReference, the part after the class name is its single marker int.
            6 -> AlriRen(
                parcel.readParcelable<AlriRenType>(AlriRen::class.java.classLoader),
                parcel.readString(),
            )
            7 -> {
                // Same marker-int pattern as BaseModel: consume the int, then return the
                // singleton.
                parcel.readInt()
                PaidAccess
            }
            8 -> PresetCategoryDomain(
                parcel.readString()!!,
                parcel.readString(),
            )
            // Thirteen values in the writer's order: a double, a required string, four optional
            // strings, a boolean, two optional strings, three booleans and a nullable StylePayload
            // with its class name. Each boolean is an int where any nonzero value means true, so 2
            // also reads as true.
            9 -> PresetDomain(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable<StylePayload>(PresetDomain::class.java.classLoader),
            )
            // Two required strings, a boolean int and a flagged optional double, in that order.
            10 -> SelectedGuidanceMedia(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
            11 -> StyleDomain(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )
            // The timestamp travels through Java serialization; a null or non-LocalDateTime value
            // makes the cast throw.
            12 -> UploadedImageDomain(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
            )
            13 -> UploadedVideoDomain(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
            14 -> FutureOption(parcel.readDouble())
            // The parcel itself is handed to the constructor, which does its own reading and must
            // leave the cursor just after its data.
            15 -> ParcelPayload(parcel)
            16 -> {
                val items = ArrayList<TimeSpan>()
                // readList reads a count and then each element with its type tag, appending to
                // items; TimeSpan's class loader resolves the element creator.
                parcel.readList(items, TimeSpan::class.java.classLoader)
                ItemList(items)
            }
            17 -> {
                // Widths matter: id and startMs are 8-byte longs and endMs a 4-byte int, so the
                // writer must use writeLong, writeLong, writeInt in that order, 20 bytes in all.
                val id = parcel.readLong()
                val startMs = parcel.readLong()
                val endMs = parcel.readInt()

                TimeSpan(id, startMs, endMs)
            }
            // Same as index 15: the ParcelBlob constructor reads its own fields from the parcel.
            18 -> ParcelBlob(parcel)
            19 -> {
                // beginHeader returns the absolute offset where this record ends, and the loop
                // below reads field headers until the cursor reaches it.
                val end = ParcelFieldReader.beginHeader(parcel)
                // Fields that never appear in the record keep these defaults: null, false or 0.
                var media: FlagSettings? = null
                var dialog: ResultSettings? = null
                var referralCta: String? = null
                var allowReselect = false
                var outlineBitmap = 0
                var mask: MaskSettings? = null
                var hint: TextSettings? = null
                var enabled = false
                // Fields may arrive in any order, and a repeated id overwrites the earlier value.
                // Ids with no case go to skipUnknownField instead of failing, so a record with
                // extra fields still decodes the known ones.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // The low 16 bits of a field header hold the field id.
                    when (header and 0xFFFF) {
                        // Example: a header of 0x00050002 masks to id 2 and fills dialog. The full
                        // header, upper bits included, is passed on to the reader.
                        1 -> media = ParcelFieldReader.readParcelable(parcel, header, FlagSettings.CREATOR)
                        2 -> dialog = ParcelFieldReader.readParcelable(parcel, header, ResultSettings.CREATOR)
                        3 -> referralCta = ParcelFieldReader.readString(parcel, header)
                        4 -> allowReselect = ParcelFieldReader.readBoolean(parcel, header)
                        5 -> outlineBitmap = ParcelFieldReader.readInt(parcel, header)
                        6 -> mask = ParcelFieldReader.readParcelable(parcel, header, MaskSettings.CREATOR)
                        7 -> hint = ParcelFieldReader.readParcelable(parcel, header, TextSettings.CREATOR)
                        8 -> enabled = ParcelFieldReader.readBoolean(parcel, header)
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                // Called with the same end offset once the loop has consumed the record.
                ParcelFieldReader.finishHeader(parcel, end)

                // Arguments follow field-id order 1 to 8.
                CompositeSettings(media, dialog, referralCta, allowReselect, outlineBitmap, mask, hint, enabled)
            }
            20 -> {
                // Same framed layout as index 19, with a single PendingIntent at id 1; an empty
                // record gives IntentHolder(null).
                val end = ParcelFieldReader.beginHeader(parcel)
                var intent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> intent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR)
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end)

                IntentHolder(intent)
            }
            21 -> {
                // Four optional strings at ids 1 to 4, a boolean at 5 and an int at 6.
                val end = ParcelFieldReader.beginHeader(parcel)
                var title: String? = null
                var enabledLabel: String? = null
                var disabledLabel: String? = null
                var warning: String? = null
                var webcard = false
                var resId = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> title = ParcelFieldReader.readString(parcel, header)
                        2 -> enabledLabel = ParcelFieldReader.readString(parcel, header)
                        3 -> disabledLabel = ParcelFieldReader.readString(parcel, header)
                        4 -> warning = ParcelFieldReader.readString(parcel, header)
                        5 -> webcard = ParcelFieldReader.readBoolean(parcel, header)
                        6 -> resId = ParcelFieldReader.readInt(parcel, header)
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end)

                TitledSettings(title, enabledLabel, disabledLabel, warning, webcard, resId)
            }
            22 -> {
                val end = ParcelFieldReader.beginHeader(parcel)
                var liftSound = false
                var clickSound = false
                var customLockText: String? = null
                var lockMessage: String? = null
                var lockButtonText: String? = null
                var compositeChecks: ArrayList<String>? = null
                var clearOnAppear = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> liftSound = ParcelFieldReader.readBoolean(parcel, header)
                        2 -> customLockText = ParcelFieldReader.readString(parcel, header)
                        3 -> lockMessage = ParcelFieldReader.readString(parcel, header)
                        4 -> clickSound = ParcelFieldReader.readBoolean(parcel, header)
                        5 -> lockButtonText = ParcelFieldReader.readString(parcel, header)
                        6 -> {
                            // The list is framed by its own size. A size of 0 leaves
                            // compositeChecks null and reads nothing. Any other size reads the
                            // list and then jumps to position + size, so the cursor lands after
                            // the field wherever the list read stopped. Example: size 40 at
                            // position 200 leaves the cursor at 240.
                            val size = ParcelFieldReader.readSize(parcel, header)
                            val position = parcel.dataPosition()
                            compositeChecks = if (size == 0) null else parcel.createStringArrayList()
                            parcel.setDataPosition(position + size)
                        }
                        7 -> clearOnAppear = ParcelFieldReader.readBoolean(parcel, header)
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end)

                // Arguments follow field-id order 1 to 7, not the order in which the variables are
                // declared.
                ResultSettings(liftSound, customLockText, lockMessage, clickSound, lockButtonText, compositeChecks, clearOnAppear)
            }
            23 -> {
                // Boolean at id 1 and string at id 2; an empty record gives TextSettings(false,
                // null).
                val end = ParcelFieldReader.beginHeader(parcel)
                var enabled = false
                var text: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> enabled = ParcelFieldReader.readBoolean(parcel, header)
                        2 -> text = ParcelFieldReader.readString(parcel, header)
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end)

                TextSettings(enabled, text)
            }
            24 -> {
                // Boolean at id 1, byte array at id 2 and string at id 3; overlay stays null
                // unless id 2 is present.
                val end = ParcelFieldReader.beginHeader(parcel)
                var enabled = false
                var overlay: ByteArray? = null
                var ambient: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> enabled = ParcelFieldReader.readBoolean(parcel, header)
                        2 -> overlay = ParcelFieldReader.readByteArray(parcel, header)
                        3 -> ambient = ParcelFieldReader.readString(parcel, header)
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end)

                MaskSettings(enabled, overlay, ambient)
            }
            25 -> {
                // A single boolean at id 1, which stays false when absent.
                val end = ParcelFieldReader.beginHeader(parcel)
                var enabled = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> enabled = ParcelFieldReader.readBoolean(parcel, header)
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end)

                FlagSettings(enabled)
            }
            26 -> {
                // The overlay at id 1 is a nested PairSettings read through PairSettings.CREATOR,
                // then a string at id 2 and an int at id 3.
                val end = ParcelFieldReader.beginHeader(parcel)
                var overlay: PairSettings? = null
                var mask: String? = null
                var bitmap = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> overlay = ParcelFieldReader.readParcelable(parcel, header, PairSettings.CREATOR)
                        2 -> mask = ParcelFieldReader.readString(parcel, header)
                        3 -> bitmap = ParcelFieldReader.readInt(parcel, header)
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end)

                ValueSettings(overlay, mask, bitmap)
            }
            27 -> {
                // Same layout as index 20, but builds a PendingHolder.
                val end = ParcelFieldReader.beginHeader(parcel)
                var intent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> intent = ParcelFieldReader.readParcelable(parcel, header, PendingIntent.CREATOR)
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end)

                PendingHolder(intent)
            }
            28 -> {
                // Nine fields: strings at ids 1 to 4 and 6 to 8, a Uri at id 5 and a
                // LinkAnnotation at id 9.
                val end = ParcelFieldReader.beginHeader(parcel)
                var urlText: String? = null
                var blobText: String? = null
                var placeholderText: String? = null
                var headerText: String? = null
                var successDrawable: Uri? = null
                var errorLabel: String? = null
                var retryLabel: String? = null
                var loadingLabel: String? = null
                var linkList: LinkAnnotation? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> urlText = ParcelFieldReader.readString(parcel, header)
                        2 -> blobText = ParcelFieldReader.readString(parcel, header)
                        3 -> placeholderText = ParcelFieldReader.readString(parcel, header)
                        4 -> headerText = ParcelFieldReader.readString(parcel, header)
                        5 -> successDrawable = ParcelFieldReader.readParcelable(parcel, header, Uri.CREATOR)
                        6 -> errorLabel = ParcelFieldReader.readString(parcel, header)
                        7 -> retryLabel = ParcelFieldReader.readString(parcel, header)
                        8 -> loadingLabel = ParcelFieldReader.readString(parcel, header)
                        9 -> linkList = ParcelFieldReader.readParcelable(parcel, header, LinkAnnotation.CREATOR)
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end)

                LinkSettings(urlText, blobText, placeholderText, headerText, successDrawable, errorLabel, retryLabel, loadingLabel, linkList)
            }
            else -> {
                // Reached for every index not handled above, including 0, 1 and negatives; reads
                // actionText at id 1 and labelText at id 2.
                val end = ParcelFieldReader.beginHeader(parcel)
                var actionText: String? = null
                var labelText: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> actionText = ParcelFieldReader.readString(parcel, header)
                        2 -> labelText = ParcelFieldReader.readString(parcel, header)
                        else -> ParcelFieldReader.skipUnknownField(parcel, header)
                    }
                }
                ParcelFieldReader.finishHeader(parcel, end)

                PairSettings(actionText, labelText)
            }
        }
        return value
    }
}
