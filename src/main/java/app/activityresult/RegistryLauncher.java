/*
 * Launcher bound to one key in a registry. launch looks up the request code registered for that
 * key, marks the key as launched, and hands code, contract and input to registry.onLaunch. If that
 * call throws, the launch mark is rolled back. unregister hands the key back to the registry.
 */
package app.activityresult;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegistryLauncher extends LauncherBase {
   public final int variant;
   public final AspectRatioSetting registry;
   public final String key;
   public final g8.a_2 callerContract;

   public RegistryLauncher(AspectRatioSetting registry, String key, g8.a_2 callerContract, int variant) {
      super();
      this.variant = variant;
      this.registry = registry;
      this.key = key;
      this.callerContract = callerContract;
   }

   @Override
   public final void launch(Object input) {
      // Every variant follows the same steps, so behaviour does not change with the value passed
      // in.
      switch (variant) {
         case 0:
            {
               AspectRatioSetting registry = this.registry;
               ArrayList launchedKeys = registry.launchedKeys;
               LinkedHashMap requestCodes = registry.requestCodesByKey;
               String key = this.key;
               Object requestCode = requestCodes.get(key);
               g8.a_2 contract = this.callerContract;
               // A key with no request code has not been registered, so launching it fails at once
               // with IllegalStateException.
               if (requestCode == null) {
                  String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                        + " and input " + input
                        + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                  throw new IllegalStateException(message);
               }
               int code = ((Number) requestCode).intValue();
               // The key is recorded before onLaunch runs, so it is already in launchedKeys during
               // the call.
               launchedKeys.add(key);
               try {
                  registry.onLaunch(code, contract, input);
                  return;
               } catch (Exception e) {
                  // remove(Object) drops only the first match. For example, with launchedKeys
                  // ["a"], a failing launch of "a" adds a second entry, giving ["a","a"], and this
                  // step brings it back to ["a"]. The exception is then rethrown.
                  launchedKeys.remove(key);
                  throw e;
               }
            }
         default:
            {
               AspectRatioSetting registry = this.registry;
               ArrayList launchedKeys = registry.launchedKeys;
               LinkedHashMap requestCodes = registry.requestCodesByKey;
               String key = this.key;
               Object requestCode = requestCodes.get(key);
               g8.a_2 contract = this.callerContract;
               if (requestCode == null) {
                  String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                        + " and input " + input
                        + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
                  throw new IllegalStateException(message);
               }
               int code = ((Number) requestCode).intValue();
               launchedKeys.add(key);
               try {
                  registry.onLaunch(code, contract, input);
                  return;
               } catch (Exception e) {
                  launchedKeys.remove(key);
                  throw e;
               }
            }
      }
   }

   /**
    * Delegates to the registry, which owns all per-key bookkeeping.
    */
   public void unregister() {
      this.registry.unregister(this.key);
   }
}
