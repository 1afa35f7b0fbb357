/*
 * The navigation view model as the view models that name their screen state "rootGraph" are
 * written against: a NavigationViewModel whose startDestination is that state holder, with
 * performNavigation handing an event to the screen. The generic form is for the view models that
 * give their state type; RootGraphNavigationViewModel is for those that don't.
 */
package app.navigation

import app.coroutines2.ViewModelStateHolder
import app.navigation3.ScreenState

/**
 * A [NavigationViewModel] whose screen state is held in [rootGraph], a state holder of [T] (or of
 * a narrower state type), and whose navigation events go out through [performNavigation].
 */
abstract class StateNavigationViewModel<T : StateParcelable> : NavigationViewModel() {

    /** The holder of the screen's state, also exposed as the start destination. */
    abstract val rootGraph: ViewModelStateHolder<out T>

    override val startDestination: ScreenState
        get() = rootGraph

    /** Queues [navigation] for the screen's navigation handler. */
    fun performNavigation(navigation: EventListener) = navigate(navigation)
}

/** The [StateNavigationViewModel] of the view models that don't name their state type. */
typealias RootGraphNavigationViewModel = StateNavigationViewModel<StateParcelable>
