/*
 * Keeps the arguments of one StepTextContent call so it can be repeated later as a two-argument
 * function of a Composer and an int. invoke ignores the int it is given, derives the flags from
 * the stored dirty value, and returns Unit.
 */
package app.blueprint.prompt;

import androidx.compose.ui.Modifier;
import app.flow2.TextStep;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;

public final class ContentHandler implements Function2 {
  public final int $$dirty;
  public final Function1 $onEvent;
  public final Modifier $state;
  public final float $state$inlined;
  public final BlueprintStepTextUiState $uiState;
  public final TextStep $uiState$inlined;

  public ContentHandler(TextStep textStep, BlueprintStepTextUiState blueprintStepTextUiState, Function1 function1, Modifier modifier2, float f, int dirty) {
    this.$uiState$inlined = textStep;
    this.$uiState = blueprintStepTextUiState;
    this.$onEvent = function1;
    this.$state = modifier2;
    this.$state$inlined = f;
    this.$$dirty = dirty;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // Bit 0 is set on the stored value before it goes through updateChangedFlags, so a dirty value
    // of 4 goes in as 5.
    int updateChangedFlags = ComposerHelpers.updateChangedFlags(this.$$dirty | 1);
    StepTextComposablesKt.StepTextContent(this.$uiState$inlined, this.$uiState, this.$onEvent, this.$state, this.$state$inlined, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
