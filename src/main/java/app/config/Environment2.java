package app.config;

import app.collections.TrackedList;

import app.network3.CompatUtils;

public enum Environment2 {
   DEV,
   PRODUCTION;

   private static final TrackedList $ENTRIES;

   static {
      // Built once; getEntries never builds a new list.
      $ENTRIES = CompatUtils.enumEntries(values());
   }

   public static TrackedList getEntries() {
      return $ENTRIES;
   }
}
