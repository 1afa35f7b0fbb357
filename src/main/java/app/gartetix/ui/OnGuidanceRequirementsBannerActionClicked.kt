package app.gartetix.ui

import app.model4.AssetRef

/**
 * View event for a banner action on one AssetRef. Events with equal alriRenType compare equal
 * and hash alike.
 */
public class OnGuidanceRequirementsBannerActionClicked(val alriRenType: AssetRef) :
    ViewEvent {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnGuidanceRequirementsBannerActionClicked) {
            return false
        }
        if (this.alriRenType != other.alriRenType) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return this.alriRenType.hashCode()
    }

    public override fun toString(): String {
        return "OnGuidanceRequirementsBannerActionClicked(alriRenType=" + this.alriRenType + ")"
    }
}
