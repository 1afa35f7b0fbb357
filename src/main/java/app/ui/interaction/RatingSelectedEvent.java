/*
 * Value object carrying one selected rating; equality, hashing and text form all depend on that
 * int alone.
 */
package app.ui.interaction;

import app.functions.AlignmentHelper;

/**
 * Event raised when the user selects a rating.
 */
public final class RatingSelectedEvent implements RatingEvent {
    /**
     * Value for this rating.
     */
    public final int rating;

    public RatingSelectedEvent(int rating) {
        this.rating = rating;
    }

    @Override
    public final String toString() {
        // Passes the prefix, the rating and the closing parenthesis to AlignmentHelper.concat.
        return AlignmentHelper.concat("OnRatingSelected(rating=", this.rating, ")");
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, so two events with the same rating, such as 3 and 3, hash alike.
        return Integer.hashCode(this.rating);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RatingSelectedEvent)) return false;
        RatingSelectedEvent event = (RatingSelectedEvent) o;
        if (this.rating != event.rating) return false;
        return true;
    }
}
