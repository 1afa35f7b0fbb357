/*
 * Composable lambda that forwards the stored text, click callback and modifier to one of two
 * shared components. classId 0 draws AddMoreButton and every other value draws RenderTopBar.
 */
package app.generation;

import androidx.compose.runtime.Composer;
import app.util8.SharedHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LabeledActionComposable implements Function2 {
    public final int classId;
    public final String $text;
    public final Function0 $onClick;
    public final ComposableLambda $modifier;

    /**
     * Only classId, text, onClick and modifier are kept; the int $changed is accepted but not
     * stored.
     */
    public LabeledActionComposable(String $text, Function0 $onClick, ComposableLambda $modifier, int $changed, int classId) {
        this.classId = classId;
        this.$text = $text;
        this.$onClick = $onClick;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is never read; the int passed on is androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385) in both
        // cases.
        Composer it = (Composer) obj;
        switch (this.classId) {
            case 0:
                {
                    int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    GenerateScreenKt.AddMoreButton(this.$text, this.$onClick, this.$modifier, it, i);
                    break;
                }
            default:
                {
                    int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    SharedHelpers.RenderTopBar(this.$text, this.$onClick, this.$modifier, it, i2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
