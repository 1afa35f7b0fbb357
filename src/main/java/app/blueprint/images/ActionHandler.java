/*
 * Adapts a stored title, modifier and callback into a two-argument function that a Compose
 * composer invokes, choosing by mode which of three composables to call. invoke casts its first
 * argument to the Composer, calls the chosen composable with a fresh changed-flag value and the
 * stored fields, then returns the shared unit value.
 */
package app.blueprint.images;

import app.coroutines2.GenerateComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.imagepicker2.ImagePickerKt;
import app.lazy.UnitValue;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionHandler implements Function2 {

    /**
     * Selects the composable: 0 draws the selected-image tile, 1 the error-retry view, and any
     * other value the preset dropdown selector.
     */
    public final int mode;
    public final String title;
    public final Modifier modifier;
    public final Function0 onAction;

    /**
     * Instances built through this constructor get mode 1, so they render the error-retry view.
     */
    public ActionHandler(String str, Modifier modifier, Function0 function0, int i) {
        this.mode = 1;
        this.title = str;
        this.modifier = modifier;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        Modifier modifier = this.modifier;
        Function0 function0 = this.onAction;
        switch(this.mode) {
            case 0:
                Composer lastInputQueue = (Composer)obj;
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                BlueprintImagesStepKt.SelectedImageTile(i, str, modifier, function0, lastInputQueue);
                break;
            case 1:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ImagePickerKt.showErrorRetry(i2, str, modifier, function0, (Composer)obj);
                break;
            default:
                lastInputQueue = (Composer)obj;
                int i4 = RecomposeScopeImplKt.updateChangedFlags(1);
                GenerateComposablesKt.PresetDropdownSelector(i4, str, modifier, function0, lastInputQueue);
                break;
        }
        UnitValue unitVar = UnitValue.value;
        return unitVar;
    }

    /**
     * Takes the mode straight from the last argument, so any of the three branches in invoke can
     * be chosen.
     */
    public ActionHandler(String str, Function0 function0, Modifier modifier, int i, int i2) {
        this.mode = i2;
        this.title = str;
        this.onAction = function0;
        this.modifier = modifier;
    }
}
