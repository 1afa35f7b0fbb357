/*
 * Bundles several suspendable actions into one callable object: kind picks the branch, state is
 * cast to the type that branch expects, and flag steers the branch. Two branches update a
 * mutex-guarded state holder. They do it in place when the current coroutine context yields an
 * element for that mutex; otherwise they pass the work to py.f0_2.L with a continuation. Kinds 1
 * to 5 return Unit, and the other kinds return what their job produces.
 */
package app.payment

import analytics.events.ModerationReason
import app.account.CurrentUserJob
import app.account.UserRepository
import app.context.ContextLookup
import app.coroutine.SaveGenerateTypeAction
import app.di.MappedFlow
import app.di.SuspendLambdaDispatch
import app.di.TransformStepContinuation
import app.flow6.SavedStateFlowMutexElement
import app.flow6.UpdateResult
import app.generation.OptionsUpdater
import app.generation4.CustomModelsLoader
import app.home.HomeContent
import app.home.HomeViewModel
import app.home.TransformContinuation
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.fenvelia.OpenHome
import app.fenvelia.PolicyDialogHandler
import app.fenvelia.FenveLiaViewModel
import app.signup.CoroutineLambda
import app.signup.SignUpContent
import app.signup.SignUpViewModel
import app.state5.ResetAction
import app.util.CommonUtils
import kotlin.coroutines.coroutineContext

/**
 * A state of the wrong type for the given kind fails with ClassCastException at the cast in
 * invoke.
 */
class SuspendLambdaTask(
    private val kind: Int,
    private val state: Any,
    private val flag: Boolean = false,
) {
    suspend operator fun invoke(): Any = when (kind) {
        0 -> {
            val auto = state as AutoAspectRatio
            val userRepository = auto.repository as UserRepository
            // Runs CurrentUserJob through CommonUtils.runOnDefault with flag and the repository,
            // then wraps the cast result in a MappedFlow.
            val obj = CommonUtils.runOnDefault(
                CurrentUserJob(flag, userRepository, null)
            )
            MappedFlow(obj as sy.i_2, 21)
        }
        1 -> {
            val viewModel = state as SignUpViewModel
            val holder = viewModel.uiStateHolder
            val normalize = OptionsUpdater(3, flag)
            val release = SuspendLambdaDispatch(3, null, 27)
            val mutex = holder.mutex
            // A non-null element means the update runs inline here; otherwise it goes to py.f0_2.L
            // below.
            val element = ContextLookup.find(mutex, coroutineContext)
            if (element != null) {
                val value = holder.value

                // Picks the SignUpContent to transform. It is either the value itself, or the node
                // inside a ParcelLink, marked true so the result can be reattached. Any other
                // value gives null, and nothing changes.
                val pair = when (value) {
                    is SignUpContent -> Pair(value, false)

                    is ParcelLink -> {
                        value.node()
                            ?.let { it as? SignUpContent }
                            ?.let { Pair(it, true) }
                }

                    else -> null
                }

                val result = if (pair == null) {
                    Pair(value, null)
                } else {
                    val original = pair.first
                    val isWrapped = pair.second
                    val transformed = normalize.invoke(original)
                    // Reattaching happens only when the transform returns a ParcelNode; otherwise
                    // the bare result replaces the link. Example: a ParcelLink around
                    // SignUpContent S that transforms to ParcelNode T stores value.attach(T) and
                    // calls release with S and T.
                    val next = if (isWrapped && value is ParcelLink && transformed is ParcelNode) {
                        value.attach(transformed)
                } else {
                        transformed
                    }
                    Pair(
                        next,
                        UpdateResult(original, transformed)
                    )
                }
                val newValue = result.first
                val update = result.second
                // The holder is written and release is called only when a transform happened, so
                // unmatched values leave the state untouched.
                if (update != null) {
                    holder.value = newValue
                    release.invoke(update.original, update.current)
                }
            } else {
                // The holder is not touched here; the mutex, holder, transform and release all go
                // into the continuation instead.
                py.f0_2.L(
                    SavedStateFlowMutexElement(mutex),
                    TransformStepContinuation(mutex, null, holder, normalize, release, 24)
                )
            }
            Unit
        }
        2 -> {
            val fenveLiaViewModel = state as FenveLiaViewModel
            // Without flag, only the policy dialog state is updated. With flag, the session is
            // reset, media is signed out with CSAMBlocked, and OpenHome is sent, in that order.
            if (!flag) {
                fenveLiaViewModel.updateState(PolicyDialogHandler(fenveLiaViewModel, 0))
            } else {
                fenveLiaViewModel.sessionStore.dispatch(ResetAction)
                fenveLiaViewModel.mediaStore.signOut(ModerationReason.CSAMBlocked)
                fenveLiaViewModel.sendEvent(OpenHome)
            }
            Unit
        }
        3 -> {
            val viewModel = state as HomeViewModel
            // loaded is set before the state transform, whichever path the update takes.
            viewModel.loaded = flag
            val holder = viewModel.stateHolder
            val normalize = OptionsUpdater(6, flag)
            val release = CoroutineLambda(3, null, 6)
            val mutex = holder.mutex
            val element = ContextLookup.find(mutex, coroutineContext)
            if (element != null) {
                val value = holder.value

                // Uses the same matching as kind 1, but for HomeContent, and uses
                // TransformContinuation when no mutex element is found.
                val pair = when (value) {
                    is HomeContent -> Pair(value, false)

                    is ParcelLink -> {
                        value.node()
                            ?.let { it as? HomeContent }
                            ?.let { Pair(it, true) }
                    }

                    else -> null
                }

                val result = if (pair == null) {
                    Pair(value, null)
                } else {
                    val original = pair.first
                    val isWrapped = pair.second
                    val transformed = normalize.invoke(original)
                    val next = if (isWrapped && value is ParcelLink && transformed is ParcelNode) {
                        value.attach(transformed)
                    } else {
                        transformed
                    }
                    Pair(
                        next,
                        UpdateResult(original, transformed)
                    )
                }
                val newValue = result.first
                val update = result.second
                if (update != null) {
                    holder.value = newValue
                    release.invoke(update.original, update.current)
                }
            } else {
                py.f0_2.L(
                    SavedStateFlowMutexElement(mutex),
                    TransformContinuation(mutex, null, holder, normalize, release, 0)
                )
            }
            Unit
        }
        4 -> {
            val manager = state as q9.o1_2
            // op is computed only when xb.u0.c on manager.n().b is false and manager.f is not a
            // cc.u_2. When flag is also set, manager.c receives the rebuilt value and manager.q
            // gets None.
            val op = if (!xb.u0.c(manager.n().b) && manager.f !is cc.u_2) {
                val trimmed = xx.b_2.z(manager.n())
                if (flag) {
                    val ok = xb.u0.e(manager.n().b)
                    val updated = q9.o1_2.e(manager.n().a, xb.r_2.b(ok, ok))
                    manager.c.invoke(updated)
                    manager.q(f9.r0_2.None)
                }
                trimmed
            } else {
                null
            }
            // The listener is called only when both op and manager.h are non-null.
            if (op != null) {
                val listener = manager.h
                if (listener != null) {
                    val mode = u8.c_2.a(op)
                    (listener as nb.j_2).a(mode)
                }
            }
            Unit
        }
        // Nothing happens unless flag is set.
        5 -> {
            if (flag) {
                (state as s9.s8_2).c(p8.a1_2.Default)
            }
            Unit
        }
        else -> {
            // Any kind outside 0 to 5, negatives included, lands here and returns the loader's
            // result.
            val viewModel = state as SaveGenerateTypeAction
            val repository = viewModel.generateRepository
            CommonUtils.runOnDefault(CustomModelsLoader(flag, repository, null))
        }
    }
}
