/*
 * Replays one of twelve composable calls, chosen by kind, with the composer passed to invoke. It
 * covers text with a top icon, badges, chip rows, snackbars, titles, blueprint screens, items,
 * placeholders, image source pickers, dialogs, menu items and group headers. Every target takes up
 * to three values, stored untyped in first to third and cast back in invoke. Most cases pass
 * changed with bit 0 set, plus defaults, and Unit is always returned.
 */
package app.ui.components;

import app.api.SnackbarDependencies;
import app.api.SnackbarState;
import app.compose.dispatch.GenerationPlaceholders;
import app.creators.BlueprintsScreenKt;
import app.creators.BlueprintsUiState;
import app.dialogs.DialogState;
import app.dialogs.DialogsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.generate.groups.GenerateScreenKt;
import app.generate.model.GroupModelItem;
import app.generation.GenerationItem;
import app.generation.ui.DropdownMenuKt;
import app.imagesource.ImageSourceKt;
import app.imagesource.PickerState;
import app.items.ItemState;
import app.items.ItemsKt;
import java.util.List;

public final class MultiCaseLambda2 implements functions.Function2 {

    /**
     * Kinds 0, 4 and 7 call a method on the object in first, and the other kinds call top-level
     * functions.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    /**
     * General form with the masks and kind first. Callers must put values in the slots the chosen
     * case casts from.
     */
    public MultiCaseLambda2(int changed, int defaults, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((UiComponents) this.first).textWithTopIcon((String) this.second, (lambdas.ComposableLambda) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                ComponentsKt.Badge((modifiers.Modifier2) this.first, (Appearance) this.second, (Size2) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 2:
                ComponentsKt.ChipRow((ChipRowState) this.first, (modifiers.Modifier2) this.second, (List) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 3:
                ComponentsKt.Snackbar((SnackbarState) this.first, (SnackbarDependencies) this.second, (functions.Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 4:
                ((SimpleProgressBar) this.first).Title((String) this.second, (modifiers.Modifier2) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 5:
                BlueprintsScreenKt.BlueprintsScreenContent((BlueprintsUiState) this.first, (functions.Function1) this.second, (modifiers.Modifier2) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 6:
                // Roles swap for kind 6: changed goes in as Item's second argument as data, and
                // defaults, with bit 0 set, supplies the mask.
                ItemsKt.Item(this.first, this.changed, (ItemState) this.second, (lambdas.ComposableLambda) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
                break;
            case 7:
                ((GenerationPlaceholders) this.first).Placeholder((GenerationItem) this.second, (functions.Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 8:
                // third is passed before second, matching the kind 8 constructor's parameter
                // order.
                ImageSourceKt.ImageSourcePicker((PickerState) this.first, (functions.Function0) this.third, (String) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 9:
                DialogsKt.DialogContent((modifiers.Modifier2) this.first, (editor.EditorTool) this.second, (DialogState) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 10:
                DropdownMenuKt.MenuItem((modifiers.Modifier2) this.first, (String) this.second, (functions.Function0) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            // Kinds 11 and above, and negative kinds, reach this group header call.
            default:
                GenerateScreenKt.GroupHeader((modifiers.Modifier2) this.first, (GroupModelItem) this.second, (functions.Function1) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return core.Unit.INSTANCE;
    }

    /**
     * Kind 6: stores changed and defaults in the fields that invoke reads for this case's swapped
     * roles.
     */
    public MultiCaseLambda2(Object first, int changed, ItemState second, lambdas.ComposableLambda third, int defaults) {
        this.kind = 6;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
        this.defaults = defaults;
    }

    /**
     * Kind 8: the picker callback goes into third and the string into second.
     */
    public MultiCaseLambda2(PickerState first, functions.Function0 third, String second, int changed, int defaults) {
        this.kind = 8;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }
}
