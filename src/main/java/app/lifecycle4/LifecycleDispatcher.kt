/*
 * Reacts to lifecycle events in one of three ways chosen by the integer kind, casting the fixed
 * target to the type that mode expects. Kind 0 runs on creation: it rebuilds the components named
 * in restored saved state through reflection, then passes each view model in the owner's store,
 * with the registry and lifecycle, to a helper. Kind 3 keeps a dialog fragment in step with a
 * dialog navigator's back stack and pending transitions across create, resume, stop and destroy.
 * Every other kind prepares a view model host's store and calls the host's lifecycle with this
 * observer.
 */
package app.lifecycle4

import androidx.navigation.NavBackStackEntry
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.u0
import app.lifecycle.ScreenState
import eh.DialogNavigator
import app.lifecycle3.LifecycleEvent
import java.lang.reflect.Constructor
import app.ui4.ViewModelHost

/**
 * Lifecycle observer whose reaction to lifecycle events is selected by [kind] and applied to [target].
 */
class LifecycleDispatcher(
    val kind: Int,
    val target: Any,
) : LifecycleEventObserver {
    /**
     * The target is cast again on every call, so a target that does not match the kind fails with
     * ClassCastException when the first event arrives, not when the dispatcher is constructed.
     */
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Event,
    ) {
        when (kind) {
            0 -> {
                // Recreates the components listed in the restored state and reattaches the view models' saved state.
                val owner = target as SavedStateRegistryOwner
                // Kind 0 accepts only ON_CREATE; any other event reaching it is a broken contract
                // and throws AssertionError.
                if (event != Event.ON_CREATE) {
                    throw AssertionError("Next event must be ON_CREATE")
                }
                source.lifecycle.b(this)

                // A null bundle means nothing is waiting to be recreated, and the branch ends
                // without any of the checks below.
                val bundle = owner.savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter")
                if (bundle != null) {
                    // A bundle stored under this key but lacking the string list is malformed, so
                    // the code throws instead of silently skipping recreation.
                    val classNames =
                        bundle.getStringArrayList("classes_to_restore")
                            ?: throw IllegalStateException(
                                "SavedState with restored state for the component \"" +
                                    "androidx.savedstate.Restarter" + "\" must contain list of strings by the key \"" +
                                    "classes_to_restore" + "\"",
                            )

                    for (className in classNames) {
                        @Suppress("UNCHECKED_CAST")
                        val clazz =
                            try {
                                // Passing false loads the class without running its static
                                // initializers; asSubclass then throws ClassCastException if the
                                // class does not extend RestorableComponent.
                                Class.forName(className, false, javaClass.classLoader)
                                    .asSubclass(RestorableComponent::class.java)
                            } catch (e: ClassNotFoundException) {
                                throw RuntimeException("Class $className wasn't found", e)
                            }

                        val constructor: Constructor<out RestorableComponent> =
                            try {
                                clazz.getDeclaredConstructor()
                            } catch (e: NoSuchMethodException) {
                                throw IllegalStateException(
                                    "Class " + clazz.simpleName + " must have " +
                                        "default constructor in order to be automatically recreated",
                                    e,
                                )
                            }

                        // Lets a private or otherwise inaccessible no-argument constructor be
                        // called.
                        constructor.setAccessible(true)

                        val component: RestorableComponent =
                            try {
                                constructor.newInstance()
                            } catch (e: Exception) {
                                throw RuntimeException("Failed to instantiate $className", e)
                            }

                        // This check runs inside the loop after instantiation, so an owner without
                        // a view model store fails only when the list holds at least one class
                        // name.
                        if (owner !is ViewModelStoreOwner) {
                            throw IllegalStateException(
                                "Internal error: OnRecreation should be registered only on " +
                                    "components that implement ViewModelStoreOwner. Received owner: $owner",
                            )
                        }

                        val viewModelStore: ViewModelStore = owner.viewModelStore
                        val savedStateRegistry: SavedStateRegistry = owner.savedStateRegistry
                        val map = viewModelStore.a
                        // Iterating a copy of the keys keeps the loop independent of changes to
                        // the live map while each view model is handed on; keys mapped to null are
                        // skipped.
                        val iterator = HashSet(map.keys).iterator()
                        while (iterator.hasNext()) {
                            val key = iterator.next()
                            val viewModel = map[key] ?: continue
                            u0.a(viewModel, savedStateRegistry, owner.lifecycle)
                        }
                        // Reached once per restored class name, and only when the store holds at
                        // least one view model.
                        if (!HashSet(map.keys).isEmpty()) savedStateRegistry.runOnNextRecreation()
                    }
                }
            }

            // Kind 1 (the application's pending-work polling) is now PendingPollingObserver.

            // Kind 2 (the ScreenState's process lifecycle) is now ScreenLifecycleObserver.

            3 -> {
                // Throughout this branch the dialog's tag is compared with NavBackStackEntry ids,
                // so a dialog shown under any other tag never matches an entry.
                val navigator = target as DialogNavigator
                when (event) {
                    Event.ON_CREATE -> {
                        val localDialog = source as DialogFragment
                        val entries = navigator.navigatorState().backStack.flow.value as Iterable<*>
                        // No back stack entry belongs to this dialog, so it is dismissed.
                        if (entries.none { entry -> (entry as NavBackStackEntry).id == localDialog.tag }) {
                            localDialog.i(
                                false,
                                false,
                            )
                        }
                    }

                    // Only the last pending transition whose id matches the tag is marked
                    // complete; if none matches, nothing happens.
                    Event.ON_RESUME -> {
                        val localDialog = source as DialogFragment
                        ((navigator.navigatorState().pendingTransitions.flow.value as Iterable<*>).lastOrNull {
                            (it as NavBackStackEntry).id == localDialog.tag
                        } as NavBackStackEntry?)?.let(navigator.navigatorState()::markTransitionComplete)
                    }

                    Event.ON_STOP -> {
                        val localDialog = source as DialogFragment
                        // The back stack is touched only when the object returned by k() reports
                        // it is not showing.
                        if (!localDialog.k().isShowing) {
                            val entries = navigator.navigatorState().backStack.flow.value as List<*>
                            // indexOfLast gives -1 when no entry matches, and getOrNull(-1) turns
                            // that into null, so an unmatched dialog pops nothing. Example: for
                            // entries [A, B, C] with the tag equal to B's id, index is 1 and entry
                            // is B; C is last, so the message is logged and popUpTo(1, B, false)
                            // runs.
                            val index = entries.indexOfLast { (it as NavBackStackEntry).id == localDialog.tag }
                            val entry = entries.getOrNull(index) as NavBackStackEntry?
                            if (entries.lastOrNull() != entry) {
                                Log.i(
                                    "DialogFragmentNavigator",
                                    "Dialog $localDialog was dismissed while it was not the " +
                                        "top of the back stack, popping all dialogs above this dismissed " +
                                        "dialog",
                                )
                            }
                            if (entry != null) {
                                navigator.popUpTo(
                                    index,
                                    entry,
                                    false,
                                )
                            }
                        }
                    }

                    // Completes any pending transition for this dialog the same way as ON_RESUME,
                    // then calls the dialog's lifecycle with this observer.
                    Event.ON_DESTROY -> {
                        val localDialog = source as DialogFragment
                        ((navigator.navigatorState().pendingTransitions.flow.value as Iterable<*>).lastOrNull {
                            (it as NavBackStackEntry).id == localDialog.tag
                        } as NavBackStackEntry?)?.let(navigator.navigatorState()::markTransitionComplete)
                        localDialog.lifecycle.b(this)
                    }

                    else -> {}
                }
            }
            else -> {
                // Every kind other than 0 and 3 lands here, and this runs on every event
                // delivered, whichever event it is.
                val host = target as ViewModelHost
                ViewModelHost.ensureViewModelStore(host)
                host.lifecycle.b(this)
            }
        }
    }
}
