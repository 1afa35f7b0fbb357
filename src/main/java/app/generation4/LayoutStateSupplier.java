/*
 * Returns a value read from its owner on every call, with the kind fixed at construction choosing
 * the branch; nothing is cached between calls.
 */
package app.generation4;

public final class LayoutStateSupplier implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final r8.x_2 owner;

   public LayoutStateSupplier(r8.x_2 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int page;
      switch (this.kind) {
         case 0: {
            r8.x_2 state = this.owner;
            Integer first = state.k();
            Integer second = ((Number) state.u.getValue()).intValue();
            return new kotlin.Pair(first, second);
         }
         // Kinds 1 and 2 return the same m() result.
         case 1:
            page = this.owner.m();
            break;
         case 2:
            page = this.owner.m();
            break;
         case 3: {
            r8.x_2 state = this.owner;
            return state.k.b() ? state.t.o() : state.k();
         }
         // When k.b() holds and s.o() is -1: with n() at 100 and q.o0 giving 80, the cutoff is
         // min(80, 50) / 100 = 0.5, so a d.d.o() magnitude of 0.6 gives e + 1 if G holds, else e,
         // and 0.3 gives k().
         default: {
            r8.x_2 state = this.owner;
            n9.e1_2 scrollTarget = state.s;
            // picks the page to settle on from the scroll target or the current offset
            page = state.j(!state.k.b() ? state.k()
                  : scrollTarget.o() != -1 ? scrollTarget.o()
                  : Math.abs(((n9.d1_2) state.d.d).o())
                  >= Math.abs(Math.min(state.q.o0(r8.a0_2.a), state.n() / 2.0F) / state.n())
                  ? ((Boolean) state.G.getValue()).booleanValue() ? state.e + 1 : state.e : state.k());
            break;
         }
      }
      return page;
   }
}
