/*
 * Private suspend helpers cover several separate jobs: priority-gated exclusive mutation, watching
 * the global animator duration scale, delivering a preset selection, Coil engine decode and
 * execute steps, launching a Play Billing subscription change, and folding DataStore migrations.
 * The three mutation runners share one pattern. An atomic reference records the current owner with
 * its priority and Job, a newcomer of equal or higher priority swaps itself in, and a newcomer of
 * lower priority is refused. A mutex then serialises the bodies, so a displaced body finishes
 * unwinding before the next one starts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.purchase

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.datastore.migrations.SharedPreferencesMigration
import coil3.ComponentRegistry
import coil3.EventListener
import coil3.fetch.SourceFetchResult
import coil3.intercept.EngineInterceptor
import coil3.intercept.RealInterceptorChain
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.SuccessResult
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import timber.log.Timber
import app.state6.BillingManager
import app.state6.PurchaseFlowCoroutine
import app.state6.SubscriptionReplacement
import app.data.remote.ContentSlot
import app.dispatch4.PresetScreens
import app.dispatch4.PresetSelectionResult
import app.dispatch4.PresetSelectionState
import app.dispatch4.PresetSelectionViewModel
import app.layout.AnchorMutex
import app.layout.AnchorPair
import app.motion.ContentObserverHolder
import app.mutate.MutationPriority
import app.mutate.PriorityMutator
import app.mutate.PriorityMutex
import app.billing3.BillingPeriod
import app.billing3.PlanChangeType
import app.billing3.PlanItem
import app.billing3.SubscriptionItem
import app.dispatch5.ResponseDispatcher
import app.billing4.SyncController
import app.state8.StateFlowHolder
import app.util.replacementTypeOf

/**
 * Runs body only after claiming the holder. The loop reads the current entry and, if it is empty
 * or of lower or equal priority, tries to swap in this entry. With equal priority the newcomer
 * wins: if both are 1, the old job is cancelled.
 */
private suspend fun <R> runExclusiveMutation(
    mutexHolder: AtomicHolder,
    request: ContentRequest,
    body: suspend () -> R
): R = coroutineScope {
    // The context of coroutineScope always carries the scope's own Job, and a later caller with
    // equal or higher priority cancels that Job.
    val job = coroutineContext[Job]!!
    val entry = RelatedImagesMapperState(request, job)
    val store = mutexHolder.reference
    var previous: RelatedImagesMapperState?
    while (true) {
        previous = store.get()
        if (previous == null || entry.priority >= previous.priority) {
            // A failed swap means another caller changed the reference after the read, so the loop
            // reads again and re-checks priority.
            if (store.compareAndSet(previous, entry)) {
                // Only the caller whose swap succeeded cancels the displaced job, passing a
                // MutationInterruptedException as the cause.
                previous?.job?.cancel(MutationInterruptedException())
                break
            }
        } else {
            // A lower-priority caller fails at once instead of waiting for the mutex.
            throw kotlin.coroutines.cancellation.CancellationException("Current mutation had a higher priority")
        }
    }
    val mutex = mutexHolder.mutex
    // The displaced job may still hold the mutex while its finally blocks run, so this lock
    // suspends until it has let go.
    mutex.lock()
    try {
        try {
            body()
        } finally {
            // Clear the current entry unless another one already replaced it.
            while (!store.compareAndSet(entry, null) && store.get() == entry) {
            }
        }
    } finally {
        // Unlocking in the outer finally releases the mutex even when body or the clearing step
        // throws.
        mutex.unlock()
    }
}

/**
 * Keeps the observer registered for as long as the channel loop runs. Each element received
 * triggers one fresh read of the animator duration scale, with 1 used when the setting is absent.
 * Closing the channel or cancelling the caller ends the loop, and the observer is then
 * unregistered.
 */
private suspend fun observeContentResolver(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserverHolder,
    flow: FlowCollector<Float>,
    context: Context,
    channel: Channel<Unit>
) {
    // Passing false means only changes to this exact uri are reported, not changes to its
    // descendants.
    resolver.registerContentObserver(uri, false, observer)
    try {
        for (change in channel) {
            val scale = Settings.Global.getFloat(
                context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1f
            )
            flow.emit(scale)
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}

/**
 * Does nothing while the state holds no result. Otherwise it hides the slot, hands the result to
 * onResult, and only then dispatches Dismiss.
 */
private suspend fun refreshPresetSelection(
    viewModel: PresetSelectionViewModel,
    state: StateFlowHolder<PresetSelectionState>,
    onResult: Function1<PresetSelectionResult, Unit>,
    screens: ContentSlot
) {
    val result = state.value.presetSelectionResult
    if (result != null) {
        screens.hide()
        onResult.invoke(result)
        viewModel.onAction(PresetScreens.Dismiss)
    }
}

/**
 * Same lock-and-clear pattern as the other runners, but taking ownership is left entirely to
 * holder.replaceCurrent.
 */
private suspend fun <R> runPriorityMutation(
    holder: PriorityMutex,
    priority: MutationPriority,
    block: suspend () -> R
): R = coroutineScope {
    val entry = PriorityMutator(priority, coroutineContext[Job]!!)
    holder.replaceCurrent(entry)
    val mutex = holder.mutex
    mutex.lock()
    try {
        try {
            block()
        } finally {
            val store = holder.reference
            // Clear the current entry unless another one already replaced it.
            while (!store.compareAndSet(entry, null) && store.get() == entry) {
            }
        }
    } finally {
        mutex.unlock()
    }
}

/**
 * Forwards every argument unchanged to the engine decode step.
 */
private suspend fun decodeSource(
    interceptor: EngineInterceptor,
    fetchResult: SourceFetchResult,
    components: ComponentRegistry,
    request: ImageRequest,
    mappedData: Any,
    options: Options,
    eventListener: EventListener
) = interceptor.decode(fetchResult, components, request, mappedData, options, eventListener)

/**
 * Builds the result from the engine output. A memory cache key is reported only if the cache write
 * succeeded: a non-null cacheKey with a failed write yields null.
 */
private suspend fun executeAndCache(
    interceptor: EngineInterceptor,
    request: ImageRequest,
    mappedData: Any,
    options: Options,
    eventListener: EventListener,
    cacheKey: MemoryCache.Key?,
    chain: RealInterceptorChain?
): SuccessResult {
    val result = interceptor.execute(request, mappedData, options, eventListener)
    // Memory-pressure callbacks are registered before the result is written to the memory cache.
    interceptor.systemCallbacks.registerMemoryPressureCallbacks()
    val isCached = interceptor.memoryCacheService.setCacheValue(cacheKey, request, result)
    return SuccessResult(
        result.image,
        request,
        result.dataSource,
        if (isCached) cacheKey else null,
        result.diskCacheKey,
        result.isSampled,
        chain != null && chain.isPlaceholderCached
    )
}

/**
 * Launches the billing flow for newPlan, attaching replacement parameters when the current plan is
 * a subscription that changes.
 */
private suspend fun purchaseSubscription(
    manager: BillingManager,
    newPlan: SubscriptionItem,
    currentPlan: PlanItem,
    userId: String,
    activity: Activity
) {
    // first throws NoSuchElementException if no loaded product details share newPlan's productId.
    val productDetails = manager.productDetails.value.first { details ->
        details.productId == newPlan.productId
    }
    val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(productDetails)
        .setOfferToken(newPlan.offerToken)
        .build()
    val productDetailsParamsList = listOf(productDetailsParams)
    val changeType = replacementTypeOf(currentPlan, newPlan)
    var replacement: BillingFlowParams.SubscriptionUpdateParams? = null
    // A current plan that is not a SubscriptionItem gets a plain purchase with no update
    // parameters.
    if (currentPlan is SubscriptionItem) {
        // 2: charge the price difference, 6: deferred replacement
        val replacementMode = when (changeType) {
            PlanChangeType.UPGRADE -> {
                // An upgrade uses mode 2 in every case except yearly to monthly, which uses 6. So
                // monthly to yearly gives 2.
                if (currentPlan.billingPeriod != BillingPeriod.YEARLY || newPlan.billingPeriod != BillingPeriod.MONTHLY) {
                    2
                } else {
                    6
                }
            }
            PlanChangeType.DOWNGRADE -> {
                6
            }
            PlanChangeType.SAME -> {
                // An unchanged plan gets no replacement mode, so no update parameters are
                // attached.
                null
            }
        }
        if (replacementMode != null) {
            // The purchase being replaced is found by its first product id.
            val existingPurchase = manager.purchases.value.firstOrNull { purchase ->
                purchase.products.first() == currentPlan.productId
            }
            // Without an old token the function throws before isPurchasing is set or the flow
            // launches.
            val oldPurchaseToken = existingPurchase?.purchaseToken
                ?: throw IllegalStateException("Old purchase token not found when replacement= $changeType")
            replacement = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(oldPurchaseToken)
                .setSubscriptionReplacementMode(replacementMode)
                .build()
        }
    }
    val params = BillingFlowParams.newBuilder()
    params.setProductDetailsParamsList(productDetailsParamsList)
    // The account id is attached only when userId contains a non-whitespace character.
    if (userId.isNotEmpty() && !userId.isBlank()) {
        params.setObfuscatedAccountId(userId)
    } else {
        Timber.c("User id is empty")
    }
    if (replacement != null) {
        params.setSubscriptionUpdateParams(replacement)
    }
    manager.isPurchasing.update { true }
    val launchFlow = PurchaseFlowCoroutine(manager, activity, params)
    // The launch runs through retryWithBackoff and may return null.
    val result = ResponseDispatcher(15).retryWithBackoff(launchFlow, SyncController(24))
    // The plan-change event is emitted only for a non-null result whose response code is 0.
    if (result != null && result.responseCode == 0) {
        manager.purchaseEvents.emit(
            SubscriptionReplacement(currentPlan, newPlan, changeType)
        )
    }
    Timber.a("purchaseSubscription, result=$result")
}

/**
 * Same claim, lock and clear sequence as runExclusiveMutation, keyed on modifier. The displaced
 * job is cancelled without a custom cause.
 */
private suspend fun <R> runPurchaseFlowScoped(
    holder: AnchorMutex,
    modifier: MutationPriority,
    block: suspend () -> R
): R = coroutineScope {
    val job = coroutineContext[Job]!!
    val entry = AnchorPair(modifier, job)
    val store = holder.reference
    var previous: AnchorPair?
    while (true) {
        previous = store.get()
        if (previous == null || entry.modifier >= previous.modifier) {
            if (store.compareAndSet(previous, entry)) {
                previous?.job?.cancel()
                break
            }
        } else {
            throw kotlin.coroutines.cancellation.CancellationException("Current mutation had a higher priority")
        }
    }
    val mutex = holder.mutex
    mutex.lock()
    try {
        try {
            block()
        } finally {
            // Clear the current entry unless another one already replaced it.
            while (!store.compareAndSet(entry, null) && store.get() == entry) {
            }
        }
    } finally {
        mutex.unlock()
    }
}

/**
 * Applies migrations in list order. Each one tests the data as already changed by the earlier
 * ones: if the first turns A into B, the second checks B. An empty list returns startingData
 * unchanged.
 */
private suspend fun <T> applyMigrations(
    migrations: List<SharedPreferencesMigration<T>>,
    cleanUps: ArrayList<suspend () -> Unit>,
    startingData: T
): T {
    var data = startingData
    migrations.forEach { migration ->
        if (migration.shouldMigrate(data)) {
            // The cleanup is queued before migrate runs, so it stays queued even if migrate
            // throws. Running the queued cleanups is left to whoever owns cleanUps.
            cleanUps.add { migration.cleanUp() }
            data = migration.migrate(data)
        }
    }
    return data
}
