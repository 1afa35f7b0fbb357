/*
 * The elements screen's background work: the first page of elements, the next page when the last
 * shown elements come into view, the failure of such a page, and the confirm of the selection.
 * Each page is added to the editor store's element list (the list the screen's clicks rebuild the
 * items from) and shown with the store's added elements marked as selected.
 */
package app.compose.items

import app.core2.errorToSnackbar
import app.domain.models.ElementDomain
import app.error2.AppException
import kotlinx.coroutines.CoroutineScope

/**
 * The screen's items for [elements]: each marked as selected when it is among the store's added
 * elements of [viewModel], by id.
 */
internal fun elementItems(viewModel: ElementsViewModel, elements: List<ElementDomain>): Set<ElementItem> {
    val addedIds = viewModel.imageGenStateHolder.state.addedElements.map { it.akUUID }.toSet()
    return elements.map { ElementItem(element = it, isSelected = it.akUUID in addedIds) }.toSet()
}

/**
 * Fetches the page after the [offset] elements already loaded and puts it in the store after
 * them ([offset] 0 replaces the store's list), keeps the page's ids as the paging tracker's last
 * keys, and shows all the store's elements (in the content shown, else in [content]). The
 * tracker's loading flag is set while the page loads and cleared whatever the outcome.
 */
private suspend fun loadPage(viewModel: ElementsViewModel, content: Content, offset: Int) {
    val tracker = viewModel.layoutConfig
    tracker.isLoading.set(true)
    try {
        val page = viewModel.fetchElements(offset)
        val holder = viewModel.imageGenStateHolder
        val state = holder.state
        val all = if (offset == 0) page else state.allElements + page
        holder.setState(state.copy(allElements = all))
        tracker.updateVisibleKeys(ArrayList(page.map { it.akUUID }))
        // The content shown now, when there is one, keeps what changed while the page loaded.
        val base = viewModel.uiStateHolder.value as? Content ?: content
        viewModel.uiStateHolder.update(
            base.copy(
                elementItems = elementItems(viewModel, all),
                showMultipleWarning = state.addedElements.size > 2,
                hasInitialisationApiError = false,
            ),
        )
    } finally {
        tracker.isLoading.set(false)
    }
}

/**
 * Loads the first page of elements (formerly kind 0 of an R8-merged StateMachineLambda, which the
 * tree lacks): the screen shows its progress until the page is in, then the content.
 */
class LoadElementsJob(private val viewModel: ElementsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder = viewModel.uiStateHolder
        val current = holder.value
        val content = current as? Content ?: (current as? Loading)?.content ?: Content()
        holder.update(Loading(content.copy(hasInitialisationApiError = false)))
        loadPage(viewModel, content, 0)
    }
}

/**
 * Loads the next page after the elements in the store (formerly kind 14 of the merged
 * app.tasks.SuspendTask), shown over [content], the state when the last elements came into view.
 */
class LoadNextElementsPageJob(
    private val viewModel: ElementsViewModel,
    private val content: Content,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadPage(viewModel, content, viewModel.imageGenStateHolder.state.allElements.size)
    }
}

/**
 * A next page that failed to load (formerly kind 2 of the merged garvinia.SuspendTaskLambda): the
 * elements shown stay (the current content, else [content], the state the page was asked from)
 * and the error snackbar tells of the failure. The page loads again when the last elements come
 * into view once more (the tracker keeps its keys, and its loading flag is already cleared).
 */
class ElementsPageFailure(
    private val viewModel: ElementsViewModel,
    private val content: Content,
) : suspend (AppException) -> Unit {

    override suspend fun invoke(error: AppException) {
        val current = viewModel.uiStateHolder.value as? Content ?: content
        viewModel.uiStateHolder.update(current.copy(snackbarState = errorToSnackbar(error)))
    }
}

/**
 * Confirms the selection (formerly kind 0 of an R8-merged SuspendLambdaHelper, which the tree
 * lacks): the store's state, with the selected elements, is saved as the generation settings, and
 * the screen closes telling the editor to update.
 */
class ConfirmElementsJob(private val viewModel: ElementsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveSettings(viewModel.imageGenStateHolder.state.serializeToBytes())
        viewModel.navigate(Close(shouldUpdate = true))
    }
}
