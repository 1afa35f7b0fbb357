/*
 * Hilt's builder of the view-model component: the activity component hands it to Hilt's view-model
 * factory, which sets the saved state handle and the view model's lifecycle and builds one
 * ComponentProvider per view model it creates.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import di.SingletonComponentImpl

/**
 * Builds the view-model component over the singleton component's graph [singleton] and the
 * activity's retained component [retainedComponent]; build() needs the saved state handle set.
 */
class ViewModelComponentBuilderImpl(
    val singleton: SingletonComponentImpl,
    val retainedComponent: ComponentHolder,
) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null

    private var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        viewModelLifecycle = lifecycle
        return this
    }

    override fun build(): ViewModelComponent {
        val handle = checkNotNull(savedStateHandle) { "SavedStateHandle must be set" }
        checkNotNull(viewModelLifecycle) { "ViewModelLifecycle must be set" }
        return ComponentProvider(singleton.module, retainedComponent, handle)
    }
}
