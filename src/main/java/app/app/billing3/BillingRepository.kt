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
import config.ConfigRepository
import app.error.LeoError as ProductCatalogError
import app.error2.FailureException as ProductCatalogException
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
import purchases.describe
import purchases.hasExactKnownProduct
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
    val subscriptionProductsState = MutableStateFlow(emptyList<un.g_2>())
    val subscriptionProductsFlow = subscriptionProductsState.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes late still receives the most recently emitted
     * value.
     */
    val updateEvents = MutableSharedFlow<un.c_2>(replay = 1)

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
    val elmeLinSignupsFlow = elmeLinSignups.asSharedFlow()

    /**
     * Billing client, created on first use.
     */
    private var billingClient: un.a_2? = null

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
    private val purchasesUpdatedListener = rp.i_2(3, this)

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
    private suspend fun <T> withConnectedClient(block: suspend (un.a_2) -> T): T? {
        // The client is built only once. Later calls reuse it even after a failed connection
        // attempt.
        if (billingClient == null) {
            val builder = he.f_2(context)
            builder.c = purchasesUpdatedListener
            builder.a = qi.e_2(14)
            if (builder.c == null) {
                throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            }
            if (builder.a == null) {
                throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
            }
            val pendingPurchasesParams = builder.a as qi.e_2
            val listener = builder.c as rp.i_2?
            billingClient = if (listener != null) {
                // The builder's a() result picks which client class is constructed. Both branches
                // pass the same params and builder.
                if (builder.a()) {
                    un.u_2(pendingPurchasesParams, context, listener, builder)
                } else {
                    un.a_2(pendingPurchasesParams, context, listener, builder)
                }
            } else {
                if (builder.a()) {
                    un.u_2(pendingPurchasesParams, context, builder)
                } else {
                    un.a_2(pendingPurchasesParams, context, builder)
                }
            }
        }
        // billingClient is a mutable property, so it is read into a local to get a stable non-null
        // reference.
        val client = billingClient ?: return null
        if (client.u()) {
            // Still connected, no refresh needed.
            return block(client)
        }
        val status = suspendCancellableCoroutine<un.c_2?> { continuation ->
            // Guards against resuming the continuation more than once.
            val once = AtomicBoolean(false)
            client.c(lz.t_2(once, continuation))
        }
        // A null status, or any result code other than 0, makes the whole call return null, so
        // block never runs.
        if (status == null || status.a != 0) {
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
        val subscriptions = querySubscriptions().first.filter { it.c() == 1 }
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
                val product = cj.k_2()
                product.a = planId
                product.b = "subs"
                add(product.a())
            }
        }
        val paramsBuilder = ns.c_2(23, false)
        paramsBuilder.B(productList)
        val queryProductDetailsParams = paramsBuilder.g()
        // withConnectedClient yields null when the connection fails, so result can be null.
        val result = qi.e_2(11).o(
            { withConnectedClient { client -> client.c(queryProductDetailsParams) } },
            { it?.a }
        )
        // A null result, or a result with no product list, leaves an empty list.
        subscriptionProductsState.update { result?.b.orEmpty() }
        Timber.d("querySubscriptionProducts, result=${result}")
    }

    /** Mirrors [querySubscriptionProducts] for the token-package IDs from the remote config. */
    private suspend fun queryTokenPackageProducts() {
        // Suspends until the config flow emits. The IDs come from the config, not from
        // tokenPackageIds.
        val config = configSource.configs().first()
        val productList = config.tokenPackages.productIds.map { skuId ->
            val product = cj.k_2()
            product.a = skuId
            product.b = "inapp"
            product.a()
        }
        val paramsBuilder = ns.c_2(23, false)
        paramsBuilder.B(productList)
        val queryProductDetailsParams = paramsBuilder.g()
        val result = qi.e_2(11).o(
            { withConnectedClient { client -> client.c(queryProductDetailsParams) } },
            { it?.a }
        )
        // If the mapping below throws, update never stores a value, so the previous list stays and
        // the exception propagates out of refreshAll.
        tokenPackageProductsState.update {
            result?.b?.map { productDetails ->
                val productId = productDetails.c
                val name = productDetails.f
                // Without an offer list, the single one-time offer is used.
                val offers = productDetails.j?.takeIf { it.isNotEmpty() } ?: listOf(productDetails.a())
                // The base offer is the first offer whose g is null. A missing base offer or
                // missing price aborts the whole mapping.
                val baseOffer = offers.firstOrNull { it.g == null }
                val formattedPrice = baseOffer?.a
                if (baseOffer == null || formattedPrice == null) {
                    throw ProductCatalogException(
                        ProductCatalogError("Product with ID $productId does not have a formatted price")
                    )
                }
                // For example, with offers [base with price P, offer with g set and a phase of
                // recurrence 1 priced R], the result is AutoTopUpPrice(R). Without such a phase it
                // falls back to AutoTopUpPrice(P), and with no second offer it is null.
                val elmeLinOffer = offers.firstOrNull { it.g != null }
                val elmeLinPrice = if (elmeLinOffer != null) {
                    // Recurrence mode 1 is the infinitely recurring phase.
                    val recurringPrice = elmeLinOffer.h?.a?.firstOrNull { it.d == 1 }?.a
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
                        productId, name, formattedPrice, 5500, elmeLinPrice, baseOffer.b, baseOffer.c
                    )
                    "token_package_35000" -> MediumTokenPackage(
                        productId, name, formattedPrice, 35000, elmeLinPrice, baseOffer.b, baseOffer.c
                    )
                    "token_package_165000" -> LargeTokenPackage(
                        productId, name, formattedPrice, 165000, elmeLinPrice, baseOffer.b, baseOffer.c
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
        Timber.d("Subscription purchased: ${purchase.b().first()}")
    }

    /**
     * Routes a completed in-app [Purchase]: an auto-top-up signup hands its purchase token to
     * [elmeLinSignups], any other purchase hands its token to [tokenPackagePurchases].
     */
    private suspend fun onPurchaseCompleted(purchase: Purchase) {
        // Only an auto-top-up signup carries the `autoPayDetails` object.
        val autoPayDetails = purchase.c.optJSONObject("autoPayDetails")?.let { uf.v_2(2, it) }
        if (autoPayDetails != null) {
            // Emission happens before logging and suspends until every collector has received the
            // value.
            elmeLinSignups.emit(purchase.d())
            Timber.d("Auto Top-Up signup purchased: ${purchase.b().first()}")
        } else {
            tokenPackagePurchases.emit(purchase.d())
            Timber.d("Token package purchased: ${purchase.b().first()}")
        }
    }

    /**
     * Queries owned subscription purchases. Returns the purchases (empty when none came back)
     * and whether the query succeeded.
     */
    private suspend fun querySubscriptions(): Pair<List<Purchase>, Boolean> {
        // withConnectedClient returns null on a connection failure, which yields an empty list
        // with success false.
        val response = qi.e_2(11).o(
            { withConnectedClient { client -> client.d("subs") } },
            { it?.a }
        )
        Timber.tag("OOAP").d("SUBS query: result=${response?.a} returned=${response?.b?.size ?: 0}")
        // Success means the response's result code a.a equals 0, and a null response counts as
        // failure.
        val success = response?.a?.a == 0
        return Pair(response?.b.orEmpty(), success)
    }

    /**
     * Queries owned in-app purchases. Returns the completed purchases (empty when none came
     * back) and whether the query succeeded.
     */
    private suspend fun queryInAppPurchases(): Pair<List<Purchase>, Boolean> {
        val response = qi.e_2(11).o(
            { withConnectedClient { client -> client.d("inapp") } },
            { it?.a }
        )
        Timber.tag("OOAP").d("INAPP query: result=${response?.a} returned=${response?.b?.size ?: 0}")
        val success = response?.a?.a == 0
        return Pair(
            response?.b?.filter { it.c() == 1 } ?: emptyList(),
            success
        )
    }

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
            val isCandidate = purchase.hasExactKnownProduct()
                && !purchase.c.optBoolean("acknowledged", true)
            Timber.tag("OOAP").d("  sub ${purchase.describe()} -> candidate=$isCandidate")
        }
        inAppPurchases.forEach { purchase ->
            Timber.tag("OOAP").d("  topUp ${purchase.describe()} -> candidate=${purchase.hasExactKnownProduct()}")
        }
        // Subscriptions count only while not yet acknowledged.
        val candidateSubscriptions = subscriptions
            .filter { it.hasExactKnownProduct() && !it.c.optBoolean("acknowledged", true) }
        val autoTopUps = inAppPurchases.filter { it.hasExactKnownProduct() }
        // Takes tokens from all subscriptions, acknowledged or not, with duplicates removed. For
        // example, [t1, t1, t2] becomes [t1, t2].
        val activeTokens = subscriptions
            .map { it.d() }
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
        Timber.tag("OOAP").d("snapshot: subCandidates=${candidateSubscriptions.size} topUps=${autoTopUps.size} contextTokens=${activeTokens.size} incomplete=$incomplete hasCandidates=${snapshot.hasCandidates()}")
        return snapshot
    }

    suspend fun showBillingInAppMessages(activity: Activity) {
        // The result is null when the connection fails, and it is only logged.
        val result = qi.e_2(11).o(
            { withConnectedClient { client -> client.f(activity) } },
            { it }
        )
        Timber.d("showBillingInAppMessages, result=${result}")
    }

    companion object {
        val RETRYABLE_RESPONSE_CODES = listOf(12, 2, -1, 2, 3, 6, 7, 8)

        private val NON_RETRYABLE_RESPONSE_CODES = listOf(5, -2, 1, 4)
    }
}
