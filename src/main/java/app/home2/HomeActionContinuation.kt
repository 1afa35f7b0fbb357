/*
 * Applies each home-screen UiAction to the shared StateStore, turning it into state edits,
 * effects, analytics events and launched jobs. Reads and writes of the store go through locked,
 * which takes the store mutex once per coroutine and marks it in the coroutine context. Because
 * the mutex is not reentrant, that mark is what lets nested helpers run inside an outer lock
 * without deadlocking. withHomeContent and updateHomeContent skip their block when the state holds
 * no HomeContent, whether plain or inside a ContentWrapper. Longer work such as runWithContent,
 * runForAction and share is launched with a content snapshot taken under the lock.
 */
package app.home2

import app.analytics.collections.CollectionItemSelectedEvent
import app.analytics.links.LinkClickedEvent
import app.analytics.settings.SettingsClickedEvent
import app.home2.BannerAction
import app.banner.BannerTarget
import app.coroutines.launchJob
import app.feed.FeedSort
import app.navigation.AccessDestination
import app.selection.Selection
import app.state.MutexContextElement
import app.state.MutexContextKey
import app.state.StateChange
import app.state.StateStore
import app.ui.state.ContentWrapper
import app.ui.state.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Only the steps inside withHomeContent, updateHomeContent or locked depend on home content being
 * present. Calls outside them still run without it, such as onSortSelected, analytics, selection,
 * dialogPreference and most effects.
 */
internal suspend fun HomeViewModel.handleAction(
    action: UiAction,
    scope: CoroutineScope,
) {
    when (action) {
        UiAction.NavigateClicked -> store.withHomeContent {
            sendEffect(HomeEffect.Navigate())
        }
        UiAction.Retry -> {
            // The counter is bumped before the lock is taken, so it counts every retry, even one
            // that finds no home content.
            attemptCounter.update { it + 1 }
            store.locked {
                val current = store.state
                // With no home content the retry ends here, and reload is not called.
                val (content, wrapped) = current.homeContent() ?: return@locked
                // Only the error is cleared; the feed is kept as it is.
                val updated = content.copy(feed = content.feed, error = null)
                // A wrapped state keeps its wrapper, a plain one is replaced.
                store.state = if (wrapped && current is ContentWrapper) {
                    current.withContent(updated)
                } else {
                    updated.toUiState()
                }
                val change = StateChange(content, updated)
                // reload runs while the mutex is still held, so it can use the lock helpers but
                // cannot be interleaved with other store edits.
                reload(change.updated, change.previous)
            }
        }
        is UiAction.RunWithContent -> store.withHomeContent { content ->
            scope.launchJob { runWithContent(action, content) }
        }
        is UiAction.RunForAction -> store.withHomeContent { content ->
            scope.launchJob { runForAction(action, content) }
        }
        UiAction.SortByTrending -> {
            val sort = FeedSort.Trending
            store.updateHomeContent({ it.copy(sort = sort) })
            // onSortSelected runs after the lock is released, and it runs even when no home
            // content was updated.
            onSortSelected(sort)
        }
        UiAction.SortByNew -> {
            val sort = FeedSort.New
            store.updateHomeContent({ it.copy(sort = sort) })
            onSortSelected(sort)
        }
        UiAction.SortByTop -> {
            val sort = FeedSort.Top
            store.updateHomeContent({ it.copy(sort = sort) })
            onSortSelected(sort)
        }
        UiAction.ClearSelection -> store.updateHomeContent({ it.copy(selectedCategoryId = null) })
        is UiAction.CheckRequested -> {
            // The matcher is read once, so the same instance supplies both matches and key.
            val matcher = matcher
            store.withHomeContent { content ->
                if (matcher.matches(action.value)) {
                    onMatched(content.feed, matcher.key)
                }
            }
        }
        is UiAction.OpenItem -> store.withHomeContent {
            sendEffect(HomeEffect.OpenItem(action.item.id))
        }
        is UiAction.PageChanged -> onPageChanged(action.index)
        is UiAction.SelectCategory -> {
            val categoryId = action.category.id
            store.updateHomeContent({ it.copy(selectedCategoryId = categoryId) })
        }
        UiAction.Share -> store.withHomeContent { content ->
            scope.launchJob { share(content) }
        }
        is UiAction.BannerClicked -> store.withHomeContent { content ->
            when (action.button) {
                BannerButton.CTA -> {
                    val bannerAction = content.banner?.action
                    // A null banner or an action of another type sends no effect.
                    if (bannerAction is BannerAction) {
                        when (bannerAction.target) {
                            BannerTarget.Blueprints -> sendEffect(HomeEffect.OpenBlueprints)
                        }
                    }
                }
                BannerButton.DISMISS -> Unit
            }
            // The banner is cleared for either button; this nested updateHomeContent runs inside
            // withHomeContent's lock and reuses it rather than waiting on it.
            store.updateHomeContent({ it.copy(banner = null) })
        }
        is UiAction.LinkClicked -> {
            analytics.track(LinkClickedEvent(action.label, 2))
            onLinkClicked(action.link)
        }
        is UiAction.CollectionItemSelected -> {
            // This read is not under the mutex; content stays null when there is no home content.
            val content = store.state.homeContent()?.first
            val collection = content?.collection
            if (collection != null) {
                val items = collection.items
                if (items != null) {
                    val item = items.firstOrNull { it.id == action.id }
                    if (item != null) {
                        analytics.track(CollectionItemSelectedEvent(item.id, item.name, collection.title))
                    }
                }
            }
            // The selection is stored even if the id matched no collection item.
            selectionStore.holder.selection.set(Selection(action.id))
            // A hasAccess that is null or false routes to AccessDestination; only true opens
            // blueprints.
            sendEffect(
                if (content?.hasAccess != true) HomeEffect.Navigate(AccessDestination) else HomeEffect.OpenBlueprints
            )
        }
        UiAction.DialogDismissed -> {
            store.withHomeContent { content ->
                store.state = content.copy(isDialogVisible = false)
            }
            // The preference is written even when no home content was present.
            dialogPreference.holder.set(false)
        }
        is UiAction.SettingsClicked -> {
            analytics.track(SettingsClickedEvent(1))
            sendEffect(HomeEffect.OpenSettings)
        }
        UiAction.ProfileClicked -> sendEffect(HomeEffect.OpenProfile)
        UiAction.DeleteDraft -> {
            // The id is captured before the draft is cleared from state, and it is deleted from
            // the repository after the lock is released.
            val draftId = store.state.homeContent()?.first?.draft?.id
            store.updateHomeContent({ it.copy(draft = null) })
            if (draftId == null) return
            draftRepository.delete(draftId)
        }
    }
}

// The home content held by the state, and whether it sits inside a wrapper.
private fun UiState.homeContent(): Pair<HomeContent, Boolean>? = when (this) {
    is HomeContent -> this to false
    is ContentWrapper -> (content as? HomeContent)?.let { it to true }
    else -> null
}

// Runs the block under the store's mutex, unless this coroutine already holds it.
private suspend inline fun StateStore.locked(crossinline block: suspend () -> Unit) {
    // The context element is keyed by this store's mutex, so a lock held on another store's mutex
    // does not count.
    if (coroutineContext[MutexContextKey(mutex)] != null) {
        block()
    } else {
        // Adding the element makes any locked call inside block see the key and skip re-locking.
        withContext(MutexContextElement(mutex)) {
            mutex.withLock { block() }
        }
    }
}

/**
 * Runs block with the current home content under the lock, or does nothing if there is none; the
 * wrapper flag is ignored.
 */
private suspend inline fun StateStore.withHomeContent(crossinline block: suspend (HomeContent) -> Unit) {
    locked {
        val (content, _) = state.homeContent() ?: return@locked
        block(content)
    }
}

// Replaces the state with the transformed content and reports the change.
private suspend inline fun StateStore.updateHomeContent(
    crossinline transform: (HomeContent) -> UiState,
    crossinline onChange: suspend (UiState, UiState) -> Unit = { _, _ -> },
) {
    locked {
        val (content, _) = state.homeContent() ?: return@locked
        val updated = transform(content)
        state = updated
        val change = StateChange(content, updated)
        // No caller here passes onChange, so the default no-op runs.
        onChange(change.updated, change.previous)
    }
}
