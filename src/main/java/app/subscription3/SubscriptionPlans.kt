/*
 * Turns billing catalogue items and domain plan details into SubscriptionPlanState cards, and maps
 * the user's plan back to a catalogue item or item class. toPlanUiModel builds a card from a
 * catalogue item alone, with most texts taken from string resources. buildPlanListing looks up
 * each domain plan by lowercase name in the monthly and yearly catalogue maps, calls buildPlanItem
 * for each, and returns two lists in AllPlans. Prices come from priceMicros divided by 1_000_000,
 * and yearly prices are divided by 12 more to give a per-month figure. resolveBillingPeriod
 * switches to the other period when the requested card list is empty.
 */
package app.subscription3

import ai.leonardo.leonardo.R
import app.model.BasicPlan
import app.model.FreePlan
import app.model.ProPlan
import app.model.StandardPlan
import android.icu.text.NumberFormat
import android.icu.util.Currency
import app.billing.state.getUpdateType as getChangeType
import app.billing.state.BillingPeriod
import app.billing.state.PlanChangeType as ChangeType
import app.billing.state.Essential as EssentialProduct
import app.billing.state.Free as FreeProduct
import app.billing.state.PremiumProduct as PremiumPlan
import app.billing.state.PlanDetails as PurchaseDetails
import app.billing.state.PlanItem as PurchaseItem
import app.billing.state.UltimateProduct as UltimatePlan
import app.configuration.SubscriptionSaleConfigDomain as SaleConfig
import app.error.LeoError as UserFacingError
import app.error2.AppException as FailureException
import app.billing2.BillingInterval as BillingCycle
import app.billing2.UserDetails
import app.generation.model.VideoModel
import app.tokens.ui.Resource
import app.tokens.ui.Text
import app.ui3.UiHelpers as TokenUiHelpers
import app.tokens.ui.UiText
import subscription.domain.models.SubscriptionPlanDetailsDomain
import subscription.domain.models.SubscriptionPlanInfoDomain
import timber.log.Timber
import java.util.Locale

/**
 * Bounds the accepted yearly discount percent. Values 0 and 100 fall outside it, so the
 * undiscounted-price divisor (1 - d/100) stays between 0.01 and 0.99.
 */
val quantityRange: IntRange =
    1..99

/**
 * Uses the default locale's currency layout with fraction digits fixed to the currency's default,
 * for example two for USD and none for JPY.
 */
fun currencyFormat(currencyCode: String?): NumberFormat {
    val currency = Currency.getInstance(currencyCode)
    return NumberFormat.getCurrencyInstance().apply {
        this.currency = currency
        minimumFractionDigits = currency.defaultFractionDigits
        maximumFractionDigits = currency.defaultFractionDigits
    }
}

/**
 * Free items always read as "forever", and paid items follow their own billing period. Any other
 * PurchaseItem subtype throws.
 */
fun billingPeriodLabel(plan: PurchaseItem): Resource =
    when (plan) {
        is FreeProduct -> Resource(R.string.subscription_per_forever, listOf())
        is EssentialProduct, is PremiumPlan, is UltimatePlan -> {
            when (plan.billingPeriod) {
                BillingPeriod.MONTHLY -> Resource(R.string.subscription_per_month, listOf())
                BillingPeriod.YEARLY  -> Resource(R.string.subscription_per_year, listOf())
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * A missing interval is treated as monthly.
 */
fun BillingCycle?.toBillingPeriod(): BillingPeriod =
    when (this) {
        null, BillingCycle.Monthly          -> BillingPeriod.MONTHLY
        BillingCycle.Yearly                 -> BillingPeriod.YEARLY
    }

/**
 * Combines a generic monthly or yearly label with the VideoModel found by the name of
 * plan.retryPolicy. isCompact is passed through to planWithPeriodLabel unchanged.
 */
internal fun SubscriptionPlanState.planTitle(isCompact: Boolean): Resource {
    val period = when (plan.billingPeriod) {
        BillingPeriod.MONTHLY -> Resource(R.string.general_plan_monthly, listOf())
        BillingPeriod.YEARLY  -> Resource(R.string.general_plan_yearly, listOf())
    }
    return TokenUiHelpers.planWithPeriodLabel(VideoModel.forName(plan.retryPolicy.name), period, isCompact)
}

/**
 * Builds a card from the item alone, with no domain details. isPopular and shouldUpsellYearlyPlan
 * are always false, and priceWithoutDiscount and yearlyPrice are always null.
 */
internal fun PurchaseItem.toPlanUiModel(): SubscriptionPlanState {
    val isFree = this is FreeProduct
    val name = when (this) {
        is FreeProduct     -> Text(this.name)
        is EssentialProduct -> Text(this.name)
        is PremiumPlan     -> Resource(R.string.subscription_plan_name_unlimited_suffix, listOf(this.name))
        is UltimatePlan    -> Resource(R.string.subscription_plan_name_unlimited_suffix, listOf(this.name))
        else -> throw NoWhenBranchMatchedException()
    }
    // Only yearly items get a per-month breakdown; free ones get empty text. priceMicros is
    // divided by 1_000_000 as a price in millionths, e.g. 120_000_000 yearly gives 10.00 per
    // month.
    val yearlyPrice = if (billingPeriod == BillingPeriod.YEARLY) {
        // A free yearly item gets a blank subtitle rather than null.
        if (isFree) Text("")
        else when (this) {
            is EssentialProduct, is PremiumPlan, is UltimatePlan -> {
                // The cast relies on all three paid types being PurchaseDetails, which carry the
                // currency code.
                val details = this as PurchaseDetails
                // The symbol is looked up for the default locale.
                val currencySymbol = Currency.getInstance(details.currencyCode).symbol
                // Yearly price spread over twelve months
                val floatVal = (details.priceMicros.toFloat() / 12) / 1_000_000
                // The amount is always formatted with exactly two decimals in the default locale.
                // The symbol is then put in front, whatever position the locale would give it.
                Resource(R.string.subscription_cost_breakdown_per_month_yearly,
                    listOf(
                        currencySymbol + java.text.NumberFormat.getNumberInstance(Locale.getDefault())
                            .apply { minimumFractionDigits = 2; maximumFractionDigits = 2 }
                            .format(floatVal)
                    )
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    } else null

    // A free item shows the resource text, and every paid item shows its formattedPrice.
    val price =
        if (isFree) Resource(R.string.subscription_free_formatted_price, listOf())
        else {
            // The shown price is the store's formatted price string, unchanged.
            val pt = (this as PurchaseDetails).formattedPrice
            Text(pt)
        }

    // Each pair is a title followed by its gradient variant, chosen by plan type.
    val header =
        if (isFree) {
            Pair(
                Resource(R.string.subscription_plan_free_benefits_title, listOf()),
                Resource(R.string.subscription_plan_free_benefits_title_gradient, listOf())
            )
        }
        else when (this) {
            is EssentialProduct -> Pair(
                Resource(R.string.subscription_plan_essential_benefits_title, listOf()),
                Resource(R.string.subscription_plan_essential_benefits_title_gradient, listOf())
            )
            is PremiumPlan -> Pair(
                Resource(R.string.subscription_plan_premium_benefits_title, listOf()),
                Resource(R.string.subscription_plan_premium_benefits_title_gradient, listOf())
            )
            is UltimatePlan -> Pair(
                Resource(R.string.subscription_plan_ultimate_benefits_title, listOf()),
                Resource(R.string.subscription_plan_ultimate_benefits_title_gradient, listOf())
            )
            else -> throw NoWhenBranchMatchedException()
        }

    // Benefit counts differ by type: free 10, essential 9, premium 10, ultimate 11.
    val featureIds =
        if (isFree) listOf(
                R.string.subscription_plan_free_benefit_1, R.string.subscription_plan_free_benefit_2,
                R.string.subscription_plan_free_benefit_3, R.string.subscription_plan_free_benefit_4,
                R.string.subscription_plan_free_benefit_5, R.string.subscription_plan_free_benefit_6,
                R.string.subscription_plan_free_benefit_7, R.string.subscription_plan_free_benefit_8,
                R.string.subscription_plan_free_benefit_9, R.string.subscription_plan_free_benefit_10
            )
        else when (this) {
            is EssentialProduct -> listOf(
                R.string.subscription_plan_essential_benefit_1,
                R.string.subscription_plan_essential_benefit_2, R.string.subscription_plan_essential_benefit_3,
                R.string.subscription_plan_essential_benefit_4, R.string.subscription_plan_essential_benefit_5,
                R.string.subscription_plan_essential_benefit_6, R.string.subscription_plan_essential_benefit_7,
                R.string.subscription_plan_essential_benefit_8, R.string.subscription_plan_essential_benefit_9
            )
            is PremiumPlan -> listOf(
                R.string.subscription_plan_premium_benefit_1, R.string.subscription_plan_premium_benefit_2,
                R.string.subscription_plan_premium_benefit_3, R.string.subscription_plan_premium_benefit_4,
                R.string.subscription_plan_premium_benefit_5, R.string.subscription_plan_premium_benefit_6,
                R.string.subscription_plan_premium_benefit_7, R.string.subscription_plan_premium_benefit_8,
                R.string.subscription_plan_premium_benefit_9, R.string.subscription_plan_premium_benefit_10
            )
            is UltimatePlan -> listOf(
                R.string.subscription_plan_ultimate_benefit_1,  R.string.subscription_plan_ultimate_benefit_2,
                R.string.subscription_plan_ultimate_benefit_3,  R.string.subscription_plan_ultimate_benefit_4,
                R.string.subscription_plan_ultimate_benefit_5,  R.string.subscription_plan_ultimate_benefit_6,
                R.string.subscription_plan_ultimate_benefit_7,  R.string.subscription_plan_ultimate_benefit_8,
                R.string.subscription_plan_ultimate_benefit_9,  R.string.subscription_plan_ultimate_benefit_10,
                R.string.subscription_plan_ultimate_benefit_11
            )
            else -> throw NoWhenBranchMatchedException()
        }

    // Each benefit is paired with a null highlight.
    return SubscriptionPlanState(
        planTitle = name,
        plan = this,
        price = price,
        billingPeriod = billingPeriodLabel(this),
        priceSubtitle = yearlyPrice,
        priceWithoutDiscount = null,
        benefitsHeader = header,
        benefits = featureIds.map { Pair(Resource(it, listOf()), null) },
        isPopular = false,
        yearlyPrice = null,
        // Like its other texts, the card's button label comes from the resources: the free plan's
        // or a paid plan's.
        defaultPlanButton = Resource(
            if (isFree) R.string.subscription_free_plan_button else R.string.subscription_plan_button,
            listOf(),
        ),
        shouldUpsellYearlyPlan = false,
    )
}

/**
 * Maps the user's plan tier to the catalogue class. Any tier other than the four listed throws
 * FailureException, whose message includes the plan.
 */
fun UserDetails.toPlanClass(): Class<out PurchaseItem> =
    when (plan) {
        FreePlan         -> FreeProduct::class.java
        BasicPlan        -> EssentialProduct::class.java
        StandardPlan     -> PremiumPlan::class.java
        ProPlan          -> UltimatePlan::class.java
        else             -> throw FailureException(
            UserFacingError("Unknown subscription plan: $plan")
        )
    }

/**
 * Returns the monthly cards first, then the yearly cards, each kept in domain plan order. Domain
 * plans with no matching catalogue item are dropped. One domain plan can appear in both lists.
 */
fun buildPlanListing(
    details: SubscriptionPlanDetailsDomain,
    currentPlan: PurchaseItem,
    allMonthlyPlans: List<PurchaseItem>,
    allYearlyPlans: List<PurchaseItem>,
    saleConfig: SaleConfig,
): AllPlans {
    val domainPlans =
        details.plans

    // Keys are the lowercase names of each item's retryPolicy. If two items share a key,
    // associateBy keeps the later one.
    val monthlyByName =
        allMonthlyPlans.associateBy { it.retryPolicy.name.lowercase() }

    val yearlyByName =
        allYearlyPlans.associateBy { it.retryPolicy.name.lowercase() }

    // The currency code comes from the first PurchaseDetails item, searching monthly items before
    // yearly ones, and is "USD" when there is none.
    val currency =
        (allMonthlyPlans + allYearlyPlans)
        .firstOrNull { it is PurchaseDetails }
        ?.let { it as PurchaseDetails }
        ?.let { it.currencyCode }
        ?: "USD"

    // Formats zero with no decimals in that currency, giving free cards a bare zero amount.
    val zeroString = NumberFormat.getCurrencyInstance().apply {
        this.currency = Currency.getInstance(currency)
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }.format(0L)
    val zeroText = Text(zeroString)

    return AllPlans(
        ArrayList(domainPlans.mapNotNull {
            buildPlanItem(
                yearlyByName = yearlyByName,
                monthlyByName = monthlyByName,
                details = details,
                zeroString = zeroText,
                saleConfig = saleConfig,
                currentPlan = currentPlan,
                domain = it,
                yearly = false,
            )
        }),
        ArrayList(domainPlans.mapNotNull {
            buildPlanItem(
                yearlyByName = yearlyByName,
                monthlyByName = monthlyByName,
                details = details,
                zeroString = zeroText,
                saleConfig = saleConfig,
                currentPlan = currentPlan,
                domain = it,
                yearly = true,
            )
        }),
    )
}

/**
 * Returns null when the catalogue has no item of the requested period for this domain plan.
 * buildPlanListing's mapNotNull drops those nulls.
 */
private fun buildPlanItem(
    yearlyByName: Map<String, PurchaseItem>,
    monthlyByName: Map<String, PurchaseItem>,
    details: SubscriptionPlanDetailsDomain,
    zeroString: Text,
    saleConfig: SaleConfig,
    currentPlan: PurchaseItem,
    domain: SubscriptionPlanInfoDomain,
    yearly: Boolean,
): SubscriptionPlanState? {
    // Matching ignores case. For example, a domain name "Premium" finds the key "premium".
    val plan = (if (yearly) yearlyByName else monthlyByName)[domain.name.lowercase()] ?: run {
        Timber.d("No matching plan found for plan name: ${domain.name}")
        return null
    }

    // Yearly plans are shown as a monthly price
    val price: Text = when (plan) {
        is FreeProduct      -> zeroString
        is EssentialProduct -> {
            // Yearly prices are spread over 12 months. For example, 119_990_000 micros yearly
            // gives 119.99 / 12 ≈ 9.999, which formats to 10.00 in a two-digit currency.
            val months = if (yearly) {
                12
            }
            else {
                1
            }
            val priceFloat = (plan.priceMicros.toFloat() / months) / 1_000_000
            Text(currencyFormat(plan.currencyCode).format(priceFloat))
        }
        is PremiumPlan -> {
            val months = if (yearly) {
                12
            }
            else {
                1
            }
            val priceFloat = (plan.priceMicros.toFloat() / months) / 1_000_000
            Text(currencyFormat(plan.currencyCode).format(priceFloat))
        }
        is UltimatePlan -> {
            val months = if (yearly) {
                12
            }
            else {
                1
            }
            val priceFloat = (plan.priceMicros.toFloat() / months) / 1_000_000
            Text(currencyFormat(plan.currencyCode).format(priceFloat))
        }
        else -> throw NoWhenBranchMatchedException()
    }

    // Price before the yearly sale discount, only while a discount is active
    val priceWithoutDiscount: Text? = if (yearly) {
        // Only yearly cards with a discount in 1..99 get a pre-discount price. At 20% with
        // 80_000_000 micros, 80_000_000 / 0.8 / 1_000_000 = 100.00. This is the whole-year figure,
        // and items that are not PurchaseDetails get blank text.
        if (saleConfig.universalYearlyDiscount in quantityRange) {
            when (plan) {
                is PurchaseDetails  -> {
                    Text(
                        currencyFormat(plan.currencyCode).format(
                            ((plan.priceMicros / (1 - (saleConfig.universalYearlyDiscount / 100f))) / 1_000_000)
                        )
                    )
                }
                else -> Text("")
            }
        }
        else {
            null
        }
    }
    else {
        null
    }

    // The full yearly price, undivided. Free yearly items get blank text, and monthly cards get
    // null.
    val annualPrice: Text? = if (yearly && plan is PurchaseDetails) {
        Text(
            currencyFormat(plan.currencyCode).format(
                plan.priceMicros.toFloat() / 1_000_000
            )
        )
    }
    else if (yearly && plan is FreeProduct) {
        Text("")
    }
    else {
        null
    }

    // Unlike toPlanUiModel, the header and benefits come from the domain plan's text. The gradient
    // half of the header is left blank.
    val benefitsHeader: Pair<UiText, UiText> =
        Pair(Text(domain.description), Text(""))

    // The highlight is kept only when the feature has one.
    val features: List<Pair<UiText, Text?>> =
        domain.features.map { feature ->
            Pair(
                first = Text(feature.text),
                second = feature.highlighted?.let { Text(it) },
            )
        }

    // Only monthly cards can suggest the yearly plan. The card's plan must differ from the current
    // one, and getChangeType must not rate the move as a downgrade.
    val isProviderPlan =
        if (!yearly) {
            currentPlan.retryPolicy != plan.retryPolicy && getChangeType(currentPlan, plan) != ChangeType.DOWNGRADE
        }
        else {
            false
        }

    // yearlyPrice is never null: monthly cards get blank text in its place.
    return SubscriptionPlanState(
        planTitle = Text(plan.name),
        plan = plan,
        price = price,
        billingPeriod = billingPeriodLabel(plan),
        priceSubtitle = if (yearly) annualPrice else null,
        priceWithoutDiscount = priceWithoutDiscount,
        benefitsHeader = benefitsHeader,
        benefits = features,
        isPopular = domain.isPopular,
        yearlyPrice = annualPrice ?: Text(""),
        defaultPlanButton = Text(details.defaultPlanButton),
        shouldUpsellYearlyPlan = isProviderPlan,
    )
}

/**
 * Builds an item for the user's current plan with a zero price, an empty formatted price and an
 * empty offer token. The currency is taken from the first PurchaseDetails in the catalogue, or
 * "USD" when there is none.
 */
fun createPlan(user: UserDetails, billingPeriod: BillingPeriod, catalogue: List<PurchaseItem>): PurchaseItem {
    val plan = user.plan

    // The name comes from the first catalogue item whose retryPolicy equals the user's plan, and
    // otherwise from the plan's own name.
    val name: String =
        catalogue
        .firstOrNull { it.retryPolicy == plan }
        ?.name
        ?: plan.name

    val currency: String =
        catalogue
        .filterIsInstance<PurchaseDetails>()
        .firstOrNull()
        ?.currencyCode
        ?: "USD"

    // Unknown tiers throw, just as in toPlanClass.
    return when (plan) {
        FreePlan     -> FreeProduct(billingPeriod)
        BasicPlan    -> EssentialProduct(name, billingPeriod, 0, "", "", currency)
        StandardPlan -> PremiumPlan(name, billingPeriod, 0, "", "", currency)
        ProPlan      -> UltimatePlan(name = name, basePlanBillingPeriod = billingPeriod, priceMicros = 0, formattedPrice = "", offerToken = "", currencyCode = currency)
        else -> throw FailureException(
            UserFacingError("Unknown subscription plan: $plan")
        )
    }
}

/**
 * Falls back to the other period when the requested list is empty, then converts the billing-state
 * value to this package's BillingPeriod. For example, MONTHLY with an empty monthly list gives
 * YEARLY. When both lists are empty, the requested period is still flipped.
 */
internal fun BillingPeriod.resolveBillingPeriod(
    monthly: List<SubscriptionPlanState>,
    yearly: List<SubscriptionPlanState>,
): app.subscription3.BillingPeriod =
    when {
        this == BillingPeriod.MONTHLY && monthly.isEmpty()   -> BillingPeriod.YEARLY
        this == BillingPeriod.YEARLY && yearly.isEmpty()     -> BillingPeriod.MONTHLY
        else -> this
    }
    .let {
        when (it) {
            BillingPeriod.MONTHLY -> app.subscription3.BillingPeriod.MONTHLY
            BillingPeriod.YEARLY  -> app.subscription3.BillingPeriod.YEARLY
        }
    }
