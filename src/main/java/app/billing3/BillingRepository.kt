/*
 * Wraps a billing client behind coroutine state and event flows so callers never handle connection
 * setup. Every billing call goes through withConnectedClient, which builds the client once,
 * connects it when needed and runs refreshAll before the first call after a fresh connection.
 * refreshAll fills the owned-purchase list and the subscription and token-package product lists,
 * which outside code reads through the read-only StateFlow views. buildSnapshot runs the
 * subscription and in-app queries separately and records in an OutOfAppPurchaseSnapshot which of
 * them failed. Purchase handlers push individual purchases or tokens into shared flows for
 * collectors.
 */
package app.billing3

import android.app.Activity
import android.content.Context
import app.billing3.ElmeLinOffer as AutoTopUpPrice
import app.billing3.TokenPackage165000 as LargeTokenPackage
import app.billing3.TokenPackage35000 as MediumTokenPackage
import app.billing3.TokenPackage5500 as SmallTokenPackage
import com.android.billingclient.api.Purchase
import app.generation7.RemoteValuesRepository as ConfigRepository
import app.billing3.OoapPurchases as OutOfAppPurchaseSnapshot
import app.core.util.CoreUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import app.billing.state.BillingPeriod
import app.billing.state.PlanDetails
import app.billing.state.PlanItem
import app.billing.model.ActiveElmeLinPlan
import kotlinx.coroutines.flow.SharedFlow
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import org.json.JSONObject
import retry.BillingRetry
import app.error.LeoError as ProductCatalogError
import app.error2.AppException as ProductCatalogException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The scope runs the initial refresh, and the config source supplies the token-package IDs.
 */
class BillingRepository(
    private val context: Context,
    private val scope: CoroutineScope,
    private val configSource: ConfigRepository
) {
    /**
     * Holds only subscription purchases in state 1, and is replaced as a whole on each
     * updatePurchases call. It stays empty until the first refresh finishes.
     */
    private val purchasesState = MutableStateFlow(emptyList<Purchase>())
    val purchasesFlow = purchasesState.asStateFlow()

    /**
     * This state is public and mutable, so outside code can also write it.
     * querySubscriptionProducts overwrites it, and a null query result makes it empty.
     */
    val subscriptionProductsState = MutableStateFlow(emptyList<ProductDetails>())
    val subscriptionProductsFlow = subscriptionProductsState.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes late still receives the most recently emitted
     * value.
     */
    val updateEvents = MutableSharedFlow<BillingResult>(replay = 1)

    /**
     * This flow has no replay and no buffer. With no collector an emitted value is dropped, and
     * otherwise emit suspends until every collector has received it.
     */
    val subscriptionPurchases = MutableSharedFlow<Purchase>()

    /**
     * Set to true only after a fresh connection and its refresh succeed. Nothing in this class
     * resets it to false.
     */
    private val billingReadyState = MutableStateFlow(false)
    val billingReadyFlow = billingReadyState.asStateFlow()

    /**
     * True from the moment a purchase sheet is being opened until Play answers through the
     * purchases listener, or the sheet fails to open. The top-up screen shows Loading meanwhile.
     */
    private val purchaseInProgressState = MutableStateFlow(false)
    val purchaseInProgressFlow = purchaseInProgressState.asStateFlow()

    private val pendingEvents = MutableSharedFlow<Purchase>()
    val pendingEventsFlow = pendingEvents.asSharedFlow()

    /**
     * Typed as Any, but queryTokenPackageProducts fills it only with Small, Medium and
     * LargeTokenPackage values.
     */
    val tokenPackageProductsState = MutableStateFlow(emptyList<Any>())
    val tokenPackageProductsFlow = tokenPackageProductsState.asStateFlow()
    val tokenPackagePurchases = MutableSharedFlow<String>()
    val tokenPackagePurchasesFlow = tokenPackagePurchases.asSharedFlow()

    val elmeLinSignups = MutableSharedFlow<String>()

    /** Play's details of the token packages last loaded, by product ID; purchases need them. */
    private val tokenPackageDetails = MutableStateFlow(emptyMap<String, ProductDetails>())

    /**
     * Plan changes for the subscription screen's upgrade and revenue events. Nothing emits here
     * yet: a [PlanChangeRequest] names the held plan as a PlanItem, which this repository does
     * not have (it knows only the Play purchase).
     */
    private val planChangeRequests = MutableSharedFlow<PlanChangeRequest>()
    val planChanges: SharedFlow<PlanChangeRequest> = planChangeRequests.asSharedFlow()
    val elmeLinSignupsFlow = elmeLinSignups.asSharedFlow()

    /**
     * Billing client, created on first use.
     */
    private var billingClient: BillingClient? = null

    /**
     * Subscriptions the app recognizes purchases for.
     */
    private val planIds = listOf("basic", "standard", "maestro")

    /**
     * Token-package IDs.
     */
    private val tokenPackageIds = setOf(
        "token_package_5500",
        "token_package_35000",
        "token_package_165000",
    )

    /**
     * This is a field initializer, so it runs before the init block and the listener exists before
     * the first client is built.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        // Play has answered (a purchase, a cancel or an error), so no purchase flow runs any more.
        purchaseInProgressState.value = false
        // Emitting suspends, so the callback hands off to the scope. Every result is published on
        // updateEvents; an OK result hands a pending purchase (not paid yet) to pendingEvents and
        // routes each other purchase by its product: a token package to onPurchaseCompleted,
        // anything else as a subscription.
        scope.launch {
            updateEvents.emit(result)
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases?.forEach { purchase ->
                    if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        pendingEvents.emit(purchase)
                    } else if (purchase.products.any { it in tokenPackageIds }) {
                        onPurchaseCompleted(purchase)
                    } else {
                        emitSubscriptionPurchase(purchase)
                    }
                }
            }
        }
    }

    init {
        // The constructor returns at once because the refresh is launched in the scope. The first
        // billing call inside refreshAll is what opens the connection.
        scope.launch {
            refreshAll()
        }
    }

    /**
     * The only entry point for a billing call: builds the pending-purchases-enabled client on
     * first use and connects it if it is not ready, then runs [block] against it. After a fresh
     * connection the state is refreshed before the client is handed over. Returns `null` on
     * any connection failure.
     */
    private suspend fun <T> withConnectedClient(block: suspend (BillingClient) -> T): T? {
        // The client is built only once. Later calls reuse it even after a failed connection
        // attempt.
        // Built under a lock: calls on the scope's threads race here, and a second client would
        // deliver every purchase to the listener twice.
        synchronized(this) {
            if (billingClient == null) {
                billingClient = BillingClient.newBuilder(context)
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                    .build()
            }
        }
        // billingClient is a mutable property, so it is read into a local to get a stable non-null
        // reference.
        val client = billingClient ?: return null
        if (client.isReady) {
            // Still connected, no refresh needed.
            return block(client)
        }
        val status = suspendCancellableCoroutine<BillingResult?> { continuation ->
            // Guards against resuming the continuation more than once.
            val once = AtomicBoolean(false)
            client.startConnection(ConnectionListener(once, continuation))
        }
        // A null status, or any result code other than 0, makes the whole call return null, so
        // block never runs.
        if (status == null || status.responseCode != 0) {
            return null
        }
        // Refreshing before block means the state flows are current when the first call after a
        // connection returns. Each nested billing call inside refreshAll re-enters this function.
        refreshAll()
        coroutineScope {
            // The ready flag flips only after refreshAll finishes without throwing.
            billingReadyState.value = true
        }
        return block(client)
    }

    private suspend fun updatePurchases() {
        // Purchase state 1 is a completed purchase.
        val subscriptions = querySubscriptions().first.filter { it.purchaseState == 1 }
        purchasesState.update {
            subscriptions
        }
    }

    suspend fun refreshAll() {
        coroutineScope {
            // Nothing is launched inside this coroutineScope, so the steps run one after another.
            // An exception from any step, such as a ProductCatalogException, skips the remaining
            // steps.
            updatePurchases()
            queryTokenPackageProducts()
            querySubscriptionProducts()
            updatePurchases()
        }
    }

    private suspend fun querySubscriptionProducts() {
        // Builds one "subs" product entry per plan ID, in the order of planIds.
        val productList = buildList {
            planIds.forEach { planId ->
                add(QueryProductDetailsParams.Product.newBuilder().setProductId(planId).setProductType("subs").build())
            }
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // withConnectedClient yields null when the connection fails, so result can be null.
        val result = BillingRetry(2).execute(
            { withConnectedClient { client -> client.queryProductDetails(queryProductDetailsParams) } },
            { it?.billingResult }
        )
        // A null result, or a result with no product list, leaves an empty list.
        subscriptionProductsState.update { result?.productDetailsList.orEmpty() }
        Timber.d("querySubscriptionProducts, result=${result}")
    }

    /** Mirrors [querySubscriptionProducts] for the token-package IDs from the remote config. */
    private suspend fun queryTokenPackageProducts() {
        // Suspends until the config flow emits. The IDs come from the config, not from
        // tokenPackageIds.
        val config = configSource.remoteValues.first()
        val productList = config.includedTokenPackages.values.map { skuId ->
            QueryProductDetailsParams.Product.newBuilder().setProductId(skuId).setProductType("inapp").build()
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        val result = BillingRetry(2).execute(
            { withConnectedClient { client -> client.queryProductDetails(queryProductDetailsParams) } },
            { it?.billingResult }
        )
        // Kept by product ID so that purchase(activity, productId) can hand Play the details.
        tokenPackageDetails.value = result?.productDetailsList.orEmpty().associateBy { it.productId }
        // If the mapping below throws, update never stores a value, so the previous list stays and
        // the exception propagates out of refreshAll.
        tokenPackageProductsState.update {
            result?.productDetailsList?.map { productDetails ->
                val productId = productDetails.productId
                val name = productDetails.name
                // Without an offer list, the single one-time offer is used.
                val offers = productDetails.oneTimePurchaseOfferDetailsList?.takeIf { it.isNotEmpty() } ?: listOf(productDetails.oneTimePurchaseOfferDetails)
                // The base offer is the first offer whose g is null. A missing base offer or
                // missing price aborts the whole mapping.
                val baseOffer = offers.firstOrNull { it.e == null }
                val formattedPrice = baseOffer?.formattedPrice
                if (baseOffer == null || formattedPrice == null) {
                    throw ProductCatalogException(
                        ProductCatalogError("Product with ID $productId does not have a formatted price")
                    )
                }
                // For example, with offers [base with price P, offer with g set and a phase of
                // recurrence 1 priced R], the result is AutoTopUpPrice(R). Without such a phase it
                // falls back to AutoTopUpPrice(P), and with no second offer it is null.
                val elmeLinOffer = offers.firstOrNull { it.e != null }
                val elmeLinPrice = if (elmeLinOffer != null) {
                    // Recurrence mode 1 is the infinitely recurring phase.
                    val recurringPrice = elmeLinOffer.f?.b?.firstOrNull { it.d == 1 }?.a
                    if (recurringPrice == null) {
                        Timber.w("ATU offer for $productId has no INFINITE_RECURRING phase; falling back to the base price")
                    }
                    AutoTopUpPrice(recurringPrice ?: formattedPrice)
                } else {
                    null
                }
                // Only these three IDs are accepted, so every ID in the config must be one of them
                // or the refresh throws.
                when (productId) {
                    "token_package_5500" -> SmallTokenPackage(
                        productId, name, formattedPrice, 5500, elmeLinPrice, baseOffer.priceAmountMicros, baseOffer.priceCurrencyCode
                    )
                    "token_package_35000" -> MediumTokenPackage(
                        productId, name, formattedPrice, 35000, elmeLinPrice, baseOffer.priceAmountMicros, baseOffer.priceCurrencyCode
                    )
                    "token_package_165000" -> LargeTokenPackage(
                        productId, name, formattedPrice, 165000, elmeLinPrice, baseOffer.priceAmountMicros, baseOffer.priceCurrencyCode
                    )
                    else -> throw ProductCatalogException(ProductCatalogError("Unknown product ID: $productId"))
                }
            } ?: emptyList()
        }
        Timber.d("queryTokenPackageProducts, result=${result}")
    }

    private suspend fun emitSubscriptionPurchase(purchase: Purchase) {
        subscriptionPurchases.emit(purchase)
        // Calls first() on purchase.b(), which throws NoSuchElementException when that list is
        // empty.
        Timber.d("Subscription purchased: ${purchase.products.first()}")
    }

    /**
     * Routes a completed in-app [Purchase]: an auto-top-up signup hands its purchase token to
     * [elmeLinSignups], any other purchase hands its token to [tokenPackagePurchases].
     */
    private suspend fun onPurchaseCompleted(purchase: Purchase) {
        // Only an auto-top-up signup carries the `autoPayDetails` object.
        val autoPayDetails = JSONObject(purchase.originalJson).optJSONObject("autoPayDetails")
        if (autoPayDetails != null) {
            // Emission happens before logging and suspends until every collector has received the
            // value.
            elmeLinSignups.emit(purchase.purchaseToken)
            Timber.d("Auto Top-Up signup purchased: ${purchase.products.first()}")
        } else {
            tokenPackagePurchases.emit(purchase.purchaseToken)
            Timber.d("Token package purchased: ${purchase.products.first()}")
        }
    }

    /**
     * Queries owned subscription purchases. Returns the purchases (empty when none came back)
     * and whether the query succeeded.
     */
    private suspend fun querySubscriptions(): Pair<List<Purchase>, Boolean> {
        // withConnectedClient returns null on a connection failure, which yields an empty list
        // with success false.
        val response = BillingRetry(2).execute(
            { withConnectedClient { client -> client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build()) } },
            { it?.billingResult }
        )
        Timber.tag("OOAP").d("SUBS query: result=${response?.billingResult} returned=${response?.purchasesList?.size ?: 0}")
        // Success means the response's result code a.a equals 0, and a null response counts as
        // failure.
        val success = response?.billingResult?.responseCode == 0
        return Pair(response?.purchasesList.orEmpty(), success)
    }

    /**
     * Queries owned in-app purchases. Returns the completed purchases (empty when none came
     * back) and whether the query succeeded.
     */
    private suspend fun queryInAppPurchases(): Pair<List<Purchase>, Boolean> {
        val response = BillingRetry(2).execute(
            { withConnectedClient { client -> client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build()) } },
            { it?.billingResult }
        )
        Timber.tag("OOAP").d("INAPP query: result=${response?.billingResult} returned=${response?.purchasesList?.size ?: 0}")
        val success = response?.billingResult?.responseCode == 0
        return Pair(
            response?.purchasesList?.filter { it.purchaseState == 1 } ?: emptyList(),
            success
        )
    }

    /**
     * The Auto Top-Up plan the user holds: the first completed in-app purchase whose Play JSON
     * carries autoPayDetails, with the product ids those details name (the purchase's own products
     * when they name none), or null when none is held. Throws when Play's query fails.
     */
    suspend fun queryActiveElmeLinPlan(): ActiveElmeLinPlan? {
        val (purchases, success) = queryInAppPurchases()
        if (!success) throw ProductCatalogException(ProductCatalogError("Failed to query active Auto Top-Up plan"))
        val purchase = purchases.firstOrNull { JSONObject(it.originalJson).optJSONObject("autoPayDetails") != null } ?: return null
        val ids = JSONObject(purchase.originalJson).getJSONObject("autoPayDetails").optJSONArray("productIds")
        return ActiveElmeLinPlan(List(ids?.length() ?: 0) { ids!!.optString(it) }.ifEmpty { purchase.products })
    }

    /** Whether Play takes the purchases Auto Top-Up needs: the feature app.state6's awaitConnectedPlan asks for. */
    suspend fun isElmeLinSupported(): Boolean =
        withConnectedClient { it.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS) }?.responseCode == BillingClient.BillingResponseCode.OK

    /**
     * Collects the purchases made outside the app that still need handling.
     */
    suspend fun buildSnapshot(): OutOfAppPurchaseSnapshot {
        Timber.tag("OOAP").d("querying Play for out-of-app purchases")
        // The two queries run one after another, subscriptions first, and a failure in one does
        // not stop the other.
        val (subscriptions, subscriptionQueryOk) = querySubscriptions()
        val (inAppPurchases, inAppQueryOk) = queryInAppPurchases()
        val subscriptionQueryIncomplete = !subscriptionQueryOk
        val inAppQueryIncomplete = !inAppQueryOk
        Timber.tag("OOAP").d("assemble: subs=${subscriptions.size} (queryOk=$subscriptionQueryOk), topUps=${inAppPurchases.size} (queryOk=$inAppQueryOk)")

        // This loop only logs, repeating the candidate test used by the filter below.
        subscriptions.forEach { purchase ->
            val isCandidate = CoreUtils.hasNoPurchaseToken(purchase)
                && !purchase.isAcknowledged
            Timber.tag("OOAP").d("  sub ${CoreUtils.describePurchase(purchase)} -> candidate=$isCandidate")
        }
        inAppPurchases.forEach { purchase ->
            Timber.tag("OOAP").d("  topUp ${CoreUtils.describePurchase(purchase)} -> candidate=${CoreUtils.hasNoPurchaseToken(purchase)}")
        }
        // Subscriptions count only while not yet acknowledged.
        val candidateSubscriptions = subscriptions
            .filter { CoreUtils.hasNoPurchaseToken(it) && !it.isAcknowledged }
        val autoTopUps = inAppPurchases.filter { CoreUtils.hasNoPurchaseToken(it) }
        // Takes tokens from all subscriptions, acknowledged or not, with duplicates removed. For
        // example, [t1, t1, t2] becomes [t1, t2].
        val activeTokens = subscriptions
            .map { it.purchaseToken }
            .distinct()
        // The arguments are positional, so their order must match the OutOfAppPurchaseSnapshot
        // constructor.
        val snapshot = OutOfAppPurchaseSnapshot(
            candidateSubscriptions,
            autoTopUps,
            activeTokens,
            subscriptionQueryIncomplete,
            inAppQueryIncomplete,
        )
        // This flag is only logged; the snapshot keeps the two per-query flags instead.
        val incomplete = !(subscriptionQueryOk && inAppQueryOk)
        Timber.tag("OOAP").d("snapshot: subCandidates=${candidateSubscriptions.size} topUps=${autoTopUps.size} contextTokens=${activeTokens.size} incomplete=$incomplete hasCandidates=${snapshot.hasPurchases}")
        return snapshot
    }

    suspend fun showBillingInAppMessages(activity: Activity) {
        // The result is null when the connection fails, and it is only logged.
        val params = InAppMessageParams.newBuilder()
            .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
            .build()
        val result = BillingRetry(2).execute(
            { withConnectedClient { client -> client.showInAppMessages(activity, params) { } } },
            { it }
        )
        Timber.d("showBillingInAppMessages, result=${result}")
    }

    /**
     * Connects to Play for a screen about to sell: a fresh connection loads the products and the
     * owned purchases first. The build settings are not read here.
     */
    suspend fun initialize(appSettings: app.di.BuildConfigFieldsProvider) {
        withConnectedClient { }
    }

    /** Loads the token packages again from Play. */
    suspend fun refreshTokenPackages() {
        queryTokenPackageProducts()
    }

    /**
     * Opens Play's purchase sheet for the token package [productId]; the outcome arrives through
     * the purchases listener. Throws when the package was not loaded from Play. [userId], the
     * signed-in user's id, goes to Play as the purchase's account id.
     */
    suspend fun purchase(activity: Activity, productId: String, userId: String) {
        val details = tokenPackageDetails.value[productId]
            ?: throw ProductCatalogException(ProductCatalogError("Unknown product ID: $productId"))
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .build()
        launchPurchaseFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)), userId)
    }

    /**
     * Opens Play's purchase sheet for the subscription [plan] with its offer token. When a Play
     * subscription to one of [planIds] is already held, the purchase replaces it: a plan later in
     * [planIds] (a higher tier) is charged at once with the prorated price, unless it moves from
     * the yearly [currentPlan] to a monthly one; that and an earlier one take effect at renewal.
     * The same plan (another billing period) goes to Play as a plain purchase. These replacement
     * modes are inferred from the plan order; the outcome arrives through the purchases listener.
     * Throws when the plan's product was not loaded from Play. [userId], the signed-in user's id,
     * goes to Play as the purchase's account id.
     */
    suspend fun purchase(activity: Activity, plan: PlanDetails, currentPlan: PlanItem?, userId: String) {
        val details = subscriptionProductsFlow.value.firstOrNull { it.productId == plan.id }
            ?: throw ProductCatalogException(ProductCatalogError("Unknown product ID: ${plan.id}"))
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(plan.offerToken)
            .build()
        val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams))
        val held = purchasesFlow.value.firstOrNull { purchase -> purchase.products.any { it in planIds } }
        if (held != null) {
            val heldIndex = planIds.indexOf(held.products.first { it in planIds })
            val newIndex = planIds.indexOf(plan.id)
            val yearlyToMonthly = currentPlan?.billingPeriod == BillingPeriod.YEARLY && plan.billingPeriod == BillingPeriod.MONTHLY
            val mode = when {
                newIndex > heldIndex && !yearlyToMonthly -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
                newIndex != heldIndex -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
                else -> null
            }
            if (mode != null) builder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(held.purchaseToken)
                    .setSubscriptionReplacementMode(mode)
                    .build()
            )
        }
        launchPurchaseFlow(activity, builder, userId)
    }

    /**
     * Launches [builder]'s purchase on the connected client, with [userId] as the account id that
     * Play keeps on the purchase (a blank id is logged and left off); throws when Play does not
     * open the sheet.
     */
    private suspend fun launchPurchaseFlow(activity: Activity, builder: BillingFlowParams.Builder, userId: String) {
        if (userId.isNotBlank()) builder.setObfuscatedAccountId(userId) else Timber.w("User id is empty")
        val params = builder.build()
        // Set before the launch, so the flag is up by the time the sheet shows.
        purchaseInProgressState.value = true
        val result = withConnectedClient { client -> client.launchBillingFlow(activity, params) }
        if (result == null || result.responseCode != BillingClient.BillingResponseCode.OK) {
            // No sheet opened, so the listener will not answer: the flag comes down here.
            purchaseInProgressState.value = false
            throw ProductCatalogException(ProductCatalogError("Purchase flow not started: ${result?.debugMessage}"))
        }
    }

    companion object {
        val RETRYABLE_RESPONSE_CODES = listOf(12, 2, -1, 2, 3, 6, 7, 8)

        private val NON_RETRYABLE_RESPONSE_CODES = listOf(5, -2, 1, 4)
    }

    /**
     * Resumes the connection wait once: with the setup result, or with null when the service
     * disconnects before setup finishes. Later callbacks on the same listener do nothing.
     */
    private class ConnectionListener(
        private val once: AtomicBoolean,
        private val continuation: CancellableContinuation<BillingResult?>,
    ) : BillingClientStateListener {

        override fun onBillingSetupFinished(result: BillingResult) {
            if (!once.compareAndSet(false, true)) return
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Timber.e("Billing client connection failed: ${result.debugMessage}")
            }
            continuation.resume(result)
        }

        override fun onBillingServiceDisconnected() {
            if (!once.compareAndSet(false, true)) return
            Timber.e("Billing client disconnected")
            continuation.resume(null)
        }
    }
}
