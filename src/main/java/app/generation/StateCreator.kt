/*
 * Rebuilds parcelable values from a Parcel, with one creator instance per type, each built with a
 * fixed type code that picks the branch in both createFromParcel and newArray. Singleton objects
 * such as Mobile (code 0) and Square (code 1) write a single int marker, so their branches read
 * and drop one int and return the same object. Compound states read their fields in the exact
 * order the writer put them, and Loading reuses the ContentState reader, so the two sequences must
 * change together. Codes without their own branch fall into the last one.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.blocks.ParcelableBlock
import app.blocks.ParcelableBlockList
import app.collect.StringLists
import app.gartetix.ui.GarteTixContentUiState
import app.items.ParcelableAudio
import app.items.ParcelableColor
import app.items.ParcelableImage
import app.items.ParcelableItem
import app.items.ParcelableLabel
import app.items.ParcelableLink
import app.items.ParcelableNamed
import app.items.ParcelableRange
import app.items.ParcelableSize
import app.items.ParcelableText
import app.items.ParcelableVideo
import app.ui3.UiText
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.Month
import java.util.ArrayList
import java.util.LinkedHashSet

// One creator shared by several parcelable types; [type] selects the type to create.
class StateCreator<T>(val type : Int) : Parcelable.Creator<T> {
    /**
     * The cast to T is unchecked because of erasure, so a creator built with a code that does not
     * match T fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        return when (type) {
            0 -> {
                // Objects only write a marker int, which is skipped here.
                parcel.readInt()
                // For example, a Mobile parcel holds just the int 1; code 0 reads those four bytes
                // and returns the object, leaving the parcel positioned right after it.
                Mobile
            }
            1 -> {
                parcel.readInt()
                Square
            }
            2 -> {
                parcel.readInt()
                Landscape
            }
            3 -> {
                parcel.readInt()
                Portrait
            }
            4 -> {
                parcel.readInt()
                TikTok
            }
            5 -> {
                parcel.readInt()
                TvPlatform
            }
            6 -> {
                parcel.readInt()
                AvailableState
            }
            7 -> {
                parcel.readInt()
                NotAvailableState
            }
            9 -> {
                // Field order here is the wire order: image settings, two flags, three nullable
                // parcelables, the suggested list, one more flag, then the content state; any
                // nonzero int reads as true.
                ContentState(
                    imageSettings = ImageSettings.createFromParcel(parcel),
                    isResetToDefaultsDialogVisible = parcel.readInt() != 0,
                    generatorSelectorDropDown = parcel.readInt() != 0,
                    selectedGenerator = parcel.readParcelable(ContentState::class.java.classLoader),
                    errorGenerator = parcel.readParcelable(ContentState::class.java.classLoader),
                    selectedSuggested = parcel.readParcelable(ContentState::class.java.classLoader),
                    suggested = parcel.readInt().let { size ->
                        ArrayList<ParcelableVariation?>(size).apply {
                            // Reads exactly the count written before the entries, so three entries
                            // means one int 3 followed by three parcelables, each possibly null; a
                            // negative count makes the ArrayList constructor throw before this
                            // loop runs.
                            repeat(size) {
                                add(parcel.readParcelable(ContentState::class.java.classLoader))
                            }
                        }
                    },
                    isSuccess = parcel.readInt() != 0,
                    content = GarteTixContentUiState.CREATOR.createFromParcel(parcel)
                )
            }
            11 -> {
                // Loading is built from a single ContentState, read by that type's creator from
                // the current parcel position.
                Loading(
                    content = ContentState.CREATOR.createFromParcel(parcel)
                )
            }
            12 -> {
                parcel.readInt()
                TextField
            }
            13 -> {
                parcel.readInt()
                GuidanceBanner
            }
            14 -> {
                parcel.readInt()
                Carousel
            }
            // These types read themselves through their own Parcel constructors, so their field
            // order is kept in those classes.
            15 -> ParcelableBlockList(parcel)
            16 -> ParcelableBlock(parcel)
            17 -> ParcelableItem(parcel)
            18 -> ParcelableLabel(parcel)
            19 -> ParcelableLink(parcel)
            20 -> ParcelableImage(parcel)
            21 -> ParcelableVideo(parcel)
            22 -> ParcelableAudio(parcel)
            23 -> ParcelableText(parcel)
            24 -> ParcelableColor(parcel)
            25 -> ParcelableSize(parcel)
            26 -> {
                // A null label or a missing string array throws a NullPointerException from the
                // non-null assertions; only value may be null.
                ParcelableNamed(
                    label = parcel.readString()!!,
                    value = parcel.readString(),
                    values = StringLists.copyOf(parcel.createStringArray()!!),
                )
            }
            27 -> ParcelableRange(parcel)
            28 -> {
                // Months are read as start, end, opening, then the validator, which differs from
                // the constructor's argument order of start, end, validator, opening, so the
                // writer must follow this read order.
                val start = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val end = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val opening = parcel.readParcelable<Month>(Month::class.java.classLoader)
                val validator = parcel.readParcelable<DateValidatorPointForward>(DateValidatorPointForward::class.java.classLoader)
                CalendarConstraints(start, end, validator, opening)
            }
            else -> {
                // Any code without a branch, including 8 and 10, lands here and reads one long as
                // the validator's point.
                DateValidatorPointForward(parcel.readLong())
            }
        } as T
    }

    /**
     * Each branch must match the createFromParcel branch for the same code, so arrays get the
     * element type that the creator returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        return when (type) {
            0 -> {
                arrayOfNulls<Mobile>(size)
            }
            1 -> {
                arrayOfNulls<Square>(size)
            }
            2 -> {
                arrayOfNulls<Landscape>(size)
            }
            3 -> {
                arrayOfNulls<Portrait>(size)
            }
            4 -> {
                arrayOfNulls<TikTok>(size)
            }
            5 -> {
                arrayOfNulls<TvPlatform>(size)
            }
            6 -> {
                arrayOfNulls<AvailableState>(size)
            }
            7 -> {
                arrayOfNulls<NotAvailableState>(size)
            }
            9 -> {
                arrayOfNulls<ContentState>(size)
            }
            11 -> {
                arrayOfNulls<Loading>(size)
            }
            12 -> {
                arrayOfNulls<TextField>(size)
            }
            13 -> {
                arrayOfNulls<GuidanceBanner>(size)
            }
            14 -> {
                arrayOfNulls<Carousel>(size)
            }
            15 -> arrayOfNulls<ParcelableBlockList>(size)
            16 -> arrayOfNulls<ParcelableBlock>(size)
            17 -> arrayOfNulls<ParcelableItem>(size)
            18 -> arrayOfNulls<ParcelableLabel>(size)
            19 -> arrayOfNulls<ParcelableLink>(size)
            20 -> arrayOfNulls<ParcelableImage>(size)
            21 -> arrayOfNulls<ParcelableVideo>(size)
            22 -> arrayOfNulls<ParcelableAudio>(size)
            23 -> arrayOfNulls<ParcelableText>(size)
            24 -> arrayOfNulls<ParcelableColor>(size)
            25 -> arrayOfNulls<ParcelableSize>(size)
            26 -> arrayOfNulls<ParcelableNamed>(size)
            27 -> arrayOfNulls<ParcelableRange>(size)
            28 -> {
                arrayOfNulls<CalendarConstraints>(size)
            }
            else -> {
                arrayOfNulls<DateValidatorPointForward>(size)
            }
        } as Array<T?>
    }
}
