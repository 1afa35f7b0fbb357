/*
 * The minified name under which lowered screens reach the view-model compose library's viewModel()
 * (ViewModelKt), with the composer passed by hand. Java, because Kotlin code outside a composable
 * may not call a composable.
 */
package mk;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

/** ViewModelKt under its minified name. */
public final class i_2 {

    private i_2() {
    }

    /**
     * The [modelClass] view model of [owner] under [key]: the one already in the owner's store, else
     * one made by [factory] with [extras] (viewModel).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModel L(
            KClass modelClass,
            ViewModelStoreOwner owner,
            String key,
            ViewModelProvider.Factory factory,
            CreationExtras extras,
            Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0);
    }
}
