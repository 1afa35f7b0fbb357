/*
 * Runs one of several small GenerateViewModel callbacks as a two-argument suspend lambda, and
 * caseIndex picks which callback. invoke gets a fresh instance from create, which copies owner and
 * caseIndex and stores the incoming argument in value. It then runs invokeSuspend at once.
 * invokeSuspend reads value, rethrows a failed Result, and then does one of four things: it
 * reports an error, updates the session's generation id, switches to the loading state, or
 * restores the editor state and passes a failure to the effect handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import app.domain.models.NewestGeneration
import app.error2.FailureException
import app.network.EmptyMarker
import app.network.Item
import app.util4.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class EditorSuspendLambda(

    val owner: GenerateViewModel,
    completion: Continuation<*>?,
    val caseIndex: Int

) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Argument of the current run. create sets it before invokeSuspend casts it to the type that
     * its case expects.
     */
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {

        // Every branch keeps the caller's index except the last one, which turns any index outside
        // 0..13 into 14. For example, 20 or -1 becomes 14, and invokeSuspend still handles that in
        // its fallback branch.
        return when (caseIndex) {

            0 -> EditorSuspendLambda(owner, completion, 0).apply {
                this.value = value
            }

            1 -> EditorSuspendLambda(owner, completion, 1).apply {
                this.value = value
            }

            2 -> EditorSuspendLambda(owner, completion, 2).apply {
                this.value = value
            }

            3 -> EditorSuspendLambda(owner, completion, 3).apply {
                this.value = value
            }

            4 -> EditorSuspendLambda(owner, completion, 4).apply {
                this.value = value
            }

            5 -> EditorSuspendLambda(owner, completion, 5).apply {
                this.value = value
            }

            6 -> EditorSuspendLambda(owner, completion, 6).apply {
                this.value = value
            }

            7 -> EditorSuspendLambda(owner, completion, 7).apply {
                this.value = value
            }

            8 -> EditorSuspendLambda(owner, completion, 8).apply {
                this.value = value
            }

            9 -> EditorSuspendLambda(owner, completion, 9).apply {
                this.value = value
            }

            10 -> EditorSuspendLambda(owner, completion, 10).apply {
                this.value = value
            }

            11 -> EditorSuspendLambda(owner, completion, 11).apply {
                this.value = value
            }

            12 -> EditorSuspendLambda(owner, completion, 12).apply {
                this.value = value
            }

            13 -> EditorSuspendLambda(owner, completion, 13).apply {
                this.value = value
            }

            else -> EditorSuspendLambda(owner, completion, 14).apply {
                this.value = value
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {

        // The argument type depends on the case: 1 expects a nullable NewestGeneration, 4 expects
        // an Item, and every other index expects a FailureException. If the argument has the wrong
        // type, the cast throws ClassCastException.
        val lambda = when (caseIndex) {

            1 -> create(p1 as NewestGeneration?, p2 as Continuation<Any?>)

            4 -> create(p1 as Item, p2 as Continuation<Any?>)

            else -> create(p1 as FailureException, p2 as Continuation<Any?>)

        } as EditorSuspendLambda

        // Runs the body synchronously with a successful Unit result. Whatever it returns is
        // dropped, so invoke returns Unit.
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {

        val index = caseIndex
        val unit = Unit

        val owner = this.owner

        // Index 0 and every index other than 1, 4 and 5 do the same thing: they report the
        // FailureException through owner.reportError.
        when (index) {

            0 -> {

                val value = this.value as FailureException

                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

                // Rethrows when the Result passed in is a failure, so none of the work below runs
                // for a failed resume.
                ResultUtils.throwOnFailure(o)
                owner.reportError(value)
                return unit
            }

            1 -> {

                val value = this.value as NewestGeneration?

                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

                ResultUtils.throwOnFailure(o)

                // Expects the current state to be a BannerTextAction; its uiState supplies the
                // settings that are copied below.
                val session = (owner.stateStore.currentState() as BannerTextAction).uiState()

                // Only the generation id changes; every other field keeps its current value
                owner.setSession(
                    session.settings.copy(generationId = value?.generationId)
                )

                return unit
            }

            4 -> {

                val value = this.value as Item

                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

                ResultUtils.throwOnFailure(o)

                // Only the EmptyMarker item switches to the loading state; any other Item leaves
                // the state as it is.
                if (value == EmptyMarker) {
                    owner.stateStore.setState(owner.loadingState)
                }

                return unit
            }

            5 -> {

                val value = this.value as FailureException

                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

                ResultUtils.throwOnFailure(o)

                owner.isSelectedModelLimitless.set(false)

                // Unwraps a banner fallback to the GenerateState it holds. For example, a
                // BannerFallbackAction that wraps state S sets S, and a plain GenerateState is set
                // unchanged. Any other BannerTextAction throws NoWhenBranchMatchedException.
                val f = owner.stateStore.currentState() as BannerTextAction
                val state =
                    if (f is BannerFallbackAction) f.state
                    else if (f is GenerateState) f
                    else throw NoWhenBranchMatchedException()

                owner.stateStore.setState(state)

                // The failure reaches the effect handler only after the state has been restored.
                owner.effectHandler.handle(value)

                return unit
            }

            else -> {

                val value = this.value as FailureException

                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

                ResultUtils.throwOnFailure(o)

                owner.reportError(value)

                return unit
            }
        }
    }

}
