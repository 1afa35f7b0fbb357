/*
 * Ties an activity-result key to a lifecycle by reacting to events in h. On ON_START it registers
 * the callback under the key, then delivers any result that waited while nothing was listening.
 * ON_STOP drops only the callback entry, so delivery resumes on the next start. ON_DESTROY
 * unregisters the key from the registry for good.
 */
package app.activityresult;

import android.os.Bundle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import app.common.OptionTileBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLifecycleObserver implements v_2 {
   public final AspectRatioSetting registry;
   public final String key;
   public final ResultCallback callback;
   public final g8.a_2 contract;

   public ActivityResultLifecycleObserver(AspectRatioSetting registry, String key, ResultCallback callback, g8.a_2 contract) {
      this.registry = registry;
      this.key = key;
      this.callback = callback;
      this.contract = contract;
   }

   @Override
   public final void h(x_2 owner, o_2 event) {
      AspectRatioSetting registry = this.registry;
      Map callbacks = registry.callbacksByKey;
      o_2 startEvent = o_2.ON_START;
      String key = this.key;
      if (startEvent == event) {
         Bundle pendingResults = registry.pendingResultBundle;
         LinkedHashMap parsedResults = registry.pendingResultsByKey;
         g8.a_2 contract = this.contract;
         ResultCallback callback = this.callback;
         // The entry is put in the map before pending results are delivered, so the callback is
         // registered when they arrive.
         callbacks.put(key, new AuthRepository(contract, callback));
         // Deliver a result that arrived while no callback was registered
         if (parsedResults.containsKey(key)) {
            Object result = parsedResults.get(key);
            // The result is removed before onResult runs, so each stored result is delivered at
            // most once.
            parsedResults.remove(key);
            callback.onResult(result);
         }
         // A raw result can also wait in the bundle. It is removed, its data and code are parsed
         // with contract.c, and the parsed value is delivered. If both stores hold a result, the
         // parsed map entry is delivered first.
         BuildConfigFieldsProvider pending = (BuildConfigFieldsProvider) OptionTileBuilder.getParcelableCompat(pendingResults, key, BuildConfigFieldsProvider.class);
         if (pending != null) {
            pendingResults.remove(key);
            int resultCode = pending.resultCode;
            callback.onResult(contract.c(pending.data, resultCode));
            return;
         }
      } else {
         // Events other than start, stop and destroy are ignored.
         if (o_2.ON_STOP == event) {
            callbacks.remove(key);
            return;
         }
         if (o_2.ON_DESTROY == event) {
            registry.unregister(key);
         }
      }
   }
}
