/*
 * Each invoke reads and drops its int argument, calls one composable with the stored string and
 * Modifier, and returns Unit. Id 0 is ErrorIndicator, 1 is LeoDisabledMessage, 2 is
 * brandLogoBadge, 3 is selectionHeaderItem, and any other id is PopupMenuSectionHeader.
 */
package app.getstarted;

import androidx.compose.ui.Modifier;
import app.dropdown.GenerationComposablesKt;
import app.dropdown.SelectionDetailKt;
import app.dropdown.SelectionSheetsKt;
import app.functions.Function2;
import app.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;
import app.tokens.ui.TokenUiHelpers;
import app.ui.components.PopupMenus;

/**
 * Pairs a string and a Modifier with one of five composables, chosen by $r8$classId. Cases 0 and
 * 2 pass fixed flags 49, and the others pass 1. The caller's flags never reach them.
 */
public final class StateHandler implements Function2 {
  public final int $r8$classId;
  public final String $state;
  public final Modifier $context;

  /**
   * The three-argument constructor fixes the id at 2, so every instance made this way renders
   * brandLogoBadge.
   */
  public StateHandler(String str, Modifier modifier2, int flags) {
    this.$r8$classId = 2;
    float defaultSize = SelectionDetailKt.defaultSize;
    this.$state = str;
    this.$context = modifier2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.$r8$classId) {
      case 0:
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        GetStartedScreenKt.ErrorIndicator(this.$state, this.$context, composer, ComposerHelpers.updateChangedFlags(49));
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        TokenUiHelpers.LeoDisabledMessage(this.$state, this.$context, composer2, ComposerHelpers.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 2:
        float defaultSize = SelectionDetailKt.defaultSize;
        Composer composer3 = (Composer) obj;
        ((Number) obj2).intValue();
        GenerationComposablesKt.brandLogoBadge(this.$state, this.$context, composer3, ComposerHelpers.updateChangedFlags(49));
        return Unit.INSTANCE;
      case 3:
        Composer composer4 = (Composer) obj;
        ((Number) obj2).intValue();
        SelectionSheetsKt.selectionHeaderItem(this.$state, this.$context, composer4, ComposerHelpers.updateChangedFlags(1));
        return Unit.INSTANCE;
      // Catches 4 and every value outside 0 to 3, so an unknown id renders a popup section header.
      default:
        Composer composer5 = (Composer) obj;
        ((Number) obj2).intValue();
        PopupMenus.PopupMenuSectionHeader(this.$state, this.$context, composer5, ComposerHelpers.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }

  /**
   * The id comes from the caller unchecked, which is the only way to reach cases 0, 1, 3 and the
   * default.
   */
  public StateHandler(String str, Modifier modifier2, int flags, int classId) {
    this.$r8$classId = classId;
    this.$state = str;
    this.$context = modifier2;
  }
}
