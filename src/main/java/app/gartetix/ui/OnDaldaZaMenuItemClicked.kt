/*
 * A view event carrying a clicked DaldaZaMenuItem. Equality and hashing delegate to the item, so
 * two events for equal items are treated as the same event.
 */
package app.gartetix.ui

import app.guidance.menu.DaldaZaMenuItem

public class OnDaldaZaMenuItemClicked(val item: DaldaZaMenuItem) : ViewEvent {

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnDaldaZaMenuItemClicked) {
            return false
        }
        if (this.item != other.item) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return this.item.hashCode()
    }

    public override fun toString(): String {
        return "OnDaldaZaMenuItemClicked(item=" + this.item + ")"
    }
}
