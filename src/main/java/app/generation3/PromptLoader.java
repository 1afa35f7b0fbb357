package app.generation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public interface PromptLoader {
   Object load(Map map, Integer count, boolean flag, ContinuationImpl continuation);

   // Applies the defaults for the parameters whose bits are set in the mask.
   static Object loadDefault(PromptLoader loader, Map map, Integer count, ContinuationImpl continuation, int mask) {
      // Mask bit 2 discards the caller's count and passes null.
      if ((mask & 2) != 0) {
         count = null;
      }

      // Mask bit 4 makes flag false; otherwise it is true.
      return loader.load(map, count, (mask & 4) == 0, continuation);
   }
}
