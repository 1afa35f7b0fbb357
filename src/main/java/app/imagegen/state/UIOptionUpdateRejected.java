/*
 * A KeyRecord that wraps the GuidanceError to show, with equality, hashing and text delegated to
 * it.
 */
package app.imagegen.state;

public final class UIOptionUpdateRejected extends KeyRecord {
   public final GuidanceError copyToShow;

   public UIOptionUpdateRejected(GuidanceError copyToShow) {
      // copyToShow must be non-null, since equals and hashCode call its methods; two rejections
      // are equal when their wrapped errors are equal.
      this.copyToShow = copyToShow;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UIOptionUpdateRejected)) {
         return false;
      } else {
         UIOptionUpdateRejected rejected = (UIOptionUpdateRejected) other;
         return this.copyToShow.equals(rejected.copyToShow);
      }
   }

   @Override
   public final int hashCode() {
      return this.copyToShow.hashCode();
   }

   @Override
   public final String toString() {
      return "UIOptionUpdateRejected(copyToShow=" + this.copyToShow + ")";
   }
}
