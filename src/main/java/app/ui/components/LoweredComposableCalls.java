/*
 * The layout composables and measure policies that the lowered Kotlin bodies of this package call
 * with an explicit composer, handed to Compose foundation's compiled forms (which Kotlin source
 * cannot call with a composer argument).
 */
package app.ui.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;

/** Compose foundation layout calls in the compiled form that lowered composable bodies use. */
public final class LoweredComposableCalls {

    private LoweredComposableCalls() {
    }

    /** An empty Box with [modifier] (Box(modifier)). */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** The measure policy of a Box that aligns its children by [alignment]. */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The remembered measure policy of a Row with these arrangement and alignment. */
    public static MeasurePolicy rowMeasurePolicy(
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer,
            int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }

    /** The window insets of the current view (WindowInsets.Companion's holder). */
    public static WindowInsetsHolder current(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }

    /**
     * The value remembered across recreation of the activity: restored with [saver] when a saved
     * one exists, else made by [init] (rememberSaveable(inputs, saver, key, init)).
     */
    public static Object rememberSaveable(
            Object[] inputs, Saver saver, String key, Function0 init, Composer composer, int changed, int defaults) {
        @SuppressWarnings("unchecked")
        Saver<Object, Object> typedSaver = (Saver<Object, Object>) saver;
        @SuppressWarnings("unchecked")
        Function0<Object> typedInit = (Function0<Object>) init;
        return RememberSaveableKt.<Object>rememberSaveable(inputs, typedSaver, key, typedInit, composer, changed, defaults);
    }
}
