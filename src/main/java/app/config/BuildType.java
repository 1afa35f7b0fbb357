package app.config;

import app.collections.TrackedList;

import app.network3.CompatUtils;

public enum BuildType {
   DEBUG,
   BETA,
   RELEASE;

   private static final TrackedList $ENTRIES;

   static {
      // Built once when the class initialises; getEntries always returns this same list.
      $ENTRIES = CompatUtils.enumEntries(values());
   }

   public static TrackedList getEntries() {
      return $ENTRIES;
   }
}
