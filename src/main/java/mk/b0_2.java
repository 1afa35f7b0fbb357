/*
 * The minified name under which lowered screens reach hilt-navigation-compose's view-model factory
 * (HiltViewModelKt), with the composer passed by hand, as hiltViewModel() does before it looks the
 * view model up. Java, because Kotlin code outside a composable may not call a composable.
 */
package mk;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** HiltViewModelKt under its minified name. */
public final class b0_2 {

    private b0_2() {
    }

    /** The factory that makes [owner]'s view models from the app's dependency graph (createHiltViewModelFactory). */
    public static ViewModelProvider.Factory f(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
