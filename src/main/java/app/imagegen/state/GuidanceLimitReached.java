/*
 * A CloseableUtils value carrying the numeric limit that was hit; it extends CloseableUtils
 * directly rather than GuidanceError, so an instanceof GuidanceError test is false for it.
 */
package app.imagegen.state;

import static com.google.crypto.tink.shaded.protobuf.v0_2.i;

import app.errors.CloseableUtils;

public final class GuidanceLimitReached extends CloseableUtils {
   public final int limit;

   public GuidanceLimitReached(int limit) {
      // The superclass always receives 16 here, whatever limit is passed.
      super(16);
      this.limit = limit;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GuidanceLimitReached)) {
         return false;
      } else {
         GuidanceLimitReached error = (GuidanceLimitReached) other;
         return this.limit == error.limit;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so a limit of 5 hashes to 5.
      return Integer.hashCode(this.limit);
   }

   @Override
   public final String toString() {
      return i("GuidanceLimitReached(limit=", this.limit, ")");
   }
}
