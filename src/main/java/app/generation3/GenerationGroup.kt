/*
 * Bundles the generation details, the list of generations, a set of notes and a failure token into
 * one parcelable group. Parceling writes them in a fixed order: details, generations, notes, then
 * the token.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.util2.AppUtils
import app.util2.mergeOutputs

data class GenerationGroup(
    val details: GenerationDetails,
    val generations: List<Generation>,
    val notes: Set<GenerationNote>,
    val failureReason: ParcelableToken
) : Parcelable {
    /**
     * This convenience constructor works out failureReason by passing the notes and
     * details.outputType to AppUtils.mergeOutputs, so callers only supply the first three values.
     */
    constructor(
        details: GenerationDetails,
        generations: List<Generation>,
        notes: Set<GenerationNote>
    ) : this(
        details,
        generations,
        notes,
        AppUtils.mergeOutputs(notes, details.outputType)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The details are written straight through writeToParcel with no class marker, so whatever
        // reads them must already know the type.
        details.writeToParcel(dest, flags)

        // Each generation and note is written inline through its own writeToParcel rather than
        // through writeParcelable, so no class name comes before an element.
        for (value in generations.writeListSizeAndIterate(dest)) value.writeToParcel(dest, flags)

        for (value in notes.writeSetSizeAndIterate(dest)) value.writeToParcel(dest, flags)

        // Only the failure token goes through writeParcelable, which records its class, because it
        // can be any ParcelableToken subtype.
        dest.writeParcelable(failureReason, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerationGroup> = TypeParcelCreator(27)
    }
}
