/*
 * Lists the places a paywall can be opened from, each tied to a hyphenated string. For example,
 * TokenBottomSheet's getValue gives "token-bottom-sheet".
 */
package app.navigation2;

public enum PaywallEntryPoint {
   UpsellBanner("upsell-banner"),
   UpsellDialog("upsell-dialog"),
   Deeplink("deeplink"),
   TokenBottomSheet("token-bottom-sheet");

   /**
    * Built once from values() when the enum loads, then returned by getEntries.
    */
   private static final kotlin.enums.EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());
   private final String value;

   PaywallEntryPoint(String value) {
      this.value = value;
   }

   public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
   }

   public final String getValue() {
      return this.value;
   }
}
