/*
 * Wraps a Google Play Billing client so that every billing call first makes sure the client is
 * connected, and publishes the results as flows for the rest of the app. Purchase updates from
 * Play arrive on a single listener, which sorts purchased items into subscription, token package
 * or Auto Top-Up streams. Each connection also reloads the product details and the subscription
 * list. Subscription and token queries go through BillingRetrier, which decides from
 * RETRYABLE_RESPONSE_CODES whether to repeat a call. assemblePurchaseSnapshot combines both
 * purchase queries into an OoapPurchases value that records which queries failed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state6

import android.app.Activity
import android.content.Context
import app.billing3.ElmeLinOffer
import app.billing3.TokenPackage165000
import app.billing3.TokenPackage35000
import app.billing3.TokenPackage5500
import app.error.DetailedError
import app.error2.AppException
import app.purchases.describe
import app.purchases.isEmptyAccountId
import app.retry.BillingRetrier
import app.usecase.RemoteValuesUseCase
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
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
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
import timber.log.Timber

/** Coordinates Google Play Billing for subscriptions and token packages. */
class BillingManager(
    private val context: Context,
    private val scope: CoroutineScope,
    private val dataSource: RemoteValuesUseCase
) {

    /**
     * Holds only PURCHASED subscriptions, replaced as a whole by refreshPurchases; in-app
     * purchases never land here.
     */
    private val purchasesState = MutableStateFlow<List<Purchase>>(emptyList())
    val purchases: StateFlow<List<Purchase>> = purchasesState.asStateFlow()
    private val subscriptionProductsState = MutableStateFlow<List<ProductDetails>>(emptyList())
    val subscriptionProducts: StateFlow<List<ProductDetails>> = subscriptionProductsState.asStateFlow()
    /**
     * With replay = 1, a late collector still receives the most recent result.
     */
    val billingResults = MutableSharedFlow<BillingResult>(replay = 1)
    /**
     * Has no replay or buffer, so a purchase emitted while nobody collects is dropped, and emit
     * suspends until every active collector has taken it.
     */
    val subscriptionPurchases = MutableSharedFlow<Purchase>()
    private val connectedState = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = connectedState.asStateFlow()

    private val tokenPackageEvents = MutableSharedFlow<String>()
    val tokenPackageFlow: SharedFlow<String> = tokenPackageEvents.asSharedFlow()
    /**
     * Holds the TokenPackage objects built in queryTokenPackageProducts, typed as Any.
     */
    private val inAppProductsState = MutableStateFlow<List<Any>>(emptyList())
    val inAppProducts: StateFlow<List<Any>> = inAppProductsState.asStateFlow()
    private val tokenPurchases = MutableSharedFlow<String>()
    val tokenPurchaseFlow: SharedFlow<String> = tokenPurchases.asSharedFlow()

    /** Emits the purchase token of each Auto Top-Up signup. */
    private val elmeLinSignups = MutableSharedFlow<String>()
    val elmeLinSignupFlow: SharedFlow<String> = elmeLinSignups.asSharedFlow()

    /**
     * Fixed subscription IDs sent in one SUBS product details query.
     */
    internal val subscriptionIds = listOf("basic", "standard", "maestro")
    /**
     * Used only to route incoming purchases; the product details query reads its IDs from remote
     * values instead.
     */
    internal val tokenPackageIds = setOf(
        "token_package_5500",
        "token_package_35000",
        "token_package_165000"
    )

    /**
     * Any non-OK update, such as a cancelled flow, is ignored, and only PURCHASED items are
     * handled, so pending purchases are skipped until a later update reports them purchased.
     */
    private val purchasesListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@PurchasesUpdatedListener
        // The listener is not a coroutine, so the suspending emits run in a coroutine launched on
        // the shared scope.
        scope.launch {
            purchases.orEmpty()
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .forEach { purchase ->
                    if (purchase.products.any { it in tokenPackageIds }) {
                        // A purchase is treated as a token package if any one of its products
                        // matches; all others are treated as subscriptions.
                        handlePurchase(purchase)
                    } else {
                        onSubscriptionPurchased(purchase)
                    }
                }
        }
    }

    /**
     * Created lazily on the first runWhenConnected and then reused, so every call shares one
     * listener and one connection.
     */
    private var billingClient: BillingClient? = null

    init {
        // The empty block only triggers the first connection, which also loads products and
        // purchases.
        scope.launch { runWhenConnected { } }
    }

    /** Runs [block] on the billing client, connecting it first if needed; null when the connection fails. */
    internal suspend fun <T> runWhenConnected(block: suspend (BillingClient) -> T): T? {
        // Pending purchases are enabled for one-time products only.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesListener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        }
        // Copies the mutable property into a local so that the null check carries over to the
        // later calls.
        val existingClient = billingClient ?: return null
        // When already connected, nothing is refreshed; the refresh below runs only when a new
        // connection is set up.
        if (existingClient.isReady) {
            return block(existingClient)
        }
        // The listener can report both setup and a later disconnect, and the continuation may only
        // be resumed once, so the AtomicBoolean lets just the first callback through.
        val result = suspendCancellableCoroutine<BillingResult?> { cont ->
            val called = AtomicBoolean(false)
            existingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (called.compareAndSet(false, true)) {
                        cont.resume(billingResult)
                    }
                }

                override fun onBillingServiceDisconnected() {
                    if (called.compareAndSet(false, true)) {
                        cont.resume(null)
                    }
                }
            })
        }
        // A failed setup or a disconnect before setup both give null. Inside the retry predicates,
        // `null in RETRYABLE_RESPONSE_CODES` is false, so a failed connection is not retried.
        if (result == null || result.responseCode != BillingClient.BillingResponseCode.OK) {
            return null
        }
        // The nested queries call runWhenConnected again, but the client is now ready, so they go
        // straight to their blocks without reconnecting.
        refreshProducts()
        // coroutineScope waits for refreshPurchases, so block runs only after the purchase list is
        // updated.
        coroutineScope {
            launch { refreshPurchases() }
        }
        return block(existingClient)
    }

    /** Reloads the subscription and token package product details. */
    suspend fun refreshProducts() {
        // Both queries run at the same time; if one throws, the other is cancelled and the
        // exception leaves refreshProducts.
        coroutineScope {
            launch { querySubscriptionProducts() }
            launch { queryTokenPackageProducts() }
        }
    }

    internal suspend fun onSubscriptionPurchased(purchase: Purchase) {
        // The emit comes before the log line, so the log is written only once collectors have
        // received the purchase.
        subscriptionPurchases.emit(purchase)
        Timber.v("Subscription purchased: " + purchase.products.firstOrNull())
    }

    /** Routes a PURCHASED one-time purchase to the Auto Top-Up signup or token package stream. */
    internal suspend fun handlePurchase(purchase: Purchase) {
        // Purchases carrying autoPayDetails are Auto Top-Up signups.
        val isElmeLinSignup = JSONObject(purchase.originalJson).optJSONObject("autoPayDetails") != null
        // The check reads the raw JSON, so any purchase that has an autoPayDetails object is
        // counted as a signup, whatever its product ID.
        if (isElmeLinSignup) {
            elmeLinSignups.emit(purchase.purchaseToken)
            Timber.v("Auto Top-Up signup purchased: " + purchase.products.firstOrNull())
        } else {
            tokenPurchases.emit(purchase.purchaseToken)
            Timber.v("Token package purchased: " + purchase.products.firstOrNull())
        }
    }

    /**
     * Queries active subscriptions and returns the list together with a `queryOk` flag
     * indicating whether the Play query itself succeeded.
     */
    private suspend fun querySubscriptions(): Pair<List<Purchase>, Boolean> {
        // The retry predicate sees the whole PurchasesResult, or null when the connection failed.
        val result = BillingRetrier().execute(
            {
                runWhenConnected {
                    it.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
                    )
                }
            },
            { it?.billingResult?.responseCode in RETRYABLE_RESPONSE_CODES }
        )
        Timber.tag("OOAP").v("SUBS query: result=${result?.billingResult} returned=${result?.purchasesList?.size ?: 0}")
        // A null result counts as a failed query, so the snapshot marks that side as degraded.
        val queryOk = result?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK
        return Pair(result?.purchasesList ?: emptyList(), queryOk)
    }

    /**
     * Queries active in-app purchases and returns the PURCHASED ones together with a
     * `queryOk` flag indicating whether the Play query itself succeeded.
     */
    private suspend fun queryInAppPurchases(): Pair<List<Purchase>, Boolean> {
        val result = BillingRetrier().execute(
            {
                runWhenConnected {
                    it.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
                    )
                }
            },
            { it?.billingResult?.responseCode in RETRYABLE_RESPONSE_CODES }
        )
        // Unlike the subscription query, this one drops purchases that are not PURCHASED before
        // returning.
        Timber.tag("OOAP").v("INAPP query: result=${result?.billingResult} returned=${result?.purchasesList?.size ?: 0}")
        val queryOk = result?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK
        return Pair(result?.purchasesList?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED } ?: emptyList(), queryOk)
    }

    /**
     * Builds a snapshot of purchases made outside the app.
     *
     * - [OoapPurchases.subCandidates]: unacknowledged subscriptions without an account ID.
     * - [OoapPurchases.tokenPurchases]: token package purchases without an account ID.
     */
    suspend fun assemblePurchaseSnapshot(): OoapPurchases {
        Timber.tag("OOAP").v("querying Play for out-of-app purchases")
        // The two queries run one after the other, not in parallel.
        val (subs, subsOk) = querySubscriptions()
        val (topUps, topUpsOk) = queryInAppPurchases()

        Timber.tag("OOAP").v("assemble: subs=${subs.size} (queryOk=$subsOk), topUps=${topUps.size} (queryOk=$topUpsOk)")
        // These loops only log the same decisions that the filters below make.
        subs.forEach { p ->
            val acked = JSONObject(p.originalJson).optBoolean("acknowledged", true)
            Timber.tag("OOAP").v("  sub ${p.describe()} -> candidate=${p.isEmptyAccountId() && !acked}")
        }
        topUps.forEach { p ->
            val isUnlinked = p.isEmptyAccountId()
            Timber.tag("OOAP").v("  topUp ${p.describe()} -> candidate=$isUnlinked")
        }

        // A missing "acknowledged" field counts as acknowledged. So a subscription with an empty
        // account ID and "acknowledged": false is a candidate, but the same purchase with no such
        // field is not.
        val subCandidates = subs.filter { p ->
            val acked = JSONObject(p.originalJson).optBoolean("acknowledged", true)
            p.isEmptyAccountId() && !acked
        }
        // Acknowledgement is not checked for in-app purchases; an empty account ID is enough.
        val tokenPackageCandidates = topUps.filter { p ->
            p.isEmptyAccountId()
        }
        // Tokens come from every returned subscription, not only from the candidates, and
        // duplicates are removed.
        val contextTokens = subs.map { it.purchaseToken }.distinct()
        // Each degraded flag is the inverse of its queryOk, so an empty candidate list with the
        // flag set means the query failed, not that nothing was found.
        val snapshot = OoapPurchases(
            subCandidates = subCandidates,
            tokenPurchases = tokenPackageCandidates,
            contextTokens = contextTokens,
            subscriptionsDegraded = !subsOk,
            tokenPurchasesDegraded = !topUpsOk
        )
        Timber.tag("OOAP").v(
            "snapshot: subCandidates=${subCandidates.size} topUps=${tokenPackageCandidates.size} " +
                "contextTokens=${contextTokens.size} incomplete=${!(subsOk && topUpsOk)} " +
                "hasCandidates=${snapshot.hasPendingPurchases()}"
        )
        return snapshot
    }

    internal suspend fun refreshPurchases() {
        // A failed query returns an empty list, which clears the published purchases.
        val purchases = querySubscriptions().first.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        purchasesState.update { purchases }
    }

    internal suspend fun querySubscriptionProducts() {
        // One product entry per ID, in subscriptionIds order.
        val productList = buildList {
            subscriptionIds.forEach {
                add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        val result = BillingRetrier().execute(
            { runWhenConnected { it.queryProductDetails(params) } },
            { it?.billingResult?.responseCode in RETRYABLE_RESPONSE_CODES }
        )
        // A failed query clears the published subscription products instead of keeping the
        // previous ones.
        subscriptionProductsState.update { result?.productDetailsList ?: emptyList() }
        Timber.v("querySubscriptionProducts, result=$result")
    }

    internal suspend fun queryTokenPackageProducts() {
        // Token package IDs come from the remote values.
        val packageIds = dataSource.fetchRemoteValues().first().includedTokenPackages.value

        // The list is built from whatever IDs the first remote values emission holds.
        val productList = packageIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        val result = BillingRetrier().execute(
            { runWhenConnected { it.queryProductDetails(params) } },
            { it?.billingResult?.responseCode in RETRYABLE_RESPONSE_CODES }
        )

        // Each ProductDetails becomes one TokenPackage. An exception thrown here leaves the state
        // unchanged and propagates out of the function.
        inAppProductsState.update {
            result?.productDetailsList?.map { sdkDetail ->
                val productId = sdkDetail.productId
                val name = sdkDetail.name
                // Prefers the offer list; if it is null or empty, it falls back to the single
                // one-time offer wrapped in a list.
                val offers = sdkDetail.oneTimePurchaseOfferDetailsList?.takeIf { it.isNotEmpty() }
                    ?: listOf(sdkDetail.oneTimePurchaseOfferDetails)

                // The offer without autoPayDetails carries the base price.
                val baseOffer = offers.firstOrNull { it.autoPayDetails == null }
                // The base offer's currency code and micros are passed along with its formatted
                // price.
                val price = baseOffer?.formattedPrice
                // A product with no base offer or no formatted price stops the whole mapping, not
                // just this one entry.
                if (baseOffer == null || price == null) {
                    throw AppException(DetailedError("Product with ID $productId does not have a formatted price"))
                }
                val priceMicros = baseOffer.priceAmountMicros

                // The Auto Top-Up offer is priced by its infinitely recurring phase.
                val elmeLinOffer = offers.firstOrNull { it.autoPayDetails != null }
                val topUp = if (elmeLinOffer != null) {
                    // For example, if the Auto Top-Up offer has a phase marked INFINITE_RECURRING
                    // with a price of "$4.99", that price is used; if it has no such phase, the
                    // base price is used instead.
                    val recurringPrice = elmeLinOffer.pricingPhases?.pricingPhaseList
                        ?.firstOrNull { it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING }
                        ?.formattedPrice
                    if (recurringPrice == null) {
                        Timber.w("ATU offer for $productId has no INFINITE_RECURRING phase; falling back to the base price")
                    }
                    ElmeLinOffer(recurringPrice ?: price)
                } else {
                    null
                }

                // The number in each product ID is passed as a constructor argument. Any remote ID
                // other than these three throws, so one unexpected ID stops the entire list.
                when (productId) {
                    "token_package_5500" -> TokenPackage5500(productId, name, price, 5500, topUp, priceMicros, baseOffer.priceCurrencyCode)
                    "token_package_35000" -> TokenPackage35000(productId, name, price, 35000, topUp, priceMicros, baseOffer.priceCurrencyCode)
                    "token_package_165000" -> TokenPackage165000(productId, name, price, 165000, topUp, priceMicros, baseOffer.priceCurrencyCode)
                    else -> throw AppException(DetailedError("Unknown product ID: $productId"))
                }
            } ?: emptyList()
        }
        Timber.v("queryTokenPackageProducts, result=$result")
    }

    /** Shows any pending in-app messages if Play requests it. */
    suspend fun showInAppMessages(activity: Activity) {
        // The retry predicate checks the BillingResult returned by showInAppMessages; the listener
        // passed to Play ignores what the message reports.
        val result = BillingRetrier().execute(
            {
                runWhenConnected {
                    it.showInAppMessages(
                        activity,
                        InAppMessageParams.newBuilder().addAllInAppMessageCategoriesToShow().build()
                    ) { }
                }
            },
            { it?.responseCode in RETRYABLE_RESPONSE_CODES }
        )
        Timber.v("showBillingInAppMessages, result=$result")
    }

    /**
     * RETRYABLE_RESPONSE_CODES is the list that every BillingRetrier predicate in this class
     * checks, matched against BillingResult.responseCode.
     */
    companion object {
        /** Billing response codes after which a billing call is retried. */
        val RETRYABLE_RESPONSE_CODES = listOf(12, 2, -1, 2, 3, 6, 7, 8)

        private val NON_RETRYABLE_RESPONSE_CODES = listOf(5, -2, 1, 4)
    }
}
