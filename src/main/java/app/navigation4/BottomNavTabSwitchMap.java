package app.navigation4;

// Maps each BottomNavTab ordinal to its case index in switches over the tab.
public abstract class BottomNavTabSwitchMap {

   /**
    * Sized by values().length, so every tab ordinal has a slot; an unset slot stays 0 and matches
    * no case.
    */
   public static final int[] $SwitchMap$navigation$BottomNavTab = new int[BottomNavTab.values().length];

   static {
      $SwitchMap$navigation$BottomNavTab[BottomNavTab.HOME.ordinal()] = 1;
      $SwitchMap$navigation$BottomNavTab[BottomNavTab.BLUEPRINTS.ordinal()] = 2;
      $SwitchMap$navigation$BottomNavTab[BottomNavTab.GENERATE.ordinal()] = 3;
      $SwitchMap$navigation$BottomNavTab[BottomNavTab.PROFILE.ordinal()] = 4;
      $SwitchMap$navigation$BottomNavTab[BottomNavTab.MORE.ordinal()] = 5;
   }
}
