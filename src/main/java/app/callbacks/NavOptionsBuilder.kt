package app.callbacks

import kotlin.reflect.KClass

/**
 * Collects navigation options, including the destination to pop up to.
 */
class NavOptionsBuilder {
    var launchSingleTop = false
    var restoreState = false
    var popUpToRoute: KClass<*>? = null
    var popUpToId = -1
    var popUpToInclusive = false
    var popUpToSaveState = false

    val a: j0_2 = j0_2().also {
        it.a = -1
        it.e = -1
        it.f = -1
    }

    /**
     * Sets the destination to pop up to by [route]; [popUpToBuilder] decides whether the
     * destination itself is popped and whether state is saved.
     */
    fun popUpTo(route: KClass<*>, popUpToBuilder: w0_2.() -> Unit) {
        // A new route resets popUpToId and popUpToInclusive, so only the route and this block
        // decide the target.
        popUpToRoute = route
        popUpToId = -1
        popUpToInclusive = false
        w0_2().apply {
            popUpToBuilder()
            // These values are read after the builder block has run.
            popUpToInclusive = a
            popUpToSaveState = b
        }
    }
}
