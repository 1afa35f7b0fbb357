/*
 * One suspend-lambda class serves four different state updates of a BlueprintViewModel, and
 * caseIndex picks which one a given instance runs. Each call goes through invoke, which uses
 * create to build a fresh instance holding the incoming argument in value and then runs its body
 * at once. Every branch passes the resume result to ResultUtils.throwOnFailure before it reads or
 * writes viewModel.uiStateHolder. The branches cover the newest generation arriving, a change in
 * generation visibility, an item lookup result, and a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package actions

import ai.leonardo.leonardo.R
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.designsystem.state.SnackbarState
import app.domain.models.NewestGeneration
import app.error2.FailureException
import app.feed.NavDestination
import app.network.Item
import app.network.ResultNone
import app.tokens.ui.Resource
import app.ui.components.SuccessResult
import app.util4.ResultUtils
import kotlin.coroutines.Continuation

/**
 * The arity of two passed to SuspendLambda matches the function type it also implements: one
 * argument plus a continuation.
 */
class StateCoroutine(
    val viewModel: BlueprintViewModel,
    completion: Continuation<Any?>?,
    // Selects which of the merged suspend blocks this instance runs.
    val caseIndex: Int,
) : SuspendLambda(2, completion), (Any?, Continuation<Any?>) -> Any? {

    /**
     * Argument captured by create; each branch casts it to the type that branch expects.
     */
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> {
        // A new instance per call keeps each call's value separate while reusing the same view
        // model and case.
        val coroutine = StateCoroutine(viewModel, completion as Continuation<Any?>, caseIndex)
        coroutine.value = value
        return coroutine as Continuation<Unit?>
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        (create(p1, p2) as StateCoroutine).invokeSuspend(Unit)
        // Returns Unit whatever invokeSuspend produced.
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val newest = value as NewestGeneration?
                ResultUtils.throwOnFailure(result)
                val holder = viewModel.uiStateHolder
                // An empty state is replaced by a default BlueprintContent so the update still
                // applies; any other state type returns early, leaving the holder unchanged and
                // skipping openBlueprintInfo.
                val content =
                    when (val state = holder.currentValue) {
                        is EmptyState -> BlueprintContent()
                        is BlueprintContent -> state
                        else -> return Unit
                    }

                // A null value stores a null newest id, but scrolling to the top is still
                // requested.
                holder.currentValue =
                    content.copy(
                        newestGenerationId = newest?.generationId,
                        scrollToTop = true,
                    )
                viewModel.openBlueprintInfo(null, false)
                return Unit
            }

            1 -> {
                // Expects a Triple of a destination, a set of generation ids and a target
                // visibility Boolean; a null value changes nothing.
                val it = value as Triple<*, *, *>?
                ResultUtils.throwOnFailure(result)
                if (it != null) {
                    val holder = viewModel.uiStateHolder
                    val content = holder.currentValue.blueprintContent()

                    if (content != null) {
                        val generationIds = it.second as Set<*>
                        val targetVisibility = it.third as Boolean
                        // Rebuilds every page, group and generation, and only generations whose id
                        // is in the set get the new isPublic; for example, ids {a} with false make
                        // generation a private while every other generation keeps its flag.
                        val updatedGenerations =
                            content.fetchedGenerationsMap.mapValues { (_, pages) ->
                                pages
                                    .map { page ->
                                        page.copy(
                                            generationGroups =
                                                page.generationGroups.map { group ->
                                                    group.copy(
                                                        generations =
                                                            group.generations.map { generation ->
                                                                if (generationIds.contains(generation.id)) {
                                                                    generation.copy(isPublic = targetVisibility)
                                                                } else {
                                                                    generation
                                                                }
                                                            },
                                                    )
                                                },
                                        )
                                    }
                                    .toSet()
                            }

                        // A success message appears only when the destination is
                        // NavDestination.Blueprints; otherwise snackbarState becomes null, which
                        // also clears any snackbar already shown.
                        val successSnackbar =
                            if (it.first == NavDestination.Blueprints) {
                                val messageRes =
                                    if (targetVisibility) {
                                        R.string.generate_update_visibility_success_public
                                    } else {
                                        R.string.generate_update_visibility_success_private
                                    }
                                SnackbarState(
                                    strings = Resource(messageRes),
                                    type = SuccessResult,
                                )
                            } else {
                                null
                            }

                        holder.currentValue =
                            content.copy(
                                fetchedGenerationsMap = updatedGenerations,
                                snackbarState = successSnackbar,
                            )
                    }
                }
                return Unit
            }

            2 -> {
                val it = value as Item?
                ResultUtils.throwOnFailure(result)
                // ResultNone reopens blueprint info with no argument; any other item, null
                // included, resets the state to viewModel.emptyUiState.
                if (it == ResultNone) {
                    viewModel.openBlueprintInfo(null, false)
                } else {
                    viewModel.uiStateHolder.currentValue = viewModel.emptyUiState
                }
                return Unit
            }

            else -> {
                // Every caseIndex outside 0 to 2 lands here, and the non-null cast throws if value
                // is not a FailureException.
                val it = value as FailureException
                ResultUtils.throwOnFailure(result)
                viewModel.applyExecutionUpdate(it)
                return Unit
            }
        }
    }
}
