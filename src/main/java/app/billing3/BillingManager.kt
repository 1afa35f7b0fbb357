/*
 * Wraps one Play BillingClient and publishes its results as coroutine flows: product catalogues,
 * active subscriptions, billing errors and purchase events or tokens. Every Play call goes through
 * withBillingClient, which builds the client on first use and connects it on demand. After each
 * fresh connection it reloads both catalogues and the active subscriptions before running the
 * caller's block. Purchase results arrive through the listener attached at build time and are
 * routed by product ID, and by whether the purchase JSON holds autoPayDetails, to the subscription
 * or token-package streams. assembleSnapshot separately queries owned subscriptions and in-app
 * purchases and packs them into an OoapPurchases value.
 */
package app.billing3

import android.app.Activity
import android.content.Context
import app.billing.model.ElmeLinOffer
import app.billing.model.ProductInfo
import app.billing.model.TokenPackage165000
import app.billing.model.TokenPackage35000
import app.billing.model.TokenPackage5500
import app.core.util.CoreUtils
import app.error.DetailedError
import app.error2.FailureException
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import config.ParameterFetchScheduler
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import retry.BillingRetry
import timber.log.Timber

/**
 * Central manager for all Google Play Billing operations.
 */
class BillingManager(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val remoteConfig: ParameterFetchScheduler,
) {
    // Billing client instance, created lazily on first use.
    private var billingClient: BillingClient? = null

    // Current active subscriptions
    private val _activePurchasesState = MutableStateFlow<List<Purchase>>(emptyList())
    /**
     * Holds only subscriptions in PURCHASED state and is replaced wholesale by
     * refreshActivePurchases after each fresh connection, so it stays empty until the first
     * connection succeeds.
     */
    val activePurchasesFlow: StateFlow<List<Purchase>> =
        _activePurchasesState.asStateFlow()

    // Available subscription products
    private val _subscriptionProductsState = MutableStateFlow<List<ProductDetails>>(emptyList())
    /**
     * Replaced by querySubscriptionProducts with Play's details for SUBSCRIPTION_PRODUCT_IDS, and
     * emptied when that query yields no result.
     */
    val subscriptionProductsFlow: StateFlow<List<ProductDetails>> =
        _subscriptionProductsState.asStateFlow()

    private val _lastSubscriptionPurchase = MutableSharedFlow<Purchase>(replay = 1)

    // Successful subscription purchases
    val subscriptionPurchaseEvents = MutableSharedFlow<Purchase>()

    // Connection state
    private val _connectionState = MutableStateFlow(false)
    val connectionState: StateFlow<Boolean> = _connectionState.asStateFlow()

    // Billing errors as a broadcast event stream
    private val _billingErrors = MutableSharedFlow<Throwable>()
    /**
     * Has no replay and no buffer, so an error emitted while nothing collects is dropped, and with
     * collectors present emit suspends until each has taken it.
     */
    val billingErrorsFlow: SharedFlow<Throwable> = _billingErrors.asSharedFlow()

    // Token package products
    private val _tokenPackageProductsState = MutableStateFlow<List<ProductInfo>>(emptyList())
    /**
     * Filled by queryTokenPackageProducts with one TokenPackage subclass per product Play returns.
     */
    val tokenPackageProductsFlow: StateFlow<List<ProductInfo>> =
        _tokenPackageProductsState.asStateFlow()

    // Token package purchase tokens to push to server
    private val _tokenPackagePurchases = MutableSharedFlow<String>()
    /**
     * Receives purchase tokens of token-package purchases whose JSON lacks autoPayDetails. Like
     * the other event flows it has no replay, so a token emitted with no collector is lost.
     */
    val tokenPackagePurchasesFlow: SharedFlow<String> = _tokenPackagePurchases.asSharedFlow()

    // Auto Top-Up signup purchase tokens to push to server
    private val _elmeLinSignups = MutableSharedFlow<String>()
    /**
     * Receives purchase tokens of token-package purchases whose JSON carries autoPayDetails.
     */
    val elmeLinSignupsFlow: SharedFlow<String> = _elmeLinSignups.asSharedFlow()

    // Subscription product IDs
    val SUBSCRIPTION_PRODUCT_IDS = listOf("basic", "standard", "maestro")

    // Token package product IDs
    val TOKEN_PACKAGE_PRODUCT_IDS = setOf(
        "token_package_5500",
        "token_package_35000",
        "token_package_165000",
    )

    /**
     * Receives purchase updates from the BillingClient and forwards them into the flows.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        coroutineScope.launch {
            // The callback is not suspending but emit is, hence the launch. OK routes each
            // purchase, user cancellation is only logged, and every other code becomes an error
            // event.
            when (result.responseCode) {
                // With OK, a null purchase list emits nothing.
                BillingClient.BillingResponseCode.OK ->
                    purchases?.forEach { purchase ->
                        if (purchase.products.any { it in TOKEN_PACKAGE_PRODUCT_IDS }) {
                            // A purchase counts as a token package if any of its products is in
                            // TOKEN_PACKAGE_PRODUCT_IDS. For example, products
                            // [token_package_5500] come here, while [standard] goes to the
                            // subscription branch.
                            onTokenPackagePurchased(purchase)
                        } else {
                            onSubscriptionPurchased(purchase)
                        }
                    }

                // A cancellation is not sent to billingErrorsFlow.
                BillingClient.BillingResponseCode.USER_CANCELED ->
                    Timber.d("Purchase canceled by user")

                else ->
                    _billingErrors.emit(Exception("Purchase failed: ${result.debugMessage}"))
            }
        }
    }

    companion object {
        val RETRYABLE_RESPONSE_CODES = listOf(12, 2, -1, 2, 3, 6, 7, 8)

        private val NON_RETRYABLE_RESPONSE_CODES = listOf(5, -2, 1, 4)
    }

    init {
        // Starts the first connection at construction with an empty block, so catalogues and
        // active purchases begin loading before any caller asks. If setup fails, the next
        // withBillingClient call tries again.
        coroutineScope.launch {
            withBillingClient { }
        }
    }

    /** Loads the product catalogues once the client is connected. */
    private suspend fun connect() {
        // coroutineScope runs both queries concurrently and returns only when both finish. An
        // exception from either one cancels the other and propagates to withBillingClient's
        // caller.
        kotlinx.coroutines.coroutineScope {
            launch { querySubscriptionProducts() }
            launch { queryTokenPackageProducts() }
        }
    }

    /** Safe BillingClient usage with auto-connect */
    private suspend fun <T> withBillingClient(block: suspend (BillingClient) -> T): T? {
        // Lazy init of the client - without connection.
        if (billingClient == null) {
            // Built once and reused. The purchases listener is attached here, so every purchase
            // callback for this manager arrives through this client, and pending one-time
            // purchases are enabled.
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases(
                    PendingPurchasesParams.newBuilder()
                        .enableOneTimeProducts()
                        .build()
                )
                .build()
        }

        // Copies the mutable property into a local so it can be used as non-null below.
        val client = billingClient ?: return null

        // Fast-path if the client is already connected
        if (client.isReady) {
            // When the client is already ready the block runs directly, so the catalogue and
            // purchase reload below happens only on a fresh connection.
            return block(client)
        }

        // Suspend until the connection attempt reports back
        val setupResult = suspendCancellableCoroutine<BillingResult?> { continuation ->
            val resumed = AtomicBoolean(false)
            // Both callbacks share one AtomicBoolean, so whichever fires first resumes the
            // continuation. Null stands for a disconnect reported before setup finished.
            client.startConnection(SuspendingBillingListener(resumed, continuation))
        }

        // A non-OK setup or an early disconnect makes the caller get null, and no error is emitted
        // on billingErrorsFlow.
        if (setupResult == null || setupResult.responseCode != BillingClient.BillingResponseCode.OK) return null
        // Setup has reported OK here, so the nested withBillingClient calls inside the catalogue
        // queries find the client ready and take the fast path instead of reconnecting.
        connect()

        // Runs after both catalogues have loaded and before the caller's block, so the first block
        // on a new connection sees a current activePurchasesFlow.
        kotlinx.coroutines.coroutineScope { refreshActivePurchases() }
        return block(client)
    }

    /**
     * Syncs the active subscription set from Play: purchased subscriptions only.
     */
    private suspend fun refreshActivePurchases() {
        // The success flag is ignored: a failed query returns an empty list, which clears
        // activePurchasesFlow.
        val (subs, _) = querySubscriptionPurchases()
        val active = subs.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
        }
        _activePurchasesState.update { active }
    }

    /**
     * Sync subscription products.
     */
    private suspend fun querySubscriptionProducts() {
        // One SUBS entry per listed ID, three entries here, all sent in a single details query.
        val products = buildList {
            SUBSCRIPTION_PRODUCT_IDS.forEach {
                add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // The second lambda gives BillingRetry the BillingResult of each attempt, which is null
        // when withBillingClient returned null after a failed connection.
        val result = BillingRetry(2).execute(
            { withBillingClient { client -> client.queryProductDetails(params) } },
            { it?.billingResult },
        )
        // A null result or null details list clears the catalogue instead of keeping the previous
        // one.
        _subscriptionProductsState.update { result?.productDetailsList ?: emptyList() }
        Timber.d("querySubscriptionProducts, result=$result")
    }

    /**
     * Sync token package products. Product IDs come from the remote config.
     */
    private suspend fun queryTokenPackageProducts() {
        // Suspends until the remote config yields its first value. IDs come from
        // queueReference.set, not TOKEN_PACKAGE_PRODUCT_IDS, though only the three IDs in the when
        // below are accepted.
        val packageIds = remoteConfig.awaitValue().first().queueReference.set
        val products = packageIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        val result = BillingRetry(2).execute(
            { withBillingClient { client -> client.queryProductDetails(params) } },
            { it?.billingResult },
        )
        // A FailureException thrown inside this mapping escapes update, so the previous list stays
        // in place and the exception reaches connect's scope.
        _tokenPackageProductsState.update {
            result?.productDetailsList?.map { product ->
                val productId = product.productId
                val name = product.name
                // Falls back to a one-element list holding oneTimePurchaseOfferDetails when the
                // list is null or empty.
                val offers = product.oneTimePurchaseOfferDetailsList?.takeIf { it.isNotEmpty() }
                    ?: listOf(product.oneTimePurchaseOfferDetails)
                // The offer without `e` carries the base price.
                val basePrice = offers.firstOrNull { it.e == null }?.formattedPrice
                    ?: throw FailureException(
                        DetailedError("Product with ID $productId does not have a formatted price")
                    )
                // The offer with `e` set is the Auto Top-Up offer; its price is the infinitely recurring phase.
                val elmeLinOffer = offers.firstOrNull { it.e != null }?.let { offer ->
                    val recurringPrice = offer.f?.b
                        ?.firstOrNull { it.d == ProductDetails.RecurrenceMode.INFINITE_RECURRING }
                        ?.a
                    // A missing infinite phase is only logged, and the Auto Top-Up offer then
                    // shows the base price.
                    if (recurringPrice == null) {
                        Timber.w(
                            "ATU offer for $productId has no INFINITE_RECURRING phase; falling back to the base price"
                        )
                    }
                    ElmeLinOffer(recurringPrice ?: basePrice)
                }
                // Each known ID maps to its own class with the token count in its suffix, so
                // token_package_35000 gives 35000. Any other ID returned by Play throws.
                when (productId) {
                    "token_package_5500" -> TokenPackage5500(productId, name, basePrice, 5500, elmeLinOffer)
                    "token_package_35000" -> TokenPackage35000(productId, name, basePrice, 35000, elmeLinOffer)
                    "token_package_165000" -> TokenPackage165000(productId, name, basePrice, 165000, elmeLinOffer)
                    else -> throw FailureException(DetailedError("Unknown product ID: $productId"))
                }
            } ?: emptyList()
        }
        Timber.d("queryTokenPackageProducts, result=$result")
    }

    /**
     * Subscription purchase -> emit to subscription purchase events.
     */
    private suspend fun onSubscriptionPurchased(purchase: Purchase) {
        // The event reaches only collectors active at emit time, and emit suspends until they have
        // received it.
        subscriptionPurchaseEvents.emit(purchase)
        Timber.d("Subscription purchased: ${purchase.products.joinToString()}")
    }

    /**
     * Token package purchase -> emit for server acknowledge.
     * Auto Top-Up signups carry `autoPayDetails` in the purchase JSON - they are
     * forwarded to `elmeLinSignups`, the rest to `tokenPackagePurchases`.
     */
    private suspend fun onTokenPackagePurchased(purchase: Purchase) {
        // Parses the raw purchase JSON. Only the presence of the autoPayDetails object decides the
        // route, and its contents are not read.
        val autoPayDetails = JSONObject(purchase.originalJson).optJSONObject("autoPayDetails")
        if (autoPayDetails != null) {
            _elmeLinSignups.emit(purchase.purchaseToken)
            Timber.d("Auto Top-Up signup purchased: ${purchase.products.joinToString()}")
        } else {
            _tokenPackagePurchases.emit(purchase.purchaseToken)
            Timber.d("Token package purchased: ${purchase.products.joinToString()}")
        }
    }

    /**
     * Raw `queryPurchasesAsync(SUBS)`, unfiltered. Returns the purchases and whether the query succeeded.
     */
    private suspend fun querySubscriptionPurchases(): Pair<List<Purchase>, Boolean> {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        val result = BillingRetry(2).execute(
            { withBillingClient { client -> client.queryPurchasesAsync(params) } },
            { it?.billingResult },
        )
        Timber.tag("OOAP").d("SUBS query: result=${result?.billingResult} returned=${result?.purchasesList?.size ?: 0}")
        // The list is unfiltered, so pending and acknowledged subscriptions are included. An empty
        // list paired with false means the query failed rather than that nothing is owned.
        return (result?.purchasesList ?: emptyList()) to
            (result?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK)
    }

    /**
     * Raw `queryPurchasesAsync(INAPP)`, filtered to `PurchaseState.PURCHASED`.
     * Returns the purchases and whether the query succeeded.
     */
    private suspend fun queryInAppPurchases(): Pair<List<Purchase>, Boolean> {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        val result = BillingRetry(2).execute(
            { withBillingClient { client -> client.queryPurchasesAsync(params) } },
            { it?.billingResult },
        )
        Timber.tag("OOAP").d("INAPP query: result=${result?.billingResult} returned=${result?.purchasesList?.size ?: 0}")
        // Unlike the subscription query, this one drops purchases not in PURCHASED state, such as
        // pending ones.
        val purchases = result?.purchasesList
            ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            ?: emptyList()
        return purchases to (result?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK)
    }

    /**
     * Queries Play for out-of-app purchases and assembles them into a snapshot.
     */
    suspend fun assembleSnapshot(): OoapPurchases {
        Timber.tag("OOAP").d("querying Play for out-of-app purchases")
        // The two queries run one after the other, each going through its own connection check.
        val (rawSubs, subsQueryOk) = querySubscriptionPurchases()
        val (rawTopUps, topUpsQueryOk) = queryInAppPurchases()
        Timber.tag("OOAP").d("assemble: subs=${rawSubs.size} (queryOk=$subsQueryOk), topUps=${rawTopUps.size} (queryOk=$topUpsQueryOk)")
        rawSubs.forEach {
            // Uses the same test as the subscriptionCandidates filter below, so the log matches
            // what the snapshot keeps.
            val isCandidate = CoreUtils.hasNoPurchaseToken(it) && !it.isAcknowledged
            Timber.tag("OOAP").d("  sub ${CoreUtils.describePurchase(it)} -> candidate=$isCandidate")
        }
        rawTopUps.forEach { Timber.tag("OOAP").d("  topUp ${CoreUtils.describePurchase(it)} -> candidate=${CoreUtils.hasNoPurchaseToken(it)}") }

        // currentSubscriptionTokens takes every raw subscription, acknowledged or not, with
        // duplicates removed, so two entries sharing one token give one. Each failed flag is the
        // inverse of its query's OK flag.
        val ooapPurchases = OoapPurchases(
            // Only un-acknowledged subscriptions are candidates
            subscriptionCandidates = rawSubs.filter { CoreUtils.hasNoPurchaseToken(it) && !it.isAcknowledged },
            tokenPackages = rawTopUps.filter { CoreUtils.hasNoPurchaseToken(it) },
            currentSubscriptionTokens = rawSubs.map { it.purchaseToken }.distinct(),
            subscriptionQueryFailed = !subsQueryOk,
            tokenPackageQueryFailed = !topUpsQueryOk,
        )
        Timber.tag("OOAP").d(
            "snapshot: subCandidates=${ooapPurchases.subscriptionCandidates.size} topUps=${ooapPurchases.tokenPackages.size} " +
                    "contextTokens=${ooapPurchases.currentSubscriptionTokens.size} incomplete=${!(subsQueryOk && topUpsQueryOk)} hasCandidates=${ooapPurchases.hasPurchases}"
        )
        return ooapPurchases
    }

    /**
     * Shows Google Play in-app messages.
     */
    suspend fun showInAppMessages(activity: Activity) {
        // Only the TRANSACTIONAL category is requested.
        val params = InAppMessageParams.newBuilder()
            .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
            .build()
        // The message listener is empty, so whatever Play reports after showing a message is
        // ignored. The selector passes BillingRetry the BillingResult returned by the call itself.
        val result = BillingRetry(2).execute(
            { withBillingClient { client -> client.showInAppMessages(activity, params) { } } },
            { it },
        )
        Timber.d("showBillingInAppMessages, result=$result")
    }

    /**
     * Turns the callback-based connection setup into one suspending result, where the first
     * callback decides the outcome.
     */
    private class SuspendingBillingListener(
        private val resumed: AtomicBoolean,
        private val continuation: CancellableContinuation<BillingResult?>,
    ) : BillingClientStateListener {

        // The atomic guarantees the continuation is resumed only once.
        override fun onBillingSetupFinished(result: BillingResult) {
            if (!resumed.compareAndSet(false, true)) return
            // A non-OK result is still passed through, leaving withBillingClient to reject it.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Timber.e("Billing client connection failed: ${result.debugMessage}")
            }
            continuation.resume(result)
        }

        override fun onBillingServiceDisconnected() {
            // A disconnect after setup has finished is ignored here because the flag is already
            // set. No reconnect happens until a later withBillingClient call finds the client not
            // ready.
            if (!resumed.compareAndSet(false, true)) return
            Timber.e("Billing client disconnected")
            continuation.resume(null)
        }
    }
}
