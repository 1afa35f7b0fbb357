/*
 * The minified name under which lowered callers reach RowKt of Compose foundation layout: `a` is
 * rowMeasurePolicy. Written in Java because it hands on to the compiled composable with the
 * composer passed by hand, which Kotlin code outside a composable may not do.
 */
package l8;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** RowKt under its minified name. */
public final class l1_2 {

    private l1_2() {
    }

    /** The measure policy of a row with these arrangement and alignment (rowMeasurePolicy). */
    public static MeasurePolicy a(
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
