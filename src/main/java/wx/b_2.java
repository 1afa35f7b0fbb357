/*
 * The minified name under which lowered screens start their view model's navigation effects: the
 * project's ViewModelEffects composable, called with the composer passed by hand. Java, because
 * Kotlin code outside a composable may not call a composable.
 */
package wx;

import androidx.compose.runtime.Composer;
import app.navigation.NavigationViewModel;
import effects.ViewModelEffectsKt;

/** The screens' view-model effects under their minified name. */
public final class b_2 {

    private b_2() {
    }

    /** Applies [viewModel]'s navigation events while the screen is shown (ViewModelEffects). */
    public static void d(NavigationViewModel viewModel, Composer composer, int changed) {
        ViewModelEffectsKt.ViewModelEffects(viewModel, composer, changed);
    }
}
