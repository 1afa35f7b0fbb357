/*
 * Composable body that draws one of two buttons from a stored label, click callback and content
 * lambda, chosen by kind. The composer arrives as the first argument, and the second argument is
 * ignored.
 */
package app.generation3;

import androidx.compose.runtime.internal.ComposableLambda;
import app.core.util.ArrayUtils;
import app.editor.GenerateScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;

public final class ConditionalAction implements Function2 {
    public final int kind;
    public final  ComposableLambda content;
    public final  String           label;
    public final  Function0        onClick;

    /**
     * The fourth constructor argument is dropped and never stored.
     */
    public ConditionalAction(String label, Function0 onClick, ComposableLambda content, int unused, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        String label = this.label;
        Function0 onClick = this.onClick;
        ComposableLambda content = this.content;
        Composer composer = (Composer) obj;
        // Kind 0 draws ArrayUtils.labeledButton. Every other kind, not only 1, falls to
        // GenerateScreenKt.addMoreButton, and both branches pass the same fixed changed-flags
        // value.
        switch (this.kind) {
            case 0:
                int changed = ComposerHelpers.updateChangedFlags(385);
                ArrayUtils.labeledButton(label, onClick, content, composer, changed);
                break;
            default:
                GenerateScreenKt.addMoreButton(label, onClick, content, composer, ComposerHelpers.updateChangedFlags(385));
                break;
        }
        return Unit.INSTANCE;
    }
}
