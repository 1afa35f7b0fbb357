/*
 * Parcelable state made of a tooltip, a guidance-missing flag, and an optional dependency asset
 * reference with an optional display name. Equality compares all four fields, and null is allowed
 * for the last two. writeToParcel writes the fields in declaration order, and
 * RequirementsBannerStateCreator must read them back in the same order.
 */
package app.gartetix.ui

import android.os.Parcel
import android.os.Parcelable
import app.config.ExpressionHelpers
import app.domain.models.AlriRenType as AssetRef
import app.parcel3.RequirementsBannerStateCreator

public class GuidanceRequirementsBannerState(
    public open val tooltip: String,
    public open val isGuidanceMissing: Boolean,
    public open val dependencyAlriRenType: AssetRef?,
    public open val dependencyDisplayName: String?,
) : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GuidanceRequirementsBannerState) {
            return false
        }
        if (this.tooltip != other.tooltip) {
            return false
        }
        if (this.isGuidanceMissing != other.isGuidanceMissing) {
            return false
        }
        if (this.dependencyAlriRenType != other.dependencyAlriRenType) {
            return false
        }
        if (this.dependencyDisplayName != other.dependencyDisplayName) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // tooltip's hash times 31 is combined with the boolean by a shared helper. The
        // dependency's hash is added next, the sum is multiplied by 31, and the name's hash is
        // added last. Each null field counts as 0.
        return (ExpressionHelpers.combineHash(
            this.tooltip.hashCode() * 31,
            31,
            this.isGuidanceMissing
        ) + (this.dependencyAlriRenType?.hashCode() ?: 0)) * 31 +
            (this.dependencyDisplayName?.hashCode() ?: 0)
    }

    public override fun toString(): String {
        return "GuidanceRequirementsBannerState(tooltip=" + this.tooltip + ", isGuidanceMissing=" + this.isGuidanceMissing + ", dependencyAlriRenType=" + this.dependencyAlriRenType + ", dependencyDisplayName=" + this.dependencyDisplayName + ")"
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.tooltip)
        // The boolean is stored as an int, 1 for true and 0 for false, so the reader must turn
        // that int back into a boolean.
        parcel.writeInt(if (this.isGuidanceMissing) 1 else 0)
        // A null reference is written as a null marker in place of the object, so a missing
        // dependency comes back as null.
        parcel.writeParcelable(this.dependencyAlriRenType, flags)
        // writeString accepts null, so a missing display name also comes back as null.
        parcel.writeString(this.dependencyDisplayName)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GuidanceRequirementsBannerState> = RequirementsBannerStateCreator()
    }
}
