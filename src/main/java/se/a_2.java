/*
 * The minified name under which lowered screens read LocalViewModelStoreOwner (lifecycle's
 * view-model compose library) with the composer passed by hand. Java, because Kotlin code outside a
 * composable may not call a composable.
 */
package se;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner under its minified name. */
public final class a_2 {

    private a_2() {
    }

    /** The current composition's view-model store owner, or null when none is provided. */
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
