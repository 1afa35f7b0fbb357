/*
 * Runs one of four suspend jobs picked by variant, each casting the untyped source to the object
 * it works on. The top-up job checks a feature flag and billing, then changes the top-up UI state
 * through updateState. updateState writes directly when the container's mutex has an owner in the
 * current context. Otherwise it hands the work to StateUpdateBlock under a StateMutexElement for
 * that mutex. The information-updates job compares a remote version with the last stored seen
 * version and emits an event or null. The two model jobs share one shape: give up when there are
 * no schemas, else return a cached value for a matching release or fetch it, under the loader's
 * mutex.
 */
package app.topup

import billing.BillingTask
import app.engagement.FlagSourceManager
import app.engagement.InformationUpdatesTracker
import app.config.InformationUpdatesConfigDomain
import domain.LockContexts
import app.config.RemoteValuesDomain
import featureflags.AutoTopUpsEnabledFlag
import lambdas.ProductFilter
import lambdas.StateChangeCallback
import lambdas.StateUpdateBlock
import app.coroutine.ConfigFetcher
import app.coroutine.VideoConfigLoader
import payment.ActivePurchase
import app.payment.UserDetails
import reducers.NoPurchaseTransform
import selection.PurchasedProductTransform
import store.StateChange
import store.StateContainer
import store.StateMutexElement
import tasks.TaskRunner
import timber.log.Timber
import uistate.InnerUiState
import uistate.NestedUiState
import uistate.UiState
import userstatus.UserStatus
import app.crypto.ObjectHelper
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Any variant other than 0, 1 or 2 runs the video job; source must have the type the chosen job
 * casts to, or the cast throws.
 */
class UpdateInfoCoroutine(
    private val source: Any?,
    private val variant: Int,            // 0: top-up check, 1: information updates, 2: image model, 3: video model
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> runTopUpCheck()
            // value must be a Pair of a nullable UserDetails and a RemoteValuesDomain.
            1 -> runInfoUpdates(value as Pair<*, *>)
            2 -> runFetchImageModel()
            else -> runFetchVideoModel()
        }
    }

    private suspend fun runTopUpCheck(): Any? {
        val viewModel = source as TopUpViewModel
        val state = viewModel.uiState
        val manager = viewModel.eventBus
        val billing = viewModel.billingManager

        // Only the first flag emission is read; when it is false the billing task is skipped.
        var eligible = (manager.flagSource as FlagSourceManager).evaluate(AutoTopUpsEnabledFlag).first()
        if (eligible) {
            eligible = TaskRunner.execute(BillingTask(billing, null, 2)) as Boolean
        }
        // Ineligible users, or ones whose settings are already active, get Unit with no state
        // change.
        if (!eligible || (state.currentState() as TopUpUiState).elmeLinSettings().isActive) {
            return Unit
        }

        val purchase = TaskRunner.execute(BillingTask(billing, null, 1)) as ActivePurchase?
        if (purchase == null) {
            updateState(state, NoPurchaseTransform(12), StateChangeCallback(3, null, 10), 8)
            return Unit
        }

        // The purchase must hold at least one product id, since first() throws on an empty list.
        val productId = purchase.productIds.first()
        // product is null when nothing in the first product emission matches; it is still passed
        // to the transform.
        val product = billing.products.first(ProductFilter(2, null, 18))
            .firstOrNull { it.productId() == productId }
        updateState(state, PurchasedProductTransform(1, product, productId), StateChangeCallback(3, null, 11), 9)
        return Unit
    }

    // Applies the transform to the top-up state (plain or nested) and reports the change;
    // outside the state lock's context the update runs inside that context instead.
    private suspend fun updateState(
        container: StateContainer,
        transform: (UiState) -> UiState,
        onChange: suspend (UiState, UiState) -> Unit,
        blockVariant: Int,
    ) {
        val mutex = container.mutex
        if (LockContexts.ownerIn(mutex, coroutineContext) != null) {
            val current = container.currentState()
            // Pairs the top-up state to transform with whether it sat inside a NestedUiState; any
            // other state shape gives null, and nothing changes.
            val target: Pair<UiState, Boolean>? = when (current) {
                is TopUpUiState -> Pair(current, false)
                is NestedUiState -> {
                    val inner = current.inner() as? TopUpUiState
                    if (inner != null) Pair(inner, true) else null
                }
                else -> null
            }
            val update: Pair<UiState, StateChange?> = if (target == null) {
                Pair(current, null)
            } else {
                val previous = target.first
                val nested = target.second
                val updated = transform(previous)
                // For example, a NestedUiState wrapping top-up state A, transformed to an
                // InnerUiState B, becomes current.withInner(B); the change reported is A to B, not
                // the outer states.
                val newState = if (!nested || current !is NestedUiState || updated !is InnerUiState) {
                    updated
                } else {
                    current.withInner(updated)
                }
                Pair(newState, StateChange(previous, updated))
            }
            val newState = update.first
            // With no change, return before setState so onChange never fires.
            val change = update.second ?: return
            container.setState(newState)
            onChange(change.previous, change.current)
            return
        }
        withContext(StateMutexElement(mutex), StateUpdateBlock(mutex, null, container, transform, onChange, blockVariant))
    }

    private suspend fun runInfoUpdates(pair: Pair<*, *>): Any? {
        val tracker = source as InformationUpdatesTracker
        val flow = tracker.mutableState
        val repository = tracker.repository
        val details = pair.first as UserDetails?
        val domain = pair.second as RemoteValuesDomain

        // Resetting the seen version to 0 and emitting null means that, once the user is valid
        // again, any version above 0 can show.
        if (details == null || UserStatus.isBlocked(details)) {
            repository.putInt(0, "key_last_information_updates_version_seen")
            flow.emit(null)
            return Unit
        }

        val config = domain.informationUpdatesConfig
        val version = config.version
        val type = config.type
        val message = config.message

        val last = repository.observeInt("key_last_information_updates_version_seen").first()
        // For example, stored 3 and config version 4 with a non-empty message emits; a missing
        // stored value counts as 0. The seen version is not saved here.
        if (version > (last ?: 0) && message.length > 0) {
            val event = InformationUpdatesConfigDomain(message, type, version)
            flow.emit(event)
        }
        return Unit
    }

    private suspend fun runFetchImageModel(): Any? {
        val fetcher = source as ConfigFetcher
        val enabled = fetcher.hasSchemas()
        if (!enabled) {
            Timber.Forest.a("Image Model Matrix disabled - no allowed model ids")
            // Clearing the cache means no stale model is served once schemas return.
            fetcher.schemasRepository.cache = null
            return null
        }
        val release = fetcher.loadDefaultKey()
        Timber.Forest.a("${ObjectHelper.concat("Active release version ", release)}")

        // The cache check and fetch run under fetcher.mutex, so callers sharing it take turns.
        return fetcher.mutex.withLock {
            val cached = fetcher.schemasRepository.cache
            // The cache pairs a release key with its value; only an equal release is a hit.
            val match = if (cached != null && cached.first == release) cached else null
            if (match != null) {
                Timber.Forest.a("Active release version $release matches cached version")
                match.second
            } else {
                fetcher.fetchConfig(release)
            }
        }
    }

    private suspend fun runFetchVideoModel(): Any? {
        val loader = source as VideoConfigLoader
        val enabled = loader.hasSchemas()
        // Unlike the image job, this returns null without logging or clearing videoModelCache.
        if (!enabled) {
            return null
        }
        val release = loader.loadSchemaTitle()

        return loader.mutex.withLock {
            val cached = loader.schemasRepository.videoModelCache
            val match = if (cached != null && cached.first == release) cached else null
            if (match != null) {
                match.second
            } else {
                loader.loadVideoConfig(release)
            }
        }
    }
}
