/*
 * Holds every argument of GenerateScreenKt.generateHeader so the header can be composed again
 * later with the same inputs. invoke supplies only the composer, forwards the stored values and
 * adjusts the first change-bit set. Nothing changes after construction.
 */
package app.generate.groups;

import androidx.compose.runtime.Composer;

import app.dimensions.ModelSettings;

import app.genai.ui.GenerateUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ModelRunAction implements Function2 {
    public final GenerateUiState uiState;
    public final ComposableLambda content;
    public final boolean enabled;
    public final boolean busy;
    public final Function2 onAction;
    public final Function1 onEvent;
    public final Function0 onDismiss;
    public final String title;
    public final ModelSettings modelSettings;
    public final boolean highlighted;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    /**
     * changed, changed1 and defaults are bit sets passed on to generateHeader. Only changed is
     * altered in invoke, and defaults goes through as is.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ModelRunAction(GenerateUiState uiState, ComposableLambda content, boolean enabled, boolean busy, Function2 onAction, Function1 onEvent, Function0 onDismiss, String title, ModelSettings modelSettings, boolean highlighted, Function2 leadingContent, Function2 trailingContent, int changed, int changed1, int defaults) {
        this.uiState = uiState;
        this.content = content;
        this.enabled = enabled;
        this.busy = busy;
        this.onAction = onAction;
        this.onEvent = onEvent;
        this.onDismiss = onDismiss;
        this.title = title;
        this.modelSettings = modelSettings;
        this.highlighted = highlighted;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags. For example, a stored 6 (binary 110)
        // becomes 7 (111). The incoming int is unboxed and not used.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 goes through K without the extra bit.
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        GenerateScreenKt.generateHeader(this.uiState, this.content, this.enabled, this.busy, this.onAction, this.onEvent, this.onDismiss, this.title, this.modelSettings, this.highlighted, this.leadingContent, this.trailingContent, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
