/*
 * Runs one of six suspend blocks chosen by kind, each pairing one source with a handler built on
 * the view model. The sources are the state holder, the content repository combined with
 * refreshTrigger, the space repository (twice, once through b.k1_2), the affirmation repository
 * and the creative space repository. invoke builds a fresh instance through create, which ignores
 * the incoming value, and runs invokeSuspend with Unit. Kinds 1 and 3 first suspend to obtain
 * their flow and then suspend again while passing it, with a HomeEffectHandler, to sy.n_2.k, so
 * they use labels 1 and 2. The other kinds suspend at most once.
 */
package app.home

import app.di.s1_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import app.generation4.v1_2

import app.data.mappers.o1_2

// Suspend lambdas of the home view model, merged into one class and selected by kind.
class HomeStateCollector(
    viewModel: HomeViewModel,
    continuation: Continuation<*>?,
    kind: Int
) : mx.i_2(2, continuation), (Any?, Any?) -> Any? {

    /**
     * 0 before the first run and 1 after the first suspension. Value 2 occurs only in kinds 1 and
     * 3. Any other value throws on resume.
     */
    @JvmField var label: Int = 0
    @JvmField val kind: Int = kind
    @JvmField val viewModel: HomeViewModel = viewModel

    /**
     * No argument is kept. Kinds above 4 all map to 5.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> {

        return when (kind) {
            0 -> HomeStateCollector(viewModel, continuation, 0)
            1 -> HomeStateCollector(viewModel, continuation, 1)
            2 -> HomeStateCollector(viewModel, continuation, 2)
            3 -> HomeStateCollector(viewModel, continuation, 3)
            4 -> HomeStateCollector(viewModel, continuation, 4)
            else -> HomeStateCollector(viewModel, continuation, 5)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {

        val kind = this.kind
        val continuation = completion as Continuation<*>

        return when (kind) {
            0 -> (create(scope, continuation) as HomeStateCollector).invokeSuspend(Unit)
            1 -> (create(scope, continuation) as HomeStateCollector).invokeSuspend(Unit)
            2 -> (create(scope, continuation) as HomeStateCollector).invokeSuspend(Unit)
            3 -> (create(scope, continuation) as HomeStateCollector).invokeSuspend(Unit)
            4 -> (create(scope, continuation) as HomeStateCollector).invokeSuspend(Unit)
            else -> (create(scope, continuation) as HomeStateCollector).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {

        return when (this.kind) {

            0 -> {

                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    gk.c0_2.A(result)
                } else {
                    gk.c0_2.A(result)
                    val viewModel = this.viewModel
                    // Unlike the other kinds, this one calls collect directly on the a field of
                    // the flow built by sy.n_2.f, with an s1_2 collector that holds the view
                    // model.
                    val stateFlow = sy.n_2.f(viewModel.stateHolder.a)
                    val collector = s1_2(8, viewModel)
                    label = 1
                    if (stateFlow.a.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            1 -> {

                val suspended = COROUTINE_SUSPENDED
                val state = label
                val viewModel = this.viewModel
                // Seeded from result so that, on a resume at label 1, the resumed value becomes
                // the flow used below, just as a direct return from the first call would.
                var value = result
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        gk.c0_2.A(value)
                        // Label 2 means the final call has already finished, so the flow is not
                        // built a second time.
                        return Unit
                    }
                    gk.c0_2.A(value)
                } else {
                    gk.c0_2.A(value)
                    val source = viewModel.contentRepository
                    val filter = z0.l_2.e
                    label = 1
                    value = (source.b as r0.o_2).b(filter, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val contentFlow = sy.n_2.m(value as sy.i_2)
                val trigger: o1_2 = viewModel.refreshTrigger
                val transform = ew.c_2(3, null, 1)
                // The content flow, refreshTrigger and the ew.c_2 transform go into v1_2. The
                // handler passed alongside is a kind-1 HomeEffectHandler, whose body forwards its
                // argument to HomeViewModel.handleUpdate.
                val combined = v1_2(contentFlow, trigger, transform)
                val handler = HomeEffectHandler(viewModel, null, 1)
                label = 2
                if (sy.n_2.k(combined, handler, this) === suspended) {
                    return suspended
                }
                Unit
            }

            2 -> {

                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    gk.c0_2.A(result)
                } else {
                    gk.c0_2.A(result)
                    val viewModel = this.viewModel
                    val spaces = viewModel.spaceRepository.b()
                    // Kind 2 passes the repository result through b.k1_2 and sy.n_2.m before use,
                    // whereas kind 5 uses the same b() result unchanged.
                    val spaceFlow = sy.n_2.m(b.k1_2(spaces, 19))
                    val action = g.e_2(viewModel, null, 3)
                    label = 1
                    if (sy.n_2.k(spaceFlow, action, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            3 -> {

                val suspended = COROUTINE_SUSPENDED
                val state = label
                val viewModel = this.viewModel
                var value = result
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        gk.c0_2.A(value)
                        return Unit
                    }
                    gk.c0_2.A(value)
                } else {
                    gk.c0_2.A(value)
                    val repository = viewModel.affirmationRepository
                    label = 1
                    // W takes this continuation and may suspend. Whether it returns directly or
                    // resumes later, its result is then cast to the flow.
                    value = repository.W(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val affirmationFlow = value as sy.i_2
                // This kind-2 HomeEffectHandler builds a pl.h_2 reducer from each argument it is
                // given and applies it to the store.
                val handler = HomeEffectHandler(viewModel, null, 2)
                label = 2
                if (sy.n_2.k(affirmationFlow, handler, this) === suspended) {
                    return suspended
                }
                Unit
            }

            4 -> {

                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    gk.c0_2.A(result)
                } else {
                    gk.c0_2.A(result)
                    val viewModel = this.viewModel
                    val spaceListFlow = viewModel.creativeSpaceRepository.r()
                    // Kind 4 suspends once, at label 1, while sy.n_2.k runs with an a4.i0_2
                    // action.
                    val action = a4.i0_2(viewModel, null, 14)
                    label = 1
                    if (sy.n_2.k(spaceListFlow, action, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }

            else -> {

                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    gk.c0_2.A(result)
                } else {
                    gk.c0_2.A(result)
                    val viewModel = this.viewModel
                    val spaces = viewModel.spaceRepository.b()
                    // The handler here is HomeSpaceCollector kind 1, not a HomeEffectHandler, and
                    // it receives the space repository's result without any b.k1_2 step.
                    val action = HomeSpaceCollector(viewModel, null, 1)
                    label = 1
                    if (sy.n_2.k(spaces, action, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }
}
