/*
 * Holds a label, a click action and a Modifier so Compose can run one of three header composables
 * again. invoke picks the target by the selector kept in flags. Each target receives
 * updateChangedFlags(1) first and the Modifier last, with the label, action and composer in
 * between. The changed value Compose passes in is unboxed and ignored.
 */
package app.dispatch3;

import androidx.compose.runtime.Composer;
import app.dialog.GenerateComposablesKt;
import app.flow5.ImagesStepComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for composables taking a label, a click action and a modifier: calls the
 * composable chosen by the selector again with the stored arguments.
 */
public final class ScopedActionInvoker implements Function2 {
    public final Function0 action;
    public final androidx.compose.ui.Modifier scope;
    public final String name;
    /**
     * Holds the selector, not a change mask. 0 runs pickerHeader, 1 runs imagesStepHeader, and any
     * other value runs generateHeader.
     */
    public final int flags;

    public ScopedActionInvoker(
        String name,
        Function0 action,
        androidx.compose.ui.Modifier scope,
        int $changed,
        int selector
    ) {
        this.flags = selector;
        this.name = name;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int selector = this.flags;
        Composer composerArg = (Composer) composer;

        ((Integer) changed).intValue();

        switch (selector) {
        case 0:
            // The flags are built from the constant 1 alone, so only the low bit is sent to each
            // header.
            ImagePickerComposablesKt.pickerHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.name, this.action, composerArg, this.scope);
            return Unit.INSTANCE;

        case 1:
            ImagesStepComposables.imagesStepHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.name, this.action, composerArg, this.scope);
            return Unit.INSTANCE;

        default:
            GenerateComposablesKt.generateHeader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.name, this.action, composerArg, this.scope);
            return Unit.INSTANCE;
        }
    }

    /**
     * Fixes selector 0, so it always targets pickerHeader. It takes the Modifier before the
     * action, the reverse of the other constructor.
     */
    public ScopedActionInvoker(String name, androidx.compose.ui.Modifier scope, Function0 action, int $changed) {
        this.flags = 0;
        this.name = name;
        this.scope = scope;
        this.action = action;
    }
}
