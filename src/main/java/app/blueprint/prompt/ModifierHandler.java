/*
 * Holds the arguments for one of two composables, and $r8$classId, set by whichever constructor
 * ran, picks the one. The Modifier, float and ScrollDirection constructor sets id 1, which renders
 * ComponentsKt.Scrim. The TextStep and view model constructor sets id 0, which renders
 * StepTextScreen. $message and $config hold differently typed objects in each mode, and invoke
 * casts them back according to the id.
 */
package app.blueprint.prompt;

import androidx.compose.ui.Modifier;
import app.flow2.TextStep;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;
import app.ui.components.ComponentsKt;
import app.ui.components.ScrollDirection;

import java.util.List;

public final class ModifierHandler implements Function2 {
  public final int $r8$classId;
  /**
   * Holds the List in the Scrim mode and the BlueprintStepViewModel in the StepTextScreen mode.
   */
  public final Object $config;
  public final int $$changed;
  /**
   * Holds the ScrollDirection in the Scrim mode and the TextStep in the StepTextScreen mode.
   */
  public final Object $message;
  public final Modifier $modifier;
  public final float $state;

  public ModifierHandler(Modifier modifier2, float content, ScrollDirection direction, List blob, int changed) {
    this.$r8$classId = 1;
    this.$modifier = modifier2;
    this.$state = content;
    this.$message = direction;
    this.$config = blob;
    this.$$changed = changed;
  }

  public ModifierHandler(TextStep textStep, Modifier modifier2, float f, BlueprintStepViewModel blueprintStepViewModel, int flags, int changed) {
    this.$r8$classId = 0;
    this.$message = textStep;
    this.$modifier = modifier2;
    this.$state = f;
    this.$config = blueprintStepViewModel;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.$r8$classId) {
      case 1:
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // The Scrim mode sets bit 0 of the stored $$changed before updateChangedFlags, so a stored
        // 6 goes in as 7.
        int updateChangedFlags = ComposerHelpers.updateChangedFlags(this.$$changed | 1);
        float f = this.$state;
        ScrollDirection scrollDirection = (ScrollDirection) this.$message;
        List list = (List) this.$config;
        ComponentsKt.Scrim(this.$modifier, f, scrollDirection, list, composer2, updateChangedFlags);
        return Unit.INSTANCE;
      // Covers id 0, which is the only other value either constructor sets.
      default:
        Composer composer3 = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags2 = ComposerHelpers.updateChangedFlags(1);
        TextStep textStep = (TextStep) this.$message;
        Modifier modifier2 = this.$modifier;
        float f2 = this.$state;
        BlueprintStepViewModel blueprintStepViewModel = (BlueprintStepViewModel) this.$config;
        // StepTextScreen gets two flag arguments: updateChangedFlags(1) first, then the raw stored
        // $$changed with no bit added.
        StepTextComposablesKt.StepTextScreen(textStep, modifier2, f2, blueprintStepViewModel, composer3, updateChangedFlags2, this.$$changed);
        return Unit.INSTANCE;
    }
  }
}
