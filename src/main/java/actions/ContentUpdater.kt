/*
 * Applies one content update to an ActionState while holding a mutex, so each read of the current
 * state and its replacement happen together. Every update finds a screen of one type, either as
 * the content itself or inside a route, builds new content and stores it with updateContent. The
 * old and new screens are then passed to a callback. The int chooses the update, and target holds
 * either that callback or a HomeViewModel, depending on the constructor. The promotion path acts
 * on the event, then clears the promotion in the view model's own state holder, by direct call or
 * through a nested variant 5 instance.
 */
package actions

import details.DetailScreen
import app.home2.HomeContent
import home.HomeEvent
import home.HomeRoute
import app.home2.HomeViewModel
import home.OpenBlueprints
import home.PromotionEvent
import home.PromotionEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.nav.NavigationParcelable
import app.nav.NavigationRoute
import navigation.NavigationState
import promotion.NavigateAction
import promotion.PromotionDestination
import signup.SignUpContent
import state.ActionState
import state.ReentrantMutexElement
import state.ReentrantMutexKey
import app.state3.UpdateResult
import kotlin.coroutines.coroutineContext

/**
 * Runs one content update of [appState] while holding [mutex].
 * Which update is done is chosen by [variant].
 */
class ContentUpdater private constructor(
    private val mutex: Mutex,
    private val appState: ActionState,
    private val target: Any,
    private val variant: Int,
    private val event: HomeEvent?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Here target is the callback and event is null, so variant 4 must not be chosen, as it casts
     * target to HomeViewModel.
     */
    constructor(
        mutex: Mutex,
        appState: ActionState,
        block: suspend (NavigationParcelable, NavigationParcelable) -> Unit,
        variant: Int,
    ) : this(mutex, appState, block, variant, null)

    /**
     * Always variant 4; target is the view model, and handlePromotionEvent never reads block.
     */
    constructor(
        mutex: Mutex,
        appState: ActionState,
        event: HomeEvent,
        viewModel: HomeViewModel,
    ) : this(mutex, appState, viewModel, 4, event)

    /**
     * Only the function type is checked at runtime, since its parameter types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    private val block: suspend (NavigationParcelable, NavigationParcelable) -> Unit
        get() = target as suspend (NavigationParcelable, NavigationParcelable) -> Unit

    /**
     * Variants 1 and 2 run the same update, as do 6 and any unlisted value.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> mutex.withLock { rewrapScreen<ActionScreen>() }
        1 -> mutex.withLock { rewrapScreen<DetailScreen>() }
        2 -> mutex.withLock { rewrapScreen<DetailScreen>() }
        3 -> mutex.withLock { resetFilter() }
        4 -> mutex.withLock { handlePromotionEvent() }
        5 -> mutex.withLock { clearPromotion(appState, block) }
        6 -> mutex.withLock { unwrapScreen() }
        else -> mutex.withLock { unwrapScreen() }
    }

    // Puts the found screen back into its route, or turns it into a route of its own.
    private suspend inline fun <reified T : NavigationParcelable> rewrapScreen(): UpdateResult<T>? {
        val currentContent = appState.actionHelper()
        // When no screen of type T is found, null is returned and neither the state nor the
        // callback is touched.
        val (screen, isNav) = locate<T>(currentContent) ?: return null
        // A screen found inside a route is put back into that route; a bare screen becomes a route
        // of its own through toRoute.
        val newContent = if (isNav && currentContent is NavigationRoute) {
            currentContent.withScreen(screen)
        } else {
            screen.toRoute()
        }
        // Original and current are the same object, because only the wrapping around the screen
        // changes.
        val updateResult = UpdateResult(screen, screen)

        appState.updateContent(newContent)
        // The callback runs after updateContent, so it already sees the stored state.
        block.invoke(updateResult.original, updateResult.current)
        return updateResult
    }

    private suspend fun resetFilter(): UpdateResult<HomeContent>? {
        val currentContent = appState.actionHelper()
        val (content, isNav) = locate<HomeContent>(currentContent) ?: return null
        // Only filter is cleared; fetchedGenerations is carried over.
        val copy = content.copy(
            fetchedGenerations = content.fetchedGenerations,
            filter = null
        )
        val newContent = if (isNav && currentContent is NavigationRoute) {
            currentContent.withScreen(copy)
        } else {
            // Bare HomeContent is wrapped in a new HomeRoute.
            HomeRoute(copy)
        }
        val updateResult = UpdateResult(content, copy)

        appState.updateContent(newContent)
        block.invoke(updateResult.original, updateResult.current)
        return updateResult
    }

    /**
     * Holder and callback are parameters, so this can also run against the view model's state
     * holder.
     */
    private suspend fun clearPromotion(
        holder: ActionState,
        onUpdate: suspend (NavigationParcelable, NavigationParcelable) -> Unit,
    ): UpdateResult<HomeContent>? {
        val currentContent = holder.actionHelper()
        val (content, isNav) = locate<HomeContent>(currentContent) ?: return null
        val copy = content.copy(promotion = null)
        val newContent = if (isNav && currentContent is NavigationRoute) {
            currentContent.withScreen(copy)
        } else {
            // Unlike resetFilter, bare content is stored unwrapped.
            copy
        }
        val updateResult = UpdateResult(content, copy)

        holder.updateContent(newContent)
        onUpdate.invoke(updateResult.original, updateResult.current)
        return updateResult
    }

    private suspend fun handlePromotionEvent(): Boolean {
        val viewModel = target as HomeViewModel
        val currentContent = appState.actionHelper()
        // Without a HomeContent, false is returned and the event is ignored.
        val content = locate<HomeContent>(currentContent)?.first ?: return false

        // Event is cast to PromotionEvent, so any other HomeEvent throws ClassCastException.
        when ((event as PromotionEvent).type) {
            PromotionEventType.CTA -> {
                val action = content.promotion?.action
                // Only a NavigateAction sends an effect; DISMISS does nothing here, and both types
                // then clear the promotion.
                if (action is NavigateAction) {
                    when (action.destination) {
                        PromotionDestination.Blueprints -> viewModel.sendEffect(OpenBlueprints)
                    }
                }
            }
            PromotionEventType.DISMISS -> Unit
        }

        val holder = viewModel.stateHolder
        // The nested update reports to no one.
        val onUpdate: suspend (NavigationParcelable, NavigationParcelable) -> Unit = { _, _ -> }
        val holderMutex = holder.mutex
        // The lock is reentrant: when this coroutine already holds it, update directly.
        if (coroutineContext[ReentrantMutexKey(holderMutex)] != null) {
            clearPromotion(holder, onUpdate)
        } else {
            // Adds ReentrantMutexElement for holderMutex to the context and runs a variant 5
            // updater as the block, which takes holderMutex through withLock.
            withContext(
                ReentrantMutexElement(holderMutex),
                ContentUpdater(holderMutex, holder, onUpdate, 5)
            )
        }
        // True is returned even when clearPromotion found nothing to clear.
        return true
    }

    private suspend fun unwrapScreen(): UpdateResult<SignUpContent>? {
        val currentContent = appState.actionHelper()
        // The route flag is ignored: the SignUpContent replaces any route around it.
        val (screen, _) = locate<SignUpContent>(currentContent) ?: return null
        val updateResult = UpdateResult(screen, screen)

        appState.updateContent(screen)
        block.invoke(updateResult.original, updateResult.current)
        return updateResult
    }
}

// Finds a screen of type T, either as the content itself or inside a route; the flag tells which.
private inline fun <reified T : NavigationParcelable> locate(currentContent: NavigationState): Pair<T, Boolean>? =
    when (currentContent) {
        is T -> Pair(currentContent, false)
        is NavigationRoute -> (currentContent.screen() as? T)?.let { Pair(it, true) }
        else -> null
    }
