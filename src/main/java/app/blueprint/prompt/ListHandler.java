/*
 * Captures a list, the select, delete and clear-all callbacks, a float and a Modifier. When
 * invoked with a Composer, it passes them all to PromptHistoryList and returns Unit.
 */
package app.blueprint.prompt;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import kotlin.Unit;

import java.util.List;

public final class ListHandler implements Function2 {
  public final Modifier $modifier;
  public final Function0 $onClearAll;
  public final Function1 $onDelete;
  public final Function1 $onSelect;
  public final float $size;
  public final List $state;

  public ListHandler(List list, Function1 function1, Function1 listener, Function0 function0, float pointer, Modifier modifier2, int flags) {
    this.$state = list;
    this.$onSelect = function1;
    this.$onDelete = listener;
    this.$onClearAll = function0;
    this.$size = pointer;
    this.$modifier = modifier2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // The int argument is read and dropped. The flags are always updateChangedFlags(1), so no
    // changed bits from the caller reach PromptHistoryList.
    StepTextComposablesKt.PromptHistoryList(this.$state, this.$onSelect, this.$onDelete, this.$onClearAll, this.$size, this.$modifier, composer, ComposerHelpers.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
