/*
 * Holds twelve values for one VeltaVanItemWithImage call, from the modifier and strings through
 * boolean states to a content slot and a click callback. invoke replays that call with the
 * Composer it is given.
 */
package app.compose;

/**
 * Stores the arguments of VeltaVanItemWithImage and repeats that call with the composer it is
 * given. kind is forwarded as the first argument and is not used to pick a branch.
 */
public final class ValueFieldBinding implements vx.f_2 {
   public final int kind;
   public final na.q_2 modifier;
   public final String text;
   public final String hint;
   public final String label;
   public final boolean enabled;
   public final boolean readOnly;
   public final boolean singleLine;
   public final vx.f_2 content;
   public final boolean isError;
   public final boolean visible;
   public final vx.a_2 onClick;
   /**
    * First flag word. invoke ORs in 1 before updateChangedFlags, so a stored 16 becomes 17.
    */
   public final int flags1;
   /**
    * Handed to VeltaVanItemWithImage as its last argument without going through
    * updateChangedFlags.
    */
   public final int flags2;

   public ValueFieldBinding(int kind, na.q_2 modifier, String text, String hint, String label, boolean enabled, boolean readOnly, boolean singleLine, vx.f_2 content, boolean isError, boolean visible, vx.a_2 onClick, int flags1, int flags2) {
      this.kind = kind;
      this.modifier = modifier;
      this.text = text;
      this.hint = hint;
      this.label = label;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.singleLine = singleLine;
      this.content = content;
      this.isError = isError;
      this.visible = visible;
      this.onClick = onClick;
      this.flags1 = flags1;
      this.flags2 = flags2;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Only the Composer is read. The Integer after it is cast and discarded, which throws on
      // null or any other type.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
      ((Integer) second).getClass();
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1);
      VeltaVanComposablesKt.VeltaVanItemWithImage(this.kind, this.modifier, this.text, this.hint, this.label, this.enabled, this.readOnly, this.singleLine, this.content, this.isError, this.visible, this.onClick, composer, changed, this.flags2);
      return kotlin.Unit.INSTANCE;
   }
}
