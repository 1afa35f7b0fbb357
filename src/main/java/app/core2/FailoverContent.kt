/*
 * Parcelable value describing what the failover screen shows: an optional ongoing flag, body and
 * footer string resource ids, a time string and a duration string. Equality, hashing and toString
 * cover all five fields, and writeToParcel writes them in declaration order so a reader can
 * restore them.
 */
package app.core2

import android.os.Parcel
import android.os.Parcelable

import app.navigation.ParcelableMarker
import com.google.android.material.datepicker.o_2
import app.payment.u_2

class FailoverContent(
    val ongoing: Boolean?,
    val bodyResId: Int?,
    val time: String?,
    val footerResId: Int?,
    val durationSeconds: String?,
) : ParcelableMarker {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FailoverContent) {
            return false
        }
        val that = other
        if (this.ongoing != that.ongoing) {
            return false
        }
        if (this.bodyResId != that.bodyResId) {
            return false
        }
        if (this.time != that.time) {
            return false
        }
        if (this.footerResId != that.footerResId) {
            return false
        }
        return this.durationSeconds == that.durationSeconds
    }

    override fun hashCode(): Int {
        // Hash built with a multiplier of 31 over the fields in declaration order, each null field
        // adding 0; if every field is null the result is 0, and two values that are equal always
        // hash the same.
        return (((((((this.ongoing?.hashCode() ?: 0) * 31) + (this.bodyResId?.hashCode() ?: 0)) * 31) + (this.time?.hashCode() ?: 0)) * 31) + (this.footerResId?.hashCode() ?: 0)) * 31 + (this.durationSeconds?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Content(ongoing=" + this.ongoing + ", bodyResId=" + this.bodyResId + ", time=" + this.time + ", footerResId=" + this.footerResId + ", durationSeconds=" + this.durationSeconds + ")"
    }

    /**
     * Parcels carry no field names, so the CREATOR side must read the fields in exactly this order
     * and layout.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        // A null flag writes a single int 0; a value writes 1 and then 1 for true or 0 for false,
        // so true becomes 1,1 and false becomes 1,0.
        if (this.ongoing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.ongoing) 1 else 0)
        }
        if (this.bodyResId == null) {
            dest.writeInt(0)
        } else {
            u_2.u(dest, 1, this.bodyResId)
        }
        dest.writeString(this.time)
        if (this.footerResId == null) {
            dest.writeInt(0)
        } else {
            u_2.u(dest, 1, this.footerResId)
        }
        dest.writeString(this.durationSeconds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FailoverContent> = o_2(11)
    }
}
