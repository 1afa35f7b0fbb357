/*
 * Rebuilds many parcelable value types from a Parcel through one Parcelable.Creator, with the
 * integer kind choosing which layout to read. Each branch reads fields in exactly the order the
 * matching writer put them, which is not always the constructor's order, so some values are read
 * into locals first. Some branches hand nested records to another type's CREATOR or to
 * readParcelableSet. newArray uses the same kind numbering, and any kind outside 0 to 28 falls to
 * presetoptions.Content in both methods.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.autofill.AutofillType
import auth.AuthFlag
import app.auth2.EmailFieldState
import app.auth2.MediaRequest
import app.blueprint.steps.PresetOptionUiModel
import colors.Color2
import app.core2.UiText
import app.event.DetailRow
import event.EventType
import app.images.step.LoadingContent
import app.images.step.PickerContent
import app.images.step.PreviewContent
import app.images.step.SelectedImage
import app.imagestep.HasDefaults
import app.imagestep.NoDefaults
import app.imagestep.UploadLoading
import app.imagestep.UploadPreview
import insufficienttokens.DialogDestination
import insufficienttokens.InsufficientTokensDialog
import items.ItemList
import items.ItemRange
import items.ParcelItem
import items.ParcelPair
import keyvalue.EmptyValue
import keyvalue.ParcelInfo
import keyvalue.ParcelKey
import keyvalue.ParcelValue
import keyvalue.TimeRange
import lists.ListFactory
import upgradeapp.ContentRoute

/**
 * Shared [Parcelable.Creator] for several parcelable types; [kind] selects which type is read.
 */
class TypeParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch must consume exactly what the writer wrote, or every later read on the parcel is
     * shifted. A null required string fails at !!, and a name missing from its enum makes valueOf
     * throw IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> FlagClient(parcel.readString()!!, parcel.readString(), ListFactory.fromArray(parcel.createStringArray()!!))
        1 -> LazyInitializer(parcel)
        4 -> UploadPreview(parcel.readString(),parcel.readString(),parcel.readParcelable(UploadPreview::class.java.classLoader),parcel.readInt() != 0)
        5 -> UploadLoading(parcel.readParcelable(UploadLoading::class.java.classLoader))
        6 -> InsufficientTokensDialog(parcel.readParcelable(InsufficientTokensDialog::class.java.classLoader),DialogDestination.valueOf(parcel.readString()!!))
        // On the wire the optional set comes first, then both booleans, then the parcelable.
        // Kotlin evaluates arguments left to right, so the run block sets firstFlag and secondFlag
        // before they are passed as the last two arguments.
        7 -> {
            val loader = elmenia.Content::class.java.classLoader
            var firstFlag = false
            var secondFlag = false
            elmenia.Content(
                readParcelableSet(parcel, loader),
                // both flags are written before this value
                parcel.run {
                    firstFlag = readInt() != 0
                    secondFlag = readInt() != 0
                    readParcelable(loader)
                },
                firstFlag,
                secondFlag,
            )
        }
        // The parcel holds only a Content layout for this kind, read through Content's CREATOR.
        8 -> elmenia.Loading(elmenia.Content.CREATOR.createFromParcel(parcel))
        9 -> ParcelItem(parcel)
        10 -> ItemList(parcel.run { ArrayList<ItemRange>().apply { readList(this, ItemRange::class.java.classLoader) } })
        // Both longs come before the int on the wire, so they go into locals first because the
        // constructor takes the int first.
        11 -> {
            val start = parcel.readLong()
            val end = parcel.readLong()
            ItemRange(parcel.readInt(),start,end,)
        }
        12 -> ParcelPair(parcel)
        13 -> PickerContent(parcel.readString(),parcel.readInt(),parcel.readParcelable(PickerContent::class.java.classLoader),parcel.readInt() != 0,parcel.readInt() != 0,)
        // The list has a length prefix: a count of 3 reads three SelectedImage records in order.
        14 -> PreviewContent(parcel.readString(),parcel.readInt().let { count -> ArrayList<SelectedImage>(count).also { list -> repeat(count) { list.add(SelectedImage.CREATOR.createFromParcel(parcel)) } } },parcel.readInt(),parcel.readInt() != 0,parcel.readParcelable(PreviewContent::class.java.classLoader),parcel.readInt() != 0,)
        15 -> LoadingContent(parcel.readParcelable(LoadingContent::class.java.classLoader))
        16 -> SelectedImage(parcel.readString(),parcel.readString(),)
        // The int written for this value is read and dropped only to keep the parcel position
        // aligned, and ContentRoute itself is returned.
        17 -> {
            parcel.readInt()
            ContentRoute
        }
        // The optional int starts with a marker: 0 means null and nothing more is read, otherwise
        // the next int is the value. The colour is read as its packed long value.
        21 -> DetailRow(EventType.valueOf(parcel.readString()!!),parcel.readSerializable() as UiText,parcel.readSerializable() as UiText,if (parcel.readInt() == 0) null else parcel.readInt(),Color2(parcel.readLong().toULong()),parcel.readString(),)
        22 -> ParcelKey(parcel)
        23 -> ParcelValue(parcel)
        24 -> EmptyValue()
        25 -> ParcelInfo(parcel)
        26 -> TimeRange(parcel.readLong(),parcel.readLong(),)
        // Both optional ints use the marker-then-value layout, so a null takes one int and a
        // present value takes two.
        27 -> EmailFieldState(parcel.readString(),if (parcel.readInt() == 0) null else parcel.readInt(),if (parcel.readInt() == 0) null else parcel.readInt(),parcel.readParcelable(EmailFieldState::class.java.classLoader),parcel.readInt() != 0,)
        // Flags are stored as enum names after a count. The LinkedHashSet keeps them in read
        // order.
        28 -> MediaRequest(parcel.readString(),parcel.readInt(),parcel.readInt(),parcel.readParcelable(MediaRequest::class.java.classLoader),parcel.readInt() != 0,parcel.readInt().let { count -> LinkedHashSet<AuthFlag>(count).also { set -> repeat(count) { set.add(AuthFlag.valueOf(parcel.readString()!!)) } } },parcel.readInt() != 0,AutofillType.valueOf(parcel.readString()!!),)
        else -> presetoptions.Content(parcel.readString(),parcel.readInt().let { count -> ArrayList<PresetOptionUiModel>(count).also { list -> repeat(count) { list.add(PresetOptionUiModel.CREATOR.createFromParcel(parcel)) } } },parcel.readString(),parcel.readParcelable(presetoptions.Content::class.java.classLoader),)
    }

    /**
     * Uses the same kind numbering as createFromParcel, so each array's element type matches what
     * that kind reads.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<FlagClient>(size)
        1 -> arrayOfNulls<LazyInitializer>(size)
        4 -> arrayOfNulls<UploadPreview>(size)
        5 -> arrayOfNulls<UploadLoading>(size)
        6 -> arrayOfNulls<InsufficientTokensDialog>(size)
        7 -> arrayOfNulls<elmenia.Content>(size)
        8 -> arrayOfNulls<elmenia.Loading>(size)
        9 -> arrayOfNulls<ParcelItem>(size)
        10 -> arrayOfNulls<ItemList>(size)
        11 -> arrayOfNulls<ItemRange>(size)
        12 -> arrayOfNulls<ParcelPair>(size)
        13 -> arrayOfNulls<PickerContent>(size)
        14 -> arrayOfNulls<PreviewContent>(size)
        15 -> arrayOfNulls<LoadingContent>(size)
        16 -> arrayOfNulls<SelectedImage>(size)
        17 -> arrayOfNulls<ContentRoute>(size)
        21 -> arrayOfNulls<DetailRow>(size)
        22 -> arrayOfNulls<ParcelKey>(size)
        23 -> arrayOfNulls<ParcelValue>(size)
        24 -> arrayOfNulls<EmptyValue>(size)
        25 -> arrayOfNulls<ParcelInfo>(size)
        26 -> arrayOfNulls<TimeRange>(size)
        27 -> arrayOfNulls<EmailFieldState>(size)
        28 -> arrayOfNulls<MediaRequest>(size)
        else -> arrayOfNulls<presetoptions.Content>(size)
    }
}

/** Reads a set written as a presence flag, its size and that many parcelables; null when absent. */
private fun <T : Parcelable?> readParcelableSet(parcel: Parcel, loader: ClassLoader?): LinkedHashSet<T>? {
    // A leading 0 means the set is absent, and nothing further is read.
    if (parcel.readInt() == 0) return null
    val count = parcel.readInt()
    val set = LinkedHashSet<T>(count)
    // Entries keep parcel order and may be null under the nullable bound. Equal entries collapse,
    // so a count of 2 with two equal items gives a one-element set.
    repeat(count) { set.add(parcel.readParcelable(loader)) }
    return set
}
