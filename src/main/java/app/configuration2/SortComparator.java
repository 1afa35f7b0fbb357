/*
 * Orders items by handing an extracted key to the wrapped comparator, with mode choosing the key.
 * Mode 0 reads the order of the BasicAspectRatioSetting held as a Pair's second value, and mode 1
 * reads it from the setting directly. Every other mode compares PlatformNotification creation
 * times. An element of the wrong type throws ClassCastException.
 */
package app.configuration2;

import app.topup.PlatformNotification;
import com.amplifyframework.util.a_2;
import java.time.ZonedDateTime;
import java.util.Comparator;
import kotlin.Pair;

public final class SortComparator implements Comparator {
   // Selects which kind of items are compared
   public final int mode;
   public final a_2 comparator;

   public SortComparator(a_2 comparator, int mode) {
      this.mode = mode;
      this.comparator = comparator;
   }

   public int compare(Object data1, Object data2) {
      switch (this.mode) {
         case 0: {
            Integer order1 = ((BasicAspectRatioSetting)((Pair)data1).getSecond()).order;
            Integer order2 = ((BasicAspectRatioSetting)((Pair)data2).getSecond()).order;
            return this.comparator.compare(order1, order2);
         }
         case 1: {
            Integer order1 = ((BasicAspectRatioSetting)data1).order;
            Integer order2 = ((BasicAspectRatioSetting)data2).order;
            return this.comparator.compare(order1, order2);
         }
         // Every mode other than 0 and 1 lands here, for example mode 2.
         default: {
            ZonedDateTime createdAt1 = ((PlatformNotification)data1).createdAt;
            ZonedDateTime createdAt2 = ((PlatformNotification)data2).createdAt;
            return this.comparator.compare(createdAt1, createdAt2);
         }
      }
   }
}
