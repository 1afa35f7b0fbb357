/*
 * One class holds several suspendable bodies, and caseIndex picks which one runs: branches 0 to 4,
 * plus an else branch that create treats as 5. Each call to invoke goes through create, which
 * builds a fresh instance with the same input and state 0, then runs invokeSuspend with Unit.
 * invokeSuspend works as a resumable state machine. On first entry it records the next state
 * before a suspending call and returns the suspension marker if that call suspended. On resume it
 * skips the setup and finishes the branch's tail. Cases 2 and 4 share one shape: they transform a
 * store's current state and then notify a callback.
 */
package app.model2

import app.auth.AuthUiState
import app.common.BannerFallbackAction
import app.common.DeserializeCallback
import app.common.FlowMap
import app.context.ContextKeys
import app.user.CurrentUserLambda
import app.data.DefaultUserRepository
import app.adapters.GenerateRepositoryWrapper
import app.generation.GenerationsLoader
import app.importing.ImportContext
import app.nav.NavigationRoute
import app.navigation.NavigationState
import app.nav.NavigationTarget
import app.navigation.StateHost
import signup.ComposerScope
import app.session.FeedState
import app.session.SessionState
import signup.SignUpContent
import signup.SignUpViewModel
import app.store.StateChange
import app.store.StoreContextElement
import kotlin.coroutines.Continuation

/**
 * Coroutine body shared by several call sites; [caseIndex] selects which body runs.
 */
class ActionCoroutine : aw.i_2, jw.f_2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first run, then 1 or 2, set just before a suspending call. Any
     * other nonzero value makes invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var state: Int = 0

    /**
     * Fixed at construction; the same value selects the branch in create, invoke and
     * invokeSuspend.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Each branch casts this to the type it expects, so a mismatched input fails with
     * ClassCastException at first use.
     */
    @JvmField
    val input: Any?

    @JvmField
    var flag: Boolean = false

    /**
     * General form, used by create for cases 0, 1 and the else branch, which copy flag from the
     * current instance.
     */
    constructor(input: Any?, flag: Boolean, completion: Continuation<Any?>?, caseIndex: Int) : super(
        2,
        completion
    ) {
        this.caseIndex = caseIndex
        this.input = input
        this.flag = flag
    }

    /**
     * Leaves flag false; cases 2 and 4 set it afterwards inside create from the invoke argument.
     */
    constructor(input: StateHost, completion: Continuation<Any?>?, caseIndex: Int) : super(
        2,
        completion
    ) {
        this.caseIndex = caseIndex
        this.input = input
    }

    /**
     * Always builds case 3, so no caseIndex argument is taken.
     */
    constructor(flag: Boolean, input: i9.k9_2, completion: Continuation<Any?>?) : super(
        2,
        completion
    ) {
        this.caseIndex = 3
        this.flag = flag
        this.input = input
    }

    /**
     * Returns a new instance rather than reusing this one, so state starts at 0 on every invoke.
     * Only cases 2 and 4 read value; the others ignore it and copy this.flag.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (caseIndex) {
            0 -> ActionCoroutine(
                input as UserRepositoryWrapper,
                flag,
                completion,
                0
            )

            1 -> ActionCoroutine(input as g9.v1, flag, completion, 1)
            2 -> {
                ActionCoroutine(input as SessionState, completion, 2).apply {
                    // value must be a Boolean here, otherwise the cast throws.
                    flag = value as Boolean
                }
            }

            3 -> ActionCoroutine(flag, input as i9.k9_2, completion)
            4 ->
                ActionCoroutine(input as SignUpViewModel, completion, 4).apply {
                    flag = value as Boolean
                }

            else -> ActionCoroutine(input as GenerateRepositoryWrapper, flag, completion, 5)
        }
    }

    /**
     * p2 must be the caller's Continuation; p1 matters only where create reads it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(p1, p2 as Continuation<Any?>) as ActionCoroutine).invokeSuspend(Unit)
            1 -> (create(p1, p2 as Continuation<Any?>) as ActionCoroutine).invokeSuspend(Unit)
            // p1 is cast to Boolean before create runs, so a non-Boolean argument fails here
            // rather than inside create.
            2 -> (create(p1 as Boolean, p2 as Continuation<Any?>) as ActionCoroutine).invokeSuspend(
                Unit
            )
            3 -> (create(p1, p2 as Continuation<Any?>) as ActionCoroutine).invokeSuspend(
                Unit
            )
            4 -> (create(p1 as Boolean, p2 as Continuation<Any?>) as ActionCoroutine).invokeSuspend(
                Unit
            )
            else -> (create(p1, p2 as Continuation<Any?>) as ActionCoroutine).invokeSuspend(
                Unit
            )
        }
    }

    /**
     * Returns either the branch's result or the suspension marker. A marker return means the body
     * will be re-entered later with state 1 or 2.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                var data = result
                val suspended = zv.a_2.COROUTINE_SUSPENDED
                // A nonzero state means this is a resume, so the setup block is skipped and
                // control falls through to the shared tail.
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    ly.d_2.A(data)
                } else {
                    ly.d_2.A(data)

                    val repository = (input as UserRepositoryWrapper).repository
                    val refresh = flag

                    // Set before the call so that a resume lands at the FlowMap step instead of
                    // repeating the call.
                    this.state = 1
                    val userRepository = repository as DefaultUserRepository
                    // Runs CurrentUserLambda with the refresh flag and repository. data then holds
                    // either the suspension marker or the finished value.
                    data = xo.a_2.N(CurrentUserLambda(refresh, userRepository, null), this)
                    if (data === suspended) {
                        return suspended
                    }
                }
                // Reached both on immediate completion and after resume; in each case data holds
                // the lambda's result, which is wrapped with argument 11.
                FlowMap(data as fx.i_2, 11)
            }

            1 -> {
                val viewModel = input as g9.v1
                val data = result
                val suspended = zv.a_2.COROUTINE_SUSPENDED
                val unit = Unit
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    ly.d_2.A(data)
                } else {
                    ly.d_2.A(data)

                    // When this check on m().b is true, the coroutine ends at once with Unit and
                    // the flag block below never runs.
                    if (ib.v0_2.c(viewModel.m().b)) {
                        return unit
                    }
                    // A null owner skips the call and goes straight to the flag block.
                    val owner = viewModel.h
                    if (owner != null) {
                        val userId = k8.c_2.a(a.a_2.n(viewModel.m()))

                        this.state = 1
                        (owner as ya.h_2).a(userId)
                        if (unit === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs both after a first pass and after a resume. It derives cached from m().a
                // and the current b, passes it to c, stores it in w, then calls p with None, in
                // that order.
                if (flag) {
                    val existing = ib.v0_2.e(viewModel.m().b)
                    val cached =
                        g9.v1.e(viewModel.m().a, ib.s_2.b(existing, existing))
                    viewModel.c.invoke(cached)

                    viewModel.w = ib.v0_2(cached.b)

                    viewModel.p(v8.i0_2.None)
                }
                unit
            }

            2 -> {
                val data = result
                // Copied to a local so the same value is used throughout this branch.
                val flag = flag
                val suspended = zv.a_2.COROUTINE_SUSPENDED
                val unit = Unit
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    ly.d_2.A(data)
                } else {
                    ly.d_2.A(data)

                    val sessionState = input as SessionState
                    // Written before any suspension, so active reflects the new flag even if the
                    // update below is skipped.
                    sessionState.active = flag

                    val inflightToken = sessionState.sessionStore
                    // This is the transform applied to the previous state at the invoke call
                    // below; flag is passed in with it.
                    val prompt = AuthUiState(1, flag)
                    val deserializeCallback = DeserializeCallback(3, null, 15)

                    val effectCoordinator = inflightToken.key
                    // Update in place when the context already carries the store's element,
                    // otherwise switch to a context that does.
                    if (ContextKeys.find(effectCoordinator, context) != null) {
                        val u = inflightToken.current()
                        // Three shapes are accepted. A FeedState maps to (state, false). A
                        // NavigationRoute whose target is a FeedState maps to (target, true).
                        // Anything else maps to null, and the store is left untouched.
                        val uPair = if (u is FeedState) {
                            Pair(u, false)
                        } else if (u is NavigationRoute) {
                            val targetEntity = u.target()
                            val feedState = if (targetEntity is FeedState) targetEntity else null
                            if (feedState != null) Pair(feedState, true) else null
                        } else {
                            null
                        }

                        // A null match yields no StateChange, which skips both the update and the
                        // callback.
                        val pair = if (uPair == null) {
                            Pair(u, null)
                        } else {
                            val previous = uPair.a as NavigationState
                            val isNav = uPair.b as Boolean
                            val action = prompt.invoke(previous) as NavigationState
                            // Example: u is a route targeting FeedState f, and the transform
                            // returns NavigationTarget t. The store then receives u.withTarget(t)
                            // with StateChange(f, t). If the transform returns something that is
                            // not a NavigationTarget, it replaces the whole route.
                            val updated =
                                if (isNav && u is NavigationRoute && action is NavigationTarget) {
                                    u.withTarget(action)
                                } else {
                                    action
                                }
                            Pair(updated, StateChange(previous, action))
                        }

                        val updatedEntity = pair.a as NavigationState
                        val e = pair.b as StateChange?
                        if (e != null) {
                            inflightToken.update(updatedEntity)

                            val sideEffectScope = e.previous
                            val actions = e.current

                            // Stored on the instance before suspending, since locals do not
                            // survive a resume.
                            this.flag = flag
                            this.state = 1

                            // The callback receives the previous and new states. State 1 means a
                            // resume goes straight to the Unit tail.
                            if (deserializeCallback.invoke(sideEffectScope, actions, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        // BannerFallbackAction carries the same store, transform and callback as
                        // the in-place path, so the same update can run under the new element.
                        // State 2 marks this path.
                        val error = StoreContextElement(effectCoordinator)
                        val failureInjector =
                            BannerFallbackAction(
                                effectCoordinator,
                                null,
                                inflightToken,
                                prompt,
                                deserializeCallback,
                                13
                            )

                        this.flag = flag
                        this.state = 2

                        if (cx.f0_2.K(error, failureInjector, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Both paths and both resume states end here with Unit.
                unit
            }

            // When flag is false the body completes immediately with Unit and never suspends.
            3 -> {
                val data = result
                val suspended = zv.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    ly.d_2.A(data)
                } else {
                    ly.d_2.A(data)
                    if (flag) {
                        val tooltip = input as i9.k9_2

                        this.state = 1
                        // Calls c on the input with Default; if it suspends, a resume with state 1
                        // finishes with Unit.
                        if (tooltip.c(f8.w0_2.Default, this) === suspended) {
                            return suspended
                        }
                    }
                }
                Unit
            }

            // Same flow as case 2, but on the sign-up store: it matches SignUpContent, uses
            // transform AuthUiState(3, flag) and callback ComposerScope, and falls back to
            // ImportContext. Unlike case 2, it sets no active field.
            4 -> {
                val data = result
                val flag = flag
                val suspended = zv.a_2.COROUTINE_SUSPENDED
                val unit = Unit
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    ly.d_2.A(data)
                } else {
                    ly.d_2.A(data)

                    val saveResultLauncher = (input as SignUpViewModel).signUpStore
                    val prompt = AuthUiState(3, flag)
                    val signUpContent =
                        ComposerScope(
                            3,
                            null,
                            12
                        )

                    val effectCoordinator = saveResultLauncher.key
                    // Update in place when the context already carries the store's element,
                    // otherwise switch to a context that does.
                    if (ContextKeys.find(effectCoordinator, context) != null) {
                        val u = saveResultLauncher.current()
                        // Matches SignUpContent directly or as a route target, as in case 2; any
                        // other state leaves the store unchanged.
                        val uPair = if (u is SignUpContent) {
                            Pair(u, false)
                        } else if (u is NavigationRoute) {
                            val targetEntity = u.target()
                            val content = if (targetEntity is SignUpContent) targetEntity else null
                            if (content != null) Pair(content, true) else null
                        } else {
                            null
                        }

                        val pair = if (uPair == null) {
                            Pair(u, null)
                        } else {
                            val previous = uPair.a as NavigationState
                            val isNav = uPair.b as Boolean
                            val action = prompt.invoke(previous) as NavigationState
                            val updated =
                                if (isNav && u is NavigationRoute && action is NavigationTarget) {
                                    u.withTarget(action)
                                } else {
                                    action
                                }
                            Pair(updated, StateChange(previous, action))
                        }

                        val updatedEntity = pair.a as NavigationState
                        val e = pair.b as StateChange?
                        if (e != null) {
                            saveResultLauncher.update(updatedEntity)

                            val sideEffectScope = e.previous
                            val actions = e.current

                            this.flag = flag
                            this.state = 1

                            // Reached only after the store was updated; the callback receives the
                            // previous and new content.
                            if (signUpContent.invoke(sideEffectScope, actions, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        val error = StoreContextElement(effectCoordinator)
                        val failureInjector =
                            ImportContext(
                                effectCoordinator,
                                null,
                                saveResultLauncher,
                                prompt,
                                signUpContent,
                                6
                            )

                        this.flag = flag
                        this.state = 2

                        // State 2 is set first, so a resume after this call returns Unit without
                        // repeating the update.
                        if (cx.f0_2.K(error, failureInjector, this) === suspended) {
                            return suspended
                        }
                    }
                }
                unit
            }

            else -> {
                var data = result
                val suspended = zv.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                    }
                    ly.d_2.A(data)
                } else {
                    ly.d_2.A(data)

                    val repository = (input as GenerateRepositoryWrapper).repository
                    val regenerate = flag

                    this.state = 1
                    // Same pattern as case 0, using GenerationsLoader with the regenerate flag.
                    data = xo.a_2.N(GenerationsLoader(regenerate, repository, null), this)
                    if (data === suspended) {
                        return suspended
                    }
                }
                // Returns the loader's result unwrapped, unlike case 0, which wraps it in FlowMap.
                data
            }
        }
    }
}
