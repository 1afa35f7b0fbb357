/*
 * The elements screen's event logic (formerly kind 24 of the R8-merged app.edit.ui.ActionFunction,
 * the function reference the screen's onEvent went through): leaving the screen, dismissing the
 * warning, paging, selecting and deselecting elements, and confirming the selection.
 */
package app.compose.items

import ai.leonardo.leonardo.R
import app.api.SnackbarState
import app.core2.ResourceText
import app.coroutines.launchCatching
import app.editor.EditAddedElements
import app.mapper.toImageModel
import app.ui.components.WarningState

/**
 * Handles one event of [receiver]'s screen (formerly kind 24 of app.edit.ui.ActionFunction).
 * Content is null whenever the current state is not a [Content], and then every event but leaving
 * does nothing.
 */
class ElementsEventHandler(private val receiver: ElementsViewModel) {

    /** Handles [p]. */
    fun invoke(p: ElementsUiEvent) {
                val eventType = p
                val viewModel = receiver
                val uiState = viewModel.imageGenStateHolder
                val stateHolder = viewModel.uiStateHolder
                val content = stateHolder.value as? Content

                when (eventType) {
                    ElementsUiEvent.Back, ElementsUiEvent.CloseClick -> {
                        val originalElements = uiState.state.addedElements.map { it.toImageModel() }
                        // Close reports changes when the store's added elements, mapped to
                        // elements, no longer equal the ones the screen opened with.
                        val hasChanges = viewModel.elements != originalElements
                        viewModel.navigate(Close(shouldUpdate = hasChanges))
                    }
                    ElementsUiEvent.Dismiss -> {
                        if (content != null) {
                            // Clears only the warning and keeps the rest of the content.
                            stateHolder.update(content.copy(snackbarState = null))
                        }
                    }
                    // A retry after a failed load loads the elements again.
                    ElementsUiEvent.Retry -> viewModel.load()
                    is OnElementShown -> {
                        // The next page loads only when the tracker counts the shown id among the
                        // last ones loaded (it says no while a page loads).
                        if (content != null && viewModel.layoutConfig.isVisible(eventType.akUUID)) {
                            viewModel.launchCatching(
                                LoadNextElementsPageJob(viewModel, content),
                                ElementsPageFailure(viewModel, content)
                            )
                        }
                    }
                    is OnElementClicked -> {
                        if (content != null) {
                            // Selection is recomputed from the store state, not from the displayed
                            // items, so a click toggles against the stored added elements.
                            val allElements = uiState.state.allElements
                            val currentElements = uiState.state.addedElements
                            val currentElementIds = currentElements.map { it.akUUID }
                            val clickedElement = eventType.elementItem.element

                            // Clicking an element that is already added removes it, and this path
                            // has no limit check.
                            if (currentElementIds.contains(clickedElement.akUUID)) {
                                val remainingElements =
                                    currentElements.filter { it.akUUID != clickedElement.akUUID }
                                val updatedContent = content.copy(
                                    elementItems = allElements.map {
                                        ElementItem(
                                            element = it,
                                            isSelected = remainingElements.any { element -> element.akUUID == it.akUUID }
                                        )
                                    }.toSet(),
                                    snackbarState = null,
                                    showMultipleWarning = remainingElements.size > 2
                                )
                                // The displayed content is updated before the store edit is
                                // applied with the remaining elements. isMaxSelected stays true
                                // while more than two remain; for example, removing one of four
                                // leaves three, so it is still true.
                                stateHolder.update(updatedContent)
                                viewModel.updateImage(
                                    uiState.state,
                                    EditAddedElements(remainingElements)
                                )
                            } else {
                                // Adding is capped at four elements, and the same number is passed
                                // into the warning text.
                                val maxElements = 4
                                // With four already added, 4 + 1 > 4 blocks the click: only a
                                // warning is shown, and neither the selection nor the store
                                // changes. With three added, the click is allowed.
                                if (currentElementIds.size + 1 > maxElements) {
                                    val warningText = ResourceText(
                                        R.string.elements_max_elements_warning,
                                        listOf(maxElements.toString())
                                    )
                                    val warningState = WarningState
                                    stateHolder.update(
                                        content.copy(
                                            snackbarState = SnackbarState(warningState, warningText)
                                        )
                                    )
                                } else {
                                    // The clicked element is appended after the existing ones, so
                                    // the earlier selection order is kept.
                                    val newElements = currentElements + clickedElement
                                    val updatedContent = content.copy(
                                        elementItems = allElements.map {
                                            ElementItem(
                                                element = it,
                                                isSelected = newElements.any { element -> element.akUUID == it.akUUID }
                                            )
                                        }.toSet(),
                                        snackbarState = null,
                                        showMultipleWarning = newElements.size > 2
                                    )
                                    // As in the removal branch, items are rebuilt over all store
                                    // elements with selection taken from the new list, the warning
                                    // is cleared, and the store is updated after the content.
                                    stateHolder.update(updatedContent)
                                    viewModel.updateImage(
                                        uiState.state,
                                        EditAddedElements(newElements.toList())
                                    )
                                }
                            }
                        }
                    }
                    ElementsUiEvent.Confirm -> {
                        if (content != null) {
                            // The state switches to Loading, wrapping the current content, before
                            // the confirm work is launched.
                            stateHolder.update(Loading(content))
                            viewModel.launchCatching(
                                ConfirmElementsJob(viewModel),
                                ElementsLoadFailure(viewModel)
                            )
                        }
                    }
                }
    }
}
