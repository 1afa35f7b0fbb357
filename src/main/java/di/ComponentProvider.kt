/*
 * Switching provider of SingletonComponentImpl: each instance is fixed to one id, and get() builds
 * the binding that id stands for from the component's context and the AppModule graph. Ids without
 * a branch are bindings whose class the tree still lacks.
 */
package di

import analytics.braze.BrazeSyncInitializer
import dagger.internal.Provider

/**
 * Builds the binding chosen by [id] on every get(); SingletonComponentImpl wraps the shared ones
 * in DoubleCheck. Ids outside the switch throw AssertionError, as Dagger's switching providers do.
 */
class ComponentProvider(val component: SingletonComponentImpl, val id: Int) : Provider<Any?> {
    override fun get(): Any? {
        val module = component.module
        return when (id) {
            2 -> BrazeSyncInitializer(module.coroutineScope.get() as oy.b0_2, component.context, module.createNetworkClient())
            else -> throw AssertionError(id)
        }
    }
}
