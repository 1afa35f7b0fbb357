/*
 * A stateless singleton option that prints as "None". It compares equal only to itself, hashes to
 * a fixed constant and writes a single int when parcelled.
 */
package app.quasalor

public object NoneOption : app.quasalor.GuidanceStrength() {
    @kotlin.jvm.JvmField
    public final val CREATOR: android.os.Parcelable.Creator<NoneOption> = NoneOptionCreator()

    override // android.os.Parcelable
    public fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is app.quasalor.NoneOption) {
                return false
            }
        }
        return true
    }

    public override fun hashCode(): Int {
        return -1921840722
    }

    public override fun toString(): String {
        return "None"
    }

    override // app.quasalor.GuidanceStrength, android.os.Parcelable
    public fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // No fields are written because the object has no state; the parcel receives just the int
        // 1.
        dest.writeInt(1)
    }
}
