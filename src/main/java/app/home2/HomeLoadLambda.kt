/*
 * Handles one Item from a home load by making up to two updates to the holder's state. When the
 * item is ResultNone, a StateTransform is applied first; after that, for every item, the code
 * builds saved state from the owner's pendingRoute, reads the user, picks an onboarding target and
 * applies a HomeReducer. Both updates take the same route. When CoroutineBuilders.runPending
 * returns non-null, the state is unwrapped, transformed and written in place, and then a change
 * callback runs. Otherwise the work is passed to LockedUpdate inside withContext. pendingRoute is
 * cleared on every call, and the owner's isLoaded flag controls whether onboarding is resolved.
 */
package app.home2

import app.blocks.LockedUpdate
import app.blocks.UpdateCallback
import app.coroutines2.CoroutineBuilders
import app.state3.SavedStateFlowHolder
import app.home.OnboardingFeature
import app.home.ScreenType
import app.model2.UserDetails
import app.navigation.Destinations
import app.nav.NavigationTarget
import app.network.Item
import app.network.ResultNone
import app.pending.PendingRequest
import app.reducers.HomeReducer
import app.statestore.MutexContextElement
import app.state3.UpdateResult
import app.tokens.ui.ImageSource
import app.transform.StateTransform
import app.uistate.ContentUiState
import app.uistate.OverlayUiState
import app.uistate.UiState
import fx.n_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Handles a home event: applies the pending saved state, the current user and a possible
 * onboarding destination to the home UI state.
 */
class HomeLoadLambda(
    private val owner: HomeViewModel
) : suspend (Item) -> Unit {

    override suspend fun invoke(it: Item) {
        val owner = this.owner
        val holder = owner.stateHolder
        // Only ResultNone gets this extra transform pass; the reducer further down runs for every
        // item, including ResultNone.
        if (it == ResultNone) {
            val transform = StateTransform(9)
            val callback = UpdateCallback(3, null, 17)
            val mutex = holder.mutex
            if (CoroutineBuilders.runPending(mutex, coroutineContext) != null) {
                // Already running under the holder's lock: update the state directly.
                val current = holder.state()
                // HomeContent is used as it is (wrapped=false), and an overlay whose content is
                // HomeContent is unwrapped (wrapped=true). Any other state gives null and is left
                // unchanged.
                val unwrapped: Pair<UiState, Boolean>? = if (current is HomeContent) {
                    Pair(current, false)
                } else if (current is OverlayUiState) {
                    val content = current.content() as? HomeContent
                    if (content != null) Pair(content, true) else null
                } else {
                    null
                }
                val updated: Pair<UiState, UpdateResult?> = if (unwrapped == null) {
                    Pair(current, null)
                } else {
                    val target = unwrapped.first
                    val wrapped = unwrapped.second
                    val transformed = transform(target)
                    // The result goes back inside the overlay only if the original state was an
                    // overlay and the result is ContentUiState. Otherwise the result replaces the
                    // whole state, so a non-content result drops the overlay.
                    val merged = if (!wrapped || current !is OverlayUiState || transformed !is ContentUiState) {
                        transformed
                    } else {
                        current.withContent(transformed)
                    }
                    Pair(merged, UpdateResult(target, transformed))
                }
                val newState = updated.first
                val result = updated.second
                // A null result means no HomeContent was found, so neither setState nor the
                // callback runs.
                if (result != null) {
                    holder.setState(newState)
                    callback(result.previous, result.current)
                }
            } else {
                // Otherwise the same transform and callback go to LockedUpdate, which runs with
                // the mutex added as a context element.
                withContext(MutexContextElement(mutex), LockedUpdate(mutex, null, holder, transform, callback, 15))
            }
        }

        val pending = owner.pendingRoute
        // Saved state is built only when pendingRoute exists and both pending.b and pending.c are
        // non-null; pending.b is cast to PendingRequest and pending.c to ImageSource.
        val savedState: SavedStateFlowHolder? = if (pending != null) {
            val request = pending.b as PendingRequest?
            if (request != null) {
                val image = pending.c as ImageSource?
                if (image != null) SavedStateFlowHolder(request, image) else null
            } else {
                null
            }
        } else {
            null
        }
        // The route is cleared unconditionally, so it is used up even when it lacked a request or
        // an image.
        owner.pendingRoute = null

        val user = n_2.q(owner.userSource.userFlow()) as UserDetails

        // Consumes the one-time flag; once set, no onboarding destination is resolved.
        val first = owner.uiStateStore.flag.compareAndSet(true, false)
        if (first) {
            owner.isLoaded = true
        }

        // If isLoaded is already true, no target is computed. Otherwise the environment resolves a
        // home-screen config from the filtered blueprints, and a BLUEPRINTS feature maps to the
        // blueprints destination.
        val target: NavigationTarget?
        if (owner.isLoaded) {
            target = null
        } else {
            val environment = owner.environment
            val params = owner.loadFilteredBlueprints()
            val config = environment.resolveOnboarding(ScreenType.HOME_SCREEN, params)
            target = if (config != null) {
                when (config.feature) {
                    OnboardingFeature.BLUEPRINTS -> Destinations.blueprints()
                }
            } else {
                null
            }
        }
        // Once a target is found, isLoaded is set, so later calls skip onboarding resolution for
        // as long as the flag stays true.
        if (target != null) {
            owner.isLoaded = true
        }

        val changedHandler = HomeStateChangedHandler(owner, null, 0)
        val reducer = HomeReducer(it, savedState, target, user, 5)
        val mutex = holder.mutex
        if (CoroutineBuilders.runPending(mutex, coroutineContext) != null) {
            // Already running under the holder's lock: update the state directly.
            val current = holder.state()
            val unwrapped: Pair<UiState, Boolean>? = if (current is HomeContent) {
                Pair(current, false)
            } else if (current is OverlayUiState) {
                val content = current.content() as? HomeContent
                if (content != null) Pair(content, true) else null
            } else {
                null
            }
            val updated: Pair<UiState, UpdateResult?> = if (unwrapped == null) {
                Pair(current, null)
            } else {
                val targetState = unwrapped.first
                val wrapped = unwrapped.second
                val transformed = reducer(targetState)
                val merged = if (!wrapped || current !is OverlayUiState || transformed !is ContentUiState) {
                    transformed
                } else {
                    current.withContent(transformed)
                }
                Pair(merged, UpdateResult(targetState, transformed))
            }
            val newState = updated.first
            // Nothing else follows in invoke, so a null result simply returns here, with no state
            // write and no handler call.
            val result = updated.second ?: return
            holder.setState(newState)
            changedHandler(result.previous, result.current)
        } else {
            // This is the same hand-off as the first update, now with the reducer and the
            // HomeStateChangedHandler.
            withContext(MutexContextElement(mutex), LockedUpdate(mutex, null, holder, reducer, changedHandler, 16))
        }
    }
}
