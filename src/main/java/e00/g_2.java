/*
 * The minified name under which lowered screens reach activity-compose's BackHandler, with the
 * composer passed by hand. Java, because Kotlin code outside a composable may not call a
 * composable.
 */
package e00;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** BackHandlerKt under its minified name. */
public final class g_2 {

    private g_2() {
    }

    /** Calls [onBack] on a system back press while [enabled] (BackHandler). */
    public static void a(boolean enabled, Function0<Unit> onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }
}
