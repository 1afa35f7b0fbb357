/*
 * Builds tables from enum ordinals to small case numbers, one array per enum, so switches over
 * SheetType and PaywallEntryPoint can branch on plain ints. Any slot left at zero matches no case.
 */
package app.generation4;

public abstract class EnumSwitchMaps {
   public static final int[] $SwitchMap$ui$SheetType;
   public static final int[] $SwitchMap$ui$PaywallEntryPoint;

   static {
      int[] sheetTypes = new int[SheetType.values().length];
      try {
         sheetTypes[SheetType.ReportReason.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // constant missing at runtime
      }
      $SwitchMap$ui$SheetType = sheetTypes;
      // SubscriptionPage, TokenMenu and TopUpPage get 1, 2 and 3 whatever their declared order, so
      // reordering the enum leaves the case numbers unchanged.
      int[] entryPoints = new int[PaywallEntryPoint.values().length];
      try {
         entryPoints[PaywallEntryPoint.SubscriptionPage.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         entryPoints[PaywallEntryPoint.TokenMenu.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         entryPoints[PaywallEntryPoint.TopUpPage.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$ui$PaywallEntryPoint = entryPoints;
      int[] mediaKinds = new int[MediaKind.values().length];
      try {
         mediaKinds[MediaKind.Image.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
   }
}
