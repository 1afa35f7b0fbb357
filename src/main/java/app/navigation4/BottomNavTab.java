/*
 * Five bottom navigation tabs, each pairing a selected and an unselected drawable with a title
 * string; MORE reuses one icon for both states.
 */
package app.navigation4;

import ai.leonardo.leonardo.R;

public enum BottomNavTab {
   HOME(R.drawable.ic_home_11_filled, R.drawable.ic_home_11, R.string.bottom_nav_home_title),
   BLUEPRINTS(R.drawable.ic_blueprints_filled, R.drawable.ic_blueprints, R.string.bottom_nav_blueprints_title),
   GENERATE(R.drawable.ic_ai_magic_filled, R.drawable.ic_ai_magic, R.string.bottom_nav_generate_title),
   PROFILE(R.drawable.ic_folder_library_filled, R.drawable.ic_folder_library, R.string.bottom_nav_profile_title),
   MORE(R.drawable.ic_menu_03, R.drawable.ic_menu_03, R.string.bottom_nav_more_title);

   /**
    * Built once from values() when the class loads, so getEntries returns the same object each
    * time.
    */
   private static final bw.a_2 $ENTRIES = ql.g_2.k(values());
   public static final DestinationResolver Companion = new DestinationResolver();
   private final int iconSelected;
   private final int iconTextId;
   private final int iconUnselected;

   /**
    * Parameters come as selected icon, unselected icon, then title, an order that differs from the
    * field declarations.
    */
   BottomNavTab(int iconSelected, int iconUnselected, int iconTextId) {
      this.iconSelected = iconSelected;
      this.iconUnselected = iconUnselected;
      this.iconTextId = iconTextId;
   }

   public static bw.a_2 getEntries() {
      return $ENTRIES;
   }

   /**
    * Maps each ordinal to the same number, e.g. GENERATE, ordinal 2, returns 2, so reordering the
    * constants changes the display order.
    */
   public final int getDisplayOrder() {
      switch(this.ordinal()) {
         case 0:
            return 0;
         case 1:
            return 1;
         case 2:
            return 2;
         case 3:
            return 3;
         case 4:
            return 4;
         // No current constant reaches this branch; it lets the switch end in a throw.
         default:
            throw new androidx.fragment.app.a0_2();
      }
   }

   public final int getIconSelected() {
      return this.iconSelected;
   }

   public final int getIconTextId() {
      return this.iconTextId;
   }

   public final int getIconUnselected() {
      return this.iconUnselected;
   }
}
