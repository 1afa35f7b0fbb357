/*
 * A no-argument callback that passes the item's getItem() result to onSelect and returns Unit;
 * both kind branches do the same.
 */
package app.compose;

public final class ItemCallback implements vx.a_2 {
   public final int kind;
   public final vx.d_2 onSelect;
   public final SelectableItem item;

   /**
    * kind is stored only to pick a branch in invoke.
    */
   public ItemCallback(vx.d_2 onSelect, SelectableItem item, int kind) {
      this.kind = kind;
      this.onSelect = onSelect;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0: {
         Object selected = this.item.getItem();
         this.onSelect.invoke(selected);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         Object selected = this.item.getItem();
         this.onSelect.invoke(selected);
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
