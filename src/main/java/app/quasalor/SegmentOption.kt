/*
 * A parcelable option that holds a set of allowed strengths together with the selected one.
 * Equality and hashing cover both fields, and writeToParcel emits the set's entries first and the
 * selected value last, each as an enum name string.
 */
package app.quasalor

import ai.leonardo.graphql.StrengthType
import android.os.Parcel
import android.os.Parcelable
import app.functions.AlignmentHelper

class SegmentOption(val options: Set<StrengthType>, val value: StrengthType) : GuidanceStrength() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegmentOption> = SegmentOptionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is SegmentOption) {
                return false
            }
            if (this.options != other.options) {
                return false
            }
            if (this.value != other.value) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed as value.hashCode() + 31 * options.hashCode(), so it changes when
        // either field changes.
        return this.value.hashCode() + (this.options.hashCode() * 31)
    }

    override fun toString(): String {
        return "Segment(options=" + this.options + ", value=" + this.value + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The helper receives the set and the parcel and returns an iterator over options. Names
        // are written in the set's own iteration order, and an empty set writes no names but still
        // writes value.
        val iterator = AlignmentHelper.writeSizeAndIterator(this.options, dest)
        while (iterator.hasNext()) {
            // Entries are written as enum names rather than positions, so renaming a StrengthType
            // constant changes the parcelled form.
            dest.writeString((iterator.next() as StrengthType).name)
        }
        dest.writeString(this.value.name)
    }
}
