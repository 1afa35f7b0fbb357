/*
 * Runs one of four suspend blocks chosen by kind, each on a fresh instance. invoke calls create,
 * which copies the view model and kind and stores the incoming value in argument, then starts
 * invokeSuspend. Kinds 0, 2 and 3 build a reducer from their argument and apply it to the view
 * model's store. When a1.j_2.u(store.c, getContext()) is non-null, they match the current state as
 * a HomeUiState, either bare or inside a c3.b_2, reduce it, call store.e and pass the old and new
 * values to an o.v_2 callback. Otherwise they hand the reducer and callback to a lock block run
 * through py.f0_2.L. Kind 1 forwards its argument to HomeViewModel.handleUpdate. In
 * HomeStateCollector, kind 1 receives the combined content flow and kind 2 the affirmation flow.
 */
package app.home

import app.di.y1_2

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Suspend lambdas that update the home store, merged into one class and selected by kind.
class HomeEffectHandler(
    viewModel: HomeViewModel,
    continuation: Continuation<*>?,
    kind: Int
) : mx.i_2(2, continuation), (Any?, Any?) -> Any? {

    /**
     * Resume point: 0 before the first run, 1 after a suspension in the direct-path callback or in
     * handleUpdate, and 2 after a suspension in py.f0_2.L. Any other value makes invokeSuspend
     * throw.
     */
    @JvmField var label: Int = 0
    /**
     * Holds the value received through create, which each kind casts to its own type. It is
     * cleared to null just before each suspending call.
     */
    @JvmField var argument: Any? = null
    @JvmField val kind: Int = kind
    @JvmField val viewModel: HomeViewModel = viewModel

    /**
     * Every kind above 2 maps to 3, so kind 3 handles all remaining values. Each new instance
     * starts with label 0 and carries its own argument.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {

        return when (kind) {
            0 -> {
                val handler = HomeEffectHandler(viewModel, continuation, 0)
                handler.argument = value
                handler
            }
            1 -> {
                val handler = HomeEffectHandler(viewModel, continuation, 1)
                handler.argument = value
                handler
            }
            2 -> {
                val handler = HomeEffectHandler(viewModel, continuation, 2)
                handler.argument = value
                handler
            }
            else -> {
                val handler = HomeEffectHandler(viewModel, continuation, 3)
                handler.argument = value
                handler
            }
        }
    }

    /**
     * All four branches behave the same way. Because a new instance is built on each call, one
     * lambda object can be invoked many times without the calls sharing label or argument.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {

        return when (kind) {
            0 -> (create(value, completion as Continuation<*>) as HomeEffectHandler).invokeSuspend(Unit)
            1 -> (create(value, completion as Continuation<*>) as HomeEffectHandler).invokeSuspend(Unit)
            2 -> (create(value, completion as Continuation<*>) as HomeEffectHandler).invokeSuspend(Unit)
            else -> (create(value, completion as Continuation<*>) as HomeEffectHandler).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {

        return when (kind) {

            0 -> {

                // Kind 0 expects a List and builds its reducer from it with e6.x0_2.
                val items = argument as List<*>
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                val unit = Unit
                // On resume, labels 1 and 2 both end here. The result goes to gk.c0_2.A, and the
                // block returns Unit without running the update again.
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    gk.c0_2.A(result)
                } else {
                    gk.c0_2.A(result)
                    val store = viewModel.store
                    val reducer = e6.x0_2(3, items)
                    val onChanged = o.v_2(3, null, 5)
                    val mutex = store.c
                    // Updates the store directly, or switches to the store's mutex context first.
                    if (a1.j_2.u(mutex, getContext()) != null) {
                        val current = store.c()
                        // Only a HomeUiState is reduced, whether bare or as the g() value of a
                        // c3.b_2. Any other state leaves matched null.
                        val matched: Pair<Any?, Boolean>?
                        if (current is HomeUiState) {
                            matched = Pair(current, false)
                        } else if (current is c3.b_2) {
                            val inner = current.g() as? HomeUiState
                            if (inner != null) {
                                matched = Pair(inner, true)
                            } else {
                                matched = null
                            }
                        } else {
                            matched = null
                        }
                        val update: Pair<Any?, v2.e_2?>
                        // With no match the change stays null. store.e and the callback are then
                        // both skipped, and the block returns Unit.
                        if (matched == null) {
                            update = Pair(current, null)
                        } else {
                            val previous = matched.first as c3.g_2
                            val wrapped = matched.second
                            val next = reducer.invoke(previous) as c3.g_2
                            // Example: current is a c3.b_2 around state S, and the reducer yields
                            // S2. If S2 is a c3.a_2, the store gets current.L(S2). If not, it gets
                            // S2 itself and the c3.b_2 is dropped. In both cases the callback
                            // receives S and S2, the unwrapped values, not the replacement.
                            val replacement = if (wrapped && current is c3.b_2 && next is c3.a_2) {
                                current.L(next)
                            } else {
                                next
                            }
                            val change = v2.e_2(previous, next)
                            update = Pair(replacement, change)
                        }
                        val newState = update.first as c3.g_2
                        val change = update.second
                        if (change != null) {
                            store.e(newState)
                            val oldValue = change.a
                            val newValue = change.b
                            // argument is cleared and label set to 1 before the callback runs, so
                            // a suspension there resumes into the label-1 path instead of
                            // re-running the update.
                            argument = null
                            label = 1
                            if (onChanged.invoke(oldValue, newValue, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        val lockContext = v2.c_2(mutex)
                        // This block receives the mutex, store, reducer and callback built above.
                        // Setting label to 2 marks a resume after py.f0_2.L returns.
                        val block = y1_2(mutex, null, store, reducer, onChanged, 29)
                        argument = null
                        label = 2
                        if (py.f0_2.L(lockContext, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                unit
            }

            1 -> {

                val update = argument as a1.v_2
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    gk.c0_2.A(result)
                } else {
                    gk.c0_2.A(result)
                    argument = null
                    label = 1
                    // Kind 1 does no store work itself. It passes its a1.v_2 argument to
                    // handleUpdate and ends once that call returns or resumes.
                    if (HomeViewModel.handleUpdate(viewModel, update, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            2 -> {

                val event = argument as a1.j0_2
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                val unit = Unit
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    gk.c0_2.A(result)
                } else {
                    gk.c0_2.A(result)
                    val store = viewModel.store
                    // Kind 2 follows kind 0 step for step. Only the a1.j0_2 argument, the pl.h_2
                    // reducer, the o.v_2 arguments and the HomeStoreUpdateLambda lock block
                    // differ.
                    val reducer = pl.h_2(7, event)
                    val onChanged = o.v_2(3, null, 7)
                    val mutex = store.c
                    // Updates the store directly, or switches to the store's mutex context first.
                    if (a1.j_2.u(mutex, getContext()) != null) {
                        val current = store.c()
                        val matched: Pair<Any?, Boolean>?
                        if (current is HomeUiState) {
                            matched = Pair(current, false)
                        } else if (current is c3.b_2) {
                            val inner = current.g() as? HomeUiState
                            if (inner != null) {
                                matched = Pair(inner, true)
                            } else {
                                matched = null
                            }
                        } else {
                            matched = null
                        }
                        val update: Pair<Any?, v2.e_2?>
                        if (matched == null) {
                            update = Pair(current, null)
                        } else {
                            val previous = matched.first as c3.g_2
                            val wrapped = matched.second
                            val next = reducer.invoke(previous) as c3.g_2
                            val replacement = if (wrapped && current is c3.b_2 && next is c3.a_2) {
                                current.L(next)
                            } else {
                                next
                            }
                            val change = v2.e_2(previous, next)
                            update = Pair(replacement, change)
                        }
                        val newState = update.first as c3.g_2
                        val change = update.second
                        if (change != null) {
                            store.e(newState)
                            val oldValue = change.a
                            val newValue = change.b
                            argument = null
                            label = 1
                            if (onChanged.invoke(oldValue, newValue, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        val lockContext = v2.c_2(mutex)
                        val block = HomeStoreUpdateLambda(mutex, null, store, reducer, onChanged, 1)
                        argument = null
                        label = 2
                        if (py.f0_2.L(lockContext, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                unit
            }

            else -> {

                val event = argument as o1.a_2
                val suspended: Any = COROUTINE_SUSPENDED
                val state = label
                val unit = Unit
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    gk.c0_2.A(result)
                } else {
                    gk.c0_2.A(result)
                    // The loading guard is reset first and unconditionally. It is therefore false
                    // again even when the state does not match and no update follows.
                    val viewModel = this.viewModel
                    (viewModel.loadingGuard.d as AtomicBoolean).set(false)
                    // The o1.a_2 event is mapped through q2.y_2.a to an x2.h0_2 value, from which
                    // the i0.x_2 reducer is built.
                    val dialogState = q2.y_2.a.invoke(event) as x2.h0_2
                    val store = viewModel.store
                    val reducer = i0.x_2(dialogState, 4)
                    val onChanged = o.v_2(3, null, 10)
                    val mutex = store.c
                    // Updates the store directly, or switches to the store's mutex context first.
                    if (a1.j_2.u(mutex, getContext()) != null) {
                        val current = store.c()
                        val matched: Pair<Any?, Boolean>?
                        if (current is HomeUiState) {
                            matched = Pair(current, false)
                        } else if (current is c3.b_2) {
                            val inner = current.g() as? HomeUiState
                            if (inner != null) {
                                matched = Pair(inner, true)
                            } else {
                                matched = null
                            }
                        } else {
                            matched = null
                        }
                        val update: Pair<Any?, v2.e_2?>
                        if (matched == null) {
                            update = Pair(current, null)
                        } else {
                            val previous = matched.first as c3.g_2
                            val wrapped = matched.second
                            val next = reducer.invoke(previous) as c3.g_2
                            // This negated test gives the same outcome as the positive test in
                            // kinds 0 and 2. The result is next unless all three wrapper
                            // conditions hold.
                            val replacement = if (!wrapped || current !is c3.b_2 || next !is c3.a_2) {
                                next
                            } else {
                                current.L(next)
                            }
                            val change = v2.e_2(previous, next)
                            update = Pair(replacement, change)
                        }
                        val newState = update.first as c3.g_2
                        val change = update.second
                        if (change != null) {
                            // As in kinds 0 and 2, a wrapping state is kept around the reduced
                            // state when the reducer returns a c3.a_2.
                            store.e(newState)
                            val oldValue = change.a
                            val newValue = change.b
                            argument = null
                            label = 1
                            if (onChanged.invoke(oldValue, newValue, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        val lockContext = v2.c_2(mutex)
                        // Takes the same lock path as kind 2, except that HomeStoreUpdateLambda is
                        // built with 5 instead of 1.
                        val block = HomeStoreUpdateLambda(mutex, null, store, reducer, onChanged, 5)
                        argument = null
                        label = 2
                        if (py.f0_2.L(lockContext, block, this) === suspended) {
                            return suspended
                        }
                    }
                }
                unit
            }
        }
    }
}
