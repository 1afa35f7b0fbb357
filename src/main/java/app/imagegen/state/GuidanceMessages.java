/*
 * Builds the user-facing text for a reached limit, and exposes BusinessLogicSerializer as its
 * serializer.
 */
package app.imagegen.state;

import kotlinx.serialization.KSerializer;

public final class GuidanceMessages {
   public static String buildLimitMessage(int limit, boolean ofThisType) {
      String suffix;
      if (ofThisType) {
         suffix = "of this guidance type";
      } else {
         suffix = "guidances";
      }

      String result;
      // Zero gets its own wording: (0, false) yields "You cannot add any more guidances", while
      // (3, true) yields "You can only add up to 3 of this guidance type".
      if (limit == 0) {
         result = "You cannot add any more ".concat(suffix);
      } else {
         result = "You can only add up to " + limit + ' ' + suffix;
      }

      return result;
   }

   public final KSerializer serializer() {
      return BusinessLogicSerializer.INSTANCE;
   }
}
