/*
 * Carries one grid item width in pixels as a UiEvent; equals and hashCode look only at that width,
 * so two events built with 320 are equal and hash alike.
 */
package app.generation4;

public final class SetGridItemViewWidth implements UiEvent {
   public final int gridItemViewWidthPx;

   public SetGridItemViewWidth(int gridItemViewWidthPx) {
      this.gridItemViewWidthPx = gridItemViewWidthPx;
   }

   public final int getGridItemViewWidthPx() {
      return this.gridItemViewWidthPx;
   }

   @Override
   public final String toString() {
      return "SetGridItemViewWidth(gridItemViewWidthPx=" + this.gridItemViewWidthPx + ")";
   }

   @Override
   public final int hashCode() {
      // Agrees with equals: equal widths always give equal hashes.
      return Integer.hashCode(this.gridItemViewWidthPx);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetGridItemViewWidth)) {
         return false;
      } else {
         SetGridItemViewWidth that = (SetGridItemViewWidth)other;
         return this.gridItemViewWidthPx == that.gridItemViewWidthPx;
      }
   }
}
