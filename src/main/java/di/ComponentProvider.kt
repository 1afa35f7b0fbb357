/*
 * Switching provider of SingletonComponentImpl: each instance is fixed to one id, and get() builds
 * the binding that id stands for from the component's context and the AppModule graph. Ids without
 * a branch are bindings whose class the tree still lacks.
 */
package di

import analytics.braze.BrazeSyncInitializer
import dagger.internal.Provider
import app.lifecycle.StopAwareState
import interop.ApiHostProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the binding chosen by [id] on every get(); SingletonComponentImpl wraps the shared ones
 * in DoubleCheck. Ids outside the switch throw AssertionError, as Dagger's switching providers do.
 */
class ComponentProvider(val component: SingletonComponentImpl, val id: Int) : Provider<Any?> {
    override fun get(): Any? {
        val module = component.module
        return when (id) {
            1 -> ApiHostProvider(component.context)
            2 -> BrazeSyncInitializer(module.coroutineScope.get() as CoroutineScope, component.context, module.createNetworkClient())
            6 -> StopAwareState()
            else -> throw AssertionError(id)
        }
    }
}
