/*
 * Lists three paywall entry points and exposes entries, built once from values() at class load.
 */
package app.generation4;

public enum PaywallEntryPoint {
   SubscriptionPage,
   TokenMenu,
   TopUpPage;

   private static final bw.a_2 entries;

   static {
      PaywallEntryPoint[] all = values();
      entries = ql.g_2.k(all);
   }

   public static bw.a_2 getEntries() {
      return entries;
   }
}
