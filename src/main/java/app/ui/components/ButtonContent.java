/*
 * Two-argument compose lambda that stores one button call's arguments and replays them with the
 * composer it receives. $r8$classId picks the target: 0 calls destructiveSecondaryButton, 1 calls
 * destructiveButton, and any other value calls LeoIconButton. The first constructor puts a String
 * in $text and a TaggedWrapper and TypeScale in $shape and $modifier. The second puts a Modifier,
 * ButtonStyle and ButtonSize2 in those same Object and Enum fields, so each branch casts them back
 * to the types its constructor stored. The integer argument is unboxed but not used.
 */
package app.ui.components;

import app.adapters.TaggedWrapper;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that calls one of the button composables in {@link AppComponentsKt}, chosen by {@code $r8$classId},
 * with the captured arguments and the given composer.
 */
public final class ButtonContent implements Function2 {
    /**
     * Declared as Object because it holds a String for classIds 0 and 1 and a Modifier for classId
     * 2.
     */
    public final Object $text;
    public final Modifier $style;
    public final long $padding;
    public final int $$changed;
    public final Object $shape;
    public final Enum $modifier;
    public final float $icon;
    public final boolean $border;
    public final Function0 $enabled;
    public final int $r8$classId;

    /**
     * With this constructor, classId must be 0 or 1. Any other value takes the default branch,
     * which casts $text to Modifier and fails.
     */
    public ButtonContent(String text, Modifier style, long padding, TaggedWrapper shape, TypeScale modifier, float icon, boolean border, Function0 enabled, int changed, int classId) {
      // classId is stored first and decides, at invoke time, which casts and which target function
      // apply.
      this.$r8$classId = classId;
      this.$text = text;
      this.$style = style;
      this.$padding = padding;
      this.$shape = shape;
      this.$modifier = modifier;
      this.$icon = icon;
      this.$border = border;
      this.$enabled = enabled;
      this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
      // The changed word gets the same bit-0 treatment in every branch; only the casts and the
      // target differ.
      switch (this.$r8$classId) {
        case 0:
          String onClick = (String) this.$text;
          TaggedWrapper iconTintColor = (TaggedWrapper) this.$shape;
          TypeScale textStyle = (TypeScale) this.$modifier;
          Composer $composer = (Composer) p1;
          ((Integer) p2).intValue();
          // The changed word is passed with bit 0 set. For example, 4 becomes 5 before
          // updateChangedFlags.
          AppComponentsKt.destructiveSecondaryButton(onClick, this.$style, this.$padding, iconTintColor, textStyle, this.$icon, this.$border, this.$enabled, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
          break;
        case 1:
          String onClick2 = (String) this.$text;
          TaggedWrapper iconTintColor2 = (TaggedWrapper) this.$shape;
          TypeScale textStyle2 = (TypeScale) this.$modifier;
          Composer $composer2 = (Composer) p1;
          ((Integer) p2).intValue();
          // The arguments and casts are the same as in case 0; only the called function differs.
          AppComponentsKt.destructiveButton(onClick2, this.$style, this.$padding, iconTintColor2, textStyle2, this.$icon, this.$border, this.$enabled, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
          break;
        default:
          Modifier accessibility = (Modifier) this.$text;
          ButtonStyle textStyle3 = (ButtonStyle) this.$shape;
          ButtonSize2 interactionSource = (ButtonSize2) this.$modifier;
          Composer composer = (Composer) p1;
          ((Integer) p2).intValue();
          // Argument order differs here: $style goes first, $text second as a Modifier, and
          // $padding moves to seventh, after the float and the boolean.
          AppComponentsKt.LeoIconButton(this.$style, accessibility, textStyle3, interactionSource, this.$icon, this.$border, this.$padding, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
          break;
      }
        return Unit.INSTANCE;
    }

    public ButtonContent(Modifier style, Modifier text, ButtonStyle shape, ButtonSize2 modifier, float icon, boolean border, long padding, Function0 enabled, int changed) {
      // This constructor always selects the LeoIconButton branch, whatever the caller intends.
      this.$r8$classId = 2;
      this.$style = style;
      this.$text = text;
      this.$shape = shape;
      this.$modifier = modifier;
      this.$icon = icon;
      this.$border = border;
      this.$padding = padding;
      this.$enabled = enabled;
      this.$$changed = changed;
    }
}
