/*
 * Event carrying a chosen rating; two instances are equal exactly when their ratings match, and
 * hashCode hashes that same int, so equals and hashCode stay consistent.
 */
package app.calrorel;

public final class OnRatingSelected implements CalroRelBottomSheetUiEvent {
    public final int rating;

    public OnRatingSelected(int rating) {
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnRatingSelected)) {
            return false;
        }
        OnRatingSelected other = (OnRatingSelected) obj;
        return this.rating == other.rating;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }

    @Override
    public final String toString() {
        // For rating 3 this yields OnRatingSelected(rating=3).
        return "OnRatingSelected(rating=" + this.rating + ")";
    }
}
