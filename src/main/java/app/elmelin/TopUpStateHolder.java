/*
 * Lets code holding any top-up screen state reach its Content: a Content returns itself, a Loading
 * returns the Content it wraps, and any other implementation throws NoWhenBranchMatchedException.
 */
package app.elmelin;

import app.navigation.StateParcelable;
import kotlin.NoWhenBranchMatchedException;

public interface TopUpStateHolder extends StateParcelable {
   default Content content() {
      if (this instanceof Content) {
         return (Content)this;
      } else if (this instanceof Loading) {
         return ((Loading)this).getContent();
      } else {
         throw new NoWhenBranchMatchedException();
      }
   }
}
