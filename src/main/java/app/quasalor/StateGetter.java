/*
 * Zero-argument function whose fixed index picks its action on owner: 0 sends InitEvent to onEvent
 * and returns Unit, 1 and 2 return imageGenStateHolder's or unifiedImageGenStateHolder's state,
 * and any other index returns prireRoStateHolder's state, read fresh on each call.
 */
package app.quasalor;

public final class StateGetter implements kotlin.jvm.functions.Function0 {
   public final int index;
   public final QuasaLorViewModel owner;

   public StateGetter(QuasaLorViewModel owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      switch(this.index) {
         case 0:
            this.owner.onEvent(InitEvent.INSTANCE);
            return kotlin.Unit.INSTANCE;
         case 1:
            return this.owner.imageGenStateHolder.state;
         case 2:
            return this.owner.unifiedImageGenStateHolder.state;
         default:
            return this.owner.prireRoStateHolder.state;
      }
   }
}
