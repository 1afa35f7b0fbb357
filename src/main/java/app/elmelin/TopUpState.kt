/*
 * The top-up screen's state under the names TopUpViewModel uses: any state of the screen (the
 * loaded Content or the Loading that wraps one), the Content it holds, the holder's current value
 * and the state a container holds.
 */
package app.elmelin

import app.coroutines2.ViewModelStateHolder
import app.navigation.ContainerState
import app.navigation.StateParcelable

/** Any state of the top-up screen: a Content, or a Loading around one. */
typealias TopUpState = TopUpStateHolder

/** The Content this state holds: the Content itself, or the one a Loading wraps. */
val TopUpStateHolder.content: Content get() = content()

/** The state the holder keeps now. */
internal val <T : StateParcelable> ViewModelStateHolder<T>.currentValue: T get() = value()

/** The nested screen's state this container holds, or null while there is none. */
internal val ContainerState.inner: StateParcelable? get() = contained()
