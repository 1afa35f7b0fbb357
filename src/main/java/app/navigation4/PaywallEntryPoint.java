package app.navigation4;

public enum PaywallEntryPoint {
   UpsellBanner("upsell-banner"),
   UpsellDialog("upsell-dialog"),
   Deeplink("deeplink"),
   TokenBottomSheet("token-bottom-sheet");

   private static final bw.a_2 $ENTRIES = ql.g_2.k(values());
   public static final PaywallEntryPointCompanion Companion = new PaywallEntryPointCompanion();
   private final String value;

   PaywallEntryPoint(String value) {
      this.value = value;
   }

   public static bw.a_2 getEntries() {
      return $ENTRIES;
   }

   /**
    * Returns the hyphenated string, e.g. "token-bottom-sheet" for TokenBottomSheet, not the
    * constant name.
    */
   public final String getValue() {
      return this.value;
   }
}
