/*
 * A view event carrying a DisputePrompt type. Equality and hashing delegate entirely to that type,
 * so events built from equal types are interchangeable.
 */
package app.gartetix.ui

public class OnInfoBannerActionClicked(val type: DisputePrompt) : ViewEvent {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnInfoBannerActionClicked) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return this.type.hashCode()
    }

    public override fun toString(): String {
        return "OnInfoBannerActionClicked(type=" + this.type + ")"
    }
}
