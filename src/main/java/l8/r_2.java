/*
 * The minified name under which lowered callers reach ColumnKt of Compose foundation layout:
 * `a` is columnMeasurePolicy. Written in Java because it hands on to the compiled composable with
 * the composer passed by hand, which Kotlin code outside a composable may not do.
 */
package l8;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt under its minified name. */
public final class r_2 {

    private r_2() {
    }

    /** The measure policy of a column with these arrangement and alignment (columnMeasurePolicy). */
    public static MeasurePolicy a(
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
