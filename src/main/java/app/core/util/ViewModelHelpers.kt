/*
 * Resolves a screen's view model from its view-model store owner, the way the lifecycle library's
 * composable viewModel() does, for the lowered screen bodies (image picker, open-source licences)
 * that call it with their composer.
 */
package app.core.util

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** View-model look-ups for compiled composable bodies. */
object ViewModelHelpers {
    /**
     * The [modelClass] view model of [owner]: made by [factory] when one is given, else by the
     * owner's default factory when it has one, else by the plain provider; [extras] go to the
     * factory. An existing instance in the owner's store is returned as it is.
     */
    @JvmStatic
    fun <VM : ViewModel> obtainViewModel(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        @Suppress("UNUSED_PARAMETER") composer: Composer?,
    ): VM {
        val provider = when {
            factory != null -> ViewModelProvider.create(owner.viewModelStore, factory, extras)
            owner is HasDefaultViewModelProviderFactory ->
                ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            else -> ViewModelProvider.create(owner)
        }
        return provider[modelClass]
    }

    /** The same look-up as [obtainViewModel], under the name the DaldaZa screen calls it by. */
    @JvmStatic
    fun <VM : ViewModel> getViewModel(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer?,
    ): VM = obtainViewModel(modelClass, owner, factory, extras, composer)
}
