/*
 * Lookup tables that map FieldStyle and FocusState ordinals to 1-based case numbers for switch
 * statements. Any ordinal not listed stays 0.
 */
package app.tasks;

public abstract class FillStyleSwitchMaps {
   public static final int[] $SwitchMap$app$tasks$FieldStyle;
   public static final int[] $SwitchMap$app$tasks$FocusState;

   static {
      int[] styles = new int[FieldStyle.values().length];
      // Each assignment sits in its own try, so a constant missing at run time leaves its slot at
      // 0 instead of stopping the initialiser.
      try {
         styles[FieldStyle.Filled.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         styles[FieldStyle.Outlined.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$tasks$FieldStyle = styles;
      int[] focusStates = new int[FocusState.values().length];
      try {
         focusStates[FocusState.Focused.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         focusStates[FocusState.UnfocusedEmpty.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         focusStates[FocusState.UnfocusedNotEmpty.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$tasks$FocusState = focusStates;
   }
}
