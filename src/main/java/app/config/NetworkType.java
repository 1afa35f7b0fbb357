package app.config;

import app.collections.TrackedList;

import app.network3.CompatUtils;

public enum NetworkType {
   WIFI,
   MOBILE,
   OTHER;

   private static final TrackedList $ENTRIES;

   static {
      // Built once from values(); every getEntries call returns the same list.
      $ENTRIES = CompatUtils.enumEntries(values());
   }

   public static TrackedList getEntries() {
      return $ENTRIES;
   }
}
