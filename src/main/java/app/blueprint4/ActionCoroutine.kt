/*
 * Dispatches one value to the blueprint generations view model, with kind choosing the reaction: 0
 * stores a filter selection and reloads, 1 applies a visibility change to matching generations, 2
 * reloads or resets on a session event, and any other kind forwards the value as an Event. Kinds 0
 * and 1 read and write the view model's shared state holder. Kind 0 writes through a
 * compare-and-set retry on the holder's flow, so a concurrent writer's value is reread rather than
 * overwritten.
 */
package app.blueprint4

import ai.leonardo.leonardo.R
import app.ui.components.SuccessState
import events.Event
import filters.FilterSelection
import session.SessionEvent
import session.SessionStarted
import app.api.SnackbarState
import state.ScreenState
import state.WrappedState
import stateholder.StateChange
import tabs.LibraryTab
import app.core2.ResourceText

/**
 * Reacts to values emitted for the blueprint generations screen; [kind] selects the reaction.
 */
internal class ActionCoroutine(
    private val viewModel: BlueprintGenerationsViewModel,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val selection = value as FilterSelection?
                val stateHolder = viewModel.stateHolder
                val current = stateHolder.current() as GenerationsScreenState
                // Filter changes are ignored unless the screen shows content or the empty state;
                // the cast above throws if the current state is not a GenerationsScreenState at
                // all.
                if (current is GenerationsContent || current is EmptyState) {
                    val flow = stateHolder.flow
                    // Compare-and-set loop: stores the selection in the content, also when the content is wrapped
                    do {
                        // Each pass rereads the flow; if another writer changed it before
                        // compareAndSet, the loop starts over from that newer value.
                        val expected = flow.value
                        var next = expected
                        val matched: Pair<ScreenState, Boolean>? = when (expected) {
                            is GenerationsScreenState -> Pair(expected, false)
                            is WrappedState -> (expected.inner() as? GenerationsScreenState)?.let { Pair(it, true) }
                            else -> null
                        }
                        val updated: Pair<ScreenState, StateChange?> = if (matched == null) {
                            Pair(expected, null)
                        } else {
                            val (matchedState, wrapped) = matched
                            // A matched EmptyState has no content to copy, so a fresh
                            // GenerationsContent is built to carry the filter.
                            val content = matchedState as? GenerationsContent ?: GenerationsContent()
                            // A null selection sets filterId to null, which clears the filter.
                            val newContent = content.copy(filterId = selection?.id)
                            val newState = if (!wrapped || expected !is WrappedState) {
                                newContent
                            } else {
                                expected.wrap(newContent)
                            }
                            Pair(newState, StateChange(matchedState, newContent))
                        }
                        // When nothing matched, next stays equal to expected, so compareAndSet
                        // succeeds without changing the state and the loop ends.
                        if (updated.second != null) {
                            next = updated.first
                        }
                    } while (!flow.compareAndSet(expected, next))
                    // Runs once, only after the compare-and-set has succeeded.
                    viewModel.loadItems(showAll = false)
                }
            }

            1 -> {
                val stateHolder = viewModel.stateHolder
                // Expected as a Triple of tab, generation ids and the new public flag; a null
                // value does nothing.
                val visibilityUpdate = value as Triple<LibraryTab, Set<Any?>, Boolean>?
                if (visibilityUpdate != null) {
                    val content = (stateHolder.current() as GenerationsScreenState).asContent()
                    // Without content in the current state there is nothing to update.
                    if (content != null) {
                        val generationIds = visibilityUpdate.second
                        val isPublic = visibilityUpdate.third

                        // Rebuilds the whole map, copying only generations whose id is in the set:
                        // with ids {a} and isPublic true, generation a becomes public and b is
                        // kept as is. toSet turns each mapped group list back into a set.
                        val updatedGenerationGroups = content.generationsMap.mapValues { entry ->
                            entry.value.map { group ->
                                val updatedGenerations = group.generationGroups.map { generationGroup ->
                                    val updatedGenerationList = generationGroup.generations.map {
                                        if (it.id in generationIds) {
                                            it.copy(isPublic = isPublic)
                                        } else {
                                            it
                                        }
                                    }
                                    generationGroup.copy(generations = updatedGenerationList)
                                }
                                group.copy(generationGroups = updatedGenerations)
                            }.toSet()
                        }

                        // The success snackbar appears only for the Blueprints tab; any other tab
                        // sets snackbarState to null, which also clears an earlier snackbar.
                        val snackbarState = if (visibilityUpdate.first == LibraryTab.Blueprints) {
                            val messageRes = if (isPublic) {
                                R.string.generate_update_visibility_success_public
                            } else {
                                R.string.generate_update_visibility_success_private
                            }
                            // The resource text is built with an empty argument list.
                            SnackbarState(SuccessState, ResourceText(messageRes, listOf(*arrayOf<Any>())))
                        } else {
                            null
                        }
                        // Unlike kind 0, this is a plain set with no compare-and-set retry.
                        stateHolder.set(
                            content.copy(
                                generationsMap = updatedGenerationGroups,
                                snackbarState = snackbarState
                            )
                        )
                    }
                }
            }

            2 -> {
                val event = value as SessionEvent
                // Every event other than SessionStarted resets the screen to the view model's
                // initial state.
                if (event == SessionStarted) {
                    viewModel.loadItems(showAll = false)
                } else {
                    viewModel.stateHolder.set(viewModel.initialState)
                }
            }

            else -> viewModel.onEvent(value as Event)
        }
    }
}
