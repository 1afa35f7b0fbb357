/*
 * Event value carrying one chosen rating; equality and hashing depend only on that integer, so two
 * instances with the same rating compare equal and can stand in for each other as map keys or set
 * members.
 */
package app.action;

import com.google.crypto.tink.shaded.protobuf.v0_2;

public final class OnRatingSelected implements BlobRecord {
    public final int rating;

    public OnRatingSelected(int rating) {
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OnRatingSelected) && this.rating == ((OnRatingSelected) other).rating;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }

    @Override
    public final String toString() {
        return v0_2.i("OnRatingSelected(rating=", this.rating, ")");
    }
}
