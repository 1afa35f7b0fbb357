/*
 * The minified name under which lowered screens reach Compose runtime's SnapshotStateKt
 * (collectAsState), with the composer passed by hand. Java, because Kotlin code outside a
 * composable may not call a composable.
 */
package vn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** SnapshotStateKt under its minified name. */
public final class a_2 {

    private a_2() {
    }

    /** [flow]'s values as composition state, starting at its current value (collectAsState). */
    public static <T> State<T> j(StateFlow<? extends T> flow, Composer composer) {
        // Bit 1 of the defaults mask leaves the collecting context at its default.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
