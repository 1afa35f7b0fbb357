/*
 * Turns store plans and a server plan catalog into SubscriptionPlan UI models. buildPlanOptions
 * indexes store plans by lowercase product name, derives one shared free-price text, and calls
 * createPlanItem once per catalog plan for each billing period, dropping catalog entries with no
 * matching store plan. toPlanUiModel builds a model from one PlanItem using fixed string resources
 * instead. Prices arrive in micros and are divided by 1,000,000 before formatting with
 * getCurrencyFormat.
 */
package app.subscription2

import ai.leonardo.leonardo.R
import android.icu.text.NumberFormat
import android.icu.util.Currency
import app.billing3.BillingPeriod
import app.billing3.EssentialPlan
import app.billing3.FreePlan
import app.billing3.PlanChangeType
import app.billing3.PlanItem
import app.billing3.PremiumPlan
import app.billing3.SubscriptionItem
import app.billing3.UltimatePlan
import app.config.SubscriptionSaleConfig
import app.error.UserFacingError
import app.error2.AppException
import app.generation.model.Plan
import app.imagepicker2.ComposeUtils
import app.payment.Frequency
import app.payment.UserDetails
import app.serial.CatalogPlan
import app.serial.PlanCatalog
import app.ui3.Resource
import app.ui3.Text
import app.ui3.UiHelpers
import app.ui3.UiText
import java.util.Locale
import timber.log.Timber

/**
 * Inclusive 1 to 99. A discount of 0 means no sale, and 100 is excluded because createPlanItem
 * divides by one minus the discount fraction.
 */
val DISCOUNT_RANGE = 1..99

/**
 * Uses the default locale's currency style for the given code, and Currency.getInstance throws for
 * an unknown code. Fraction digits are pinned to the currency's default, so USD shows two decimals
 * and JPY none; 9.999 with USD in an en-US locale becomes $10.00.
 */
fun getCurrencyFormat(currencyCode: String): NumberFormat {
    val currency = Currency.getInstance(currencyCode)
    val currencyFormat = NumberFormat.getCurrencyInstance()
    currencyFormat.currency = currency
    currencyFormat.minimumFractionDigits = currency.defaultFractionDigits
    currencyFormat.maximumFractionDigits = currency.defaultFractionDigits
    return currencyFormat
}


/**
 * FreePlan reads as per-forever whatever its billingPeriod. The when has no else, so these four
 * classes and the two periods cover every case.
 */
fun getPeriodLabel(plan: PlanItem) = when (plan) {
    is FreePlan -> Resource(R.string.subscription_per_forever, listOf())
    is EssentialPlan, is PremiumPlan, is UltimatePlan -> when (plan.billingPeriod) {
        BillingPeriod.MONTHLY -> Resource(R.string.subscription_per_month, listOf())
        BillingPeriod.YEARLY -> Resource(R.string.subscription_per_year, listOf())
    }
}


/**
 * A missing frequency is treated as monthly.
 */
fun Frequency?.toBillingPeriod(): BillingPeriod {
    return when (this) {
        Frequency.MONTHLY, null -> BillingPeriod.MONTHLY
        Frequency.YEARLY -> BillingPeriod.YEARLY
    }
}

fun SubscriptionPlan.createPlanHeader(compact: Boolean): Resource {
    val plan = this.plan
    val periodText = when (plan.billingPeriod) {
        BillingPeriod.MONTHLY -> Resource(R.string.general_plan_monthly, listOf())
        BillingPeriod.YEARLY -> Resource(R.string.general_plan_yearly, listOf())
    }
    return UiHelpers.planWithPeriodLabel(plan.productDetails, periodText, compact)
}

/**
 * Builds a model from fixed string resources for the plan's tier, unlike createPlanItem, which
 * takes its title and features from the catalog. Premium and Ultimate names get the unlimited
 * suffix.
 */
fun PlanItem.toPlanUiModel(): SubscriptionPlan {
    val plan = this
    val isFree = plan is FreePlan
    val planTitle = if (isFree || plan is EssentialPlan) {
        Text(plan.name)
    } else if (plan is PremiumPlan || plan is UltimatePlan) {
        Resource(R.string.subscription_plan_name_unlimited_suffix, listOf(plan.name))
    } else {
        throw NoWhenBranchMatchedException()
    }

    // Only yearly plans get a subtitle. Free plans get an empty text, and paid plans get a
    // two-decimal amount after the currency symbol; 120,000,000 micros gives 120 / 12 = 10.00.
    // Monthly plans get null.
    val priceSubtitle = if (plan.billingPeriod == BillingPeriod.YEARLY) {
        if (isFree) {
            Text("")
        } else if (plan is EssentialPlan || plan is PremiumPlan || plan is UltimatePlan) {
            // yearly price broken down per month, prices are in micros
            Resource(
                R.string.subscription_cost_breakdown_per_month_yearly,
                listOf(
                    ComposeUtils.concat(
                        Currency.getInstance((plan as SubscriptionItem).formattedPrice).symbol,
                        java.text.NumberFormat.getNumberInstance(Locale.getDefault()).apply {
                            minimumFractionDigits = 2
                            maximumFractionDigits = 2
                        }.format(plan.priceMicros.toFloat() / 12 / 1_000_000)
                    )
                )
            )
        } else {
            throw NoWhenBranchMatchedException()
        }
    } else null

    val benefits: Pair<UiText, UiText>
    if (isFree) {
        benefits = Pair(
            Resource(R.string.subscription_plan_free_benefits_title, listOf()),
            Resource(R.string.subscription_plan_free_benefits_title_gradient, listOf())
        )
    } else if (plan is EssentialPlan) {
        benefits = Pair(
            Resource(R.string.subscription_plan_essential_benefits_title, listOf()),
            Resource(R.string.subscription_plan_essential_benefits_title_gradient, listOf())
        )
    } else if (plan is PremiumPlan) {
        benefits = Pair(
            Resource(R.string.subscription_plan_premium_benefits_title, listOf()),
            Resource(R.string.subscription_plan_premium_benefits_title_gradient, listOf())
        )
    } else if (plan is UltimatePlan) {
        benefits = Pair(
            Resource(R.string.subscription_plan_ultimate_benefits_title, listOf()),
            Resource(R.string.subscription_plan_ultimate_benefits_title_gradient, listOf())
        )
    } else {
        throw NoWhenBranchMatchedException()
    }
    val planPrice: UiText
    if (isFree) {
        planPrice = Resource(R.string.subscription_free_formatted_price, listOf())
    } else if (plan is SubscriptionItem) {
        planPrice = Text(plan.currencyCode)
    } else {
        throw NoWhenBranchMatchedException()
    }

    val periodLabel = getPeriodLabel(plan)

    // Tiers have 10, 9, 10 and 11 rows; each row becomes a resource with a null subtitle.
    val featureStrings: Iterable<Int>
    if (isFree) {
        featureStrings = listOf(
            R.string.subscription_plan_free_benefit_1,
            R.string.subscription_plan_free_benefit_2,
            R.string.subscription_plan_free_benefit_3,
            R.string.subscription_plan_free_benefit_4,
            R.string.subscription_plan_free_benefit_5,
            R.string.subscription_plan_free_benefit_6,
            R.string.subscription_plan_free_benefit_7,
            R.string.subscription_plan_free_benefit_8,
            R.string.subscription_plan_free_benefit_9,
            R.string.subscription_plan_free_benefit_10
        )
    } else if (plan is EssentialPlan) {
        featureStrings = listOf(
            R.string.subscription_plan_essential_benefit_1,
            R.string.subscription_plan_essential_benefit_2,
            R.string.subscription_plan_essential_benefit_3,
            R.string.subscription_plan_essential_benefit_4,
            R.string.subscription_plan_essential_benefit_5,
            R.string.subscription_plan_essential_benefit_6,
            R.string.subscription_plan_essential_benefit_7,
            R.string.subscription_plan_essential_benefit_8,
            R.string.subscription_plan_essential_benefit_9
        )
    } else if (plan is PremiumPlan) {
        featureStrings = listOf(
            R.string.subscription_plan_premium_benefit_1,
            R.string.subscription_plan_premium_benefit_2,
            R.string.subscription_plan_premium_benefit_3,
            R.string.subscription_plan_premium_benefit_4,
            R.string.subscription_plan_premium_benefit_5,
            R.string.subscription_plan_premium_benefit_6,
            R.string.subscription_plan_premium_benefit_7,
            R.string.subscription_plan_premium_benefit_8,
            R.string.subscription_plan_premium_benefit_9,
            R.string.subscription_plan_premium_benefit_10
        )
    } else if (plan is UltimatePlan) {
        featureStrings = listOf(
            R.string.subscription_plan_ultimate_benefit_1,
            R.string.subscription_plan_ultimate_benefit_2,
            R.string.subscription_plan_ultimate_benefit_3,
            R.string.subscription_plan_ultimate_benefit_4,
            R.string.subscription_plan_ultimate_benefit_5,
            R.string.subscription_plan_ultimate_benefit_6,
            R.string.subscription_plan_ultimate_benefit_7,
            R.string.subscription_plan_ultimate_benefit_8,
            R.string.subscription_plan_ultimate_benefit_9,
            R.string.subscription_plan_ultimate_benefit_10,
            R.string.subscription_plan_ultimate_benefit_11
        )
    } else {
        throw NoWhenBranchMatchedException()
    }

    val features = featureStrings.map { feature ->
        Pair<UiText, UiText?>(
            Resource(feature, listOf()),
            null
        )
    }

    // Arguments are passed by position and must stay in SubscriptionPlan's parameter order.
    val model = SubscriptionPlan(
        planTitle,
        plan,
        planPrice,
        periodLabel,
        priceSubtitle,
        null,
        benefits,
        features,
        false,
        null,
        "",
        false
    )

    return model
}


/**
 * Any Plan value other than these four throws an AppException with a user-facing message.
 */
fun UserDetails.getPlanClass(): Class<out PlanItem> {
    return when (plan) {
        Plan.FreePlan -> FreePlan::class.java
        Plan.BasicPlan -> EssentialPlan::class.java
        Plan.StandardPlan -> PremiumPlan::class.java
        Plan.ProPlan -> UltimatePlan::class.java
        else -> throw AppException(UserFacingError("Unknown subscription plan: $plan"))
    }
}

/**
 * Both returned lists follow the catalog's order. A catalog plan appears only if a store plan of
 * that period has the same name, ignoring case.
 */
fun buildPlanOptions(
    planCatalog: PlanCatalog,
    currentPlan: PlanItem,
    allMonthlyPlans: List<PlanItem>,
    allYearlyPlans: List<PlanItem>,
    saleConfig: SubscriptionSaleConfig
): AllPlans {
    val catalogPlans = planCatalog.plans
    // capacity for the plan count at the default load factor, at least 16
    val monthlyPlansByName: LinkedHashMap<String, PlanItem> =
        allMonthlyPlans.associateByTo(
            destination = LinkedHashMap<String, PlanItem>(
                maxOf(
                    (allMonthlyPlans.size / 0.75f + 1).toInt(),
                    16
                )
            ),
            keySelector = { plan ->
                plan.productDetails.name.lowercase()
            }
        )

    // Sized like the monthly map: 4 plans give 4 / 0.75 + 1 = 6, raised to 16, and 30 plans give
    // 41. When two plans share a lowercase name, the later one replaces the earlier.
    val yearlyPlansByName: LinkedHashMap<String, PlanItem> =
        allYearlyPlans.associateByTo(
            destination = LinkedHashMap<String, PlanItem>(
                maxOf((allYearlyPlans.size / 0.75f + 1).toInt(), 16)
            ),
            keySelector = { plan ->
                plan.productDetails.name.lowercase()
            }
        )

    // Yearly plans are searched first. The first SubscriptionItem's formattedPrice serves as the
    // currency code for the free price, and USD is used when there is none.
    val fallbackSubscription =
        (allYearlyPlans + allMonthlyPlans)
            .firstNotNullOfOrNull { it as? SubscriptionItem }
    val catalogCurrencyCode =
        fallbackSubscription?.formattedPrice ?: "USD"

    val catalogCurrencyFormat =
        Currency.getInstance(catalogCurrencyCode)
            .let { currency ->
                NumberFormat.getCurrencyInstance()
                    .also {
                        it.currency = currency
                        // With zero fraction digits, the free price reads as a whole amount, such
                        // as $0 for USD in an en-US locale.
                        it.minimumFractionDigits = 0
                        it.maximumFractionDigits = 0
                    }
            }
    val freePriceText =
        Text(catalogCurrencyFormat.format(0L))

    // Each catalog plan is matched once per period; unmatched entries return null and mapNotNull
    // drops them.
    val monthlyPlans =
        catalogPlans.mapNotNull { catalogPlan ->
            createPlanItem(
                yearlyPlansByName,
                monthlyPlansByName,
                planCatalog,
                freePriceText,
                saleConfig,
                currentPlan,
                catalogPlan,
                isYearly = false
            )
        }

    val yearlyPlans =
        catalogPlans.mapNotNull { catalogPlan ->
            createPlanItem(
                yearlyPlansByName,
                monthlyPlansByName,
                planCatalog,
                freePriceText,
                saleConfig,
                currentPlan,
                catalogPlan,
                isYearly = true
            )
        }

    return AllPlans(
        monthlyPlans = monthlyPlans,
        yearlyPlans = yearlyPlans
    )
}

/**
 * Looks up the store plan of the requested period whose lowercase name equals the catalog plan's.
 * Returns null with a warning log when none matches.
 */
fun createPlanItem(
    yearlyPlansByName: LinkedHashMap<String, PlanItem>,
    monthlyPlansByName: LinkedHashMap<String, PlanItem>,
    planCatalog: PlanCatalog,
    freePriceText: Text,
    saleConfig: SubscriptionSaleConfig,
    currentUserPlan: PlanItem,
    catalogPlan: CatalogPlan,
    isYearly: Boolean
): SubscriptionPlan? {
    val matchedPlan = (if (isYearly)
        yearlyPlansByName
    else
        monthlyPlansByName
        )[
            catalogPlan.name.lowercase()
    ]

    if (matchedPlan == null) {
        Timber.w("No matching plan found for plan name: ${catalogPlan.name}")
        return null
    }

    val isFree = matchedPlan is FreePlan

    val yearlyPrice =
        if (isFree) {
            freePriceText
        } else if (
            matchedPlan is EssentialPlan ||
            matchedPlan is PremiumPlan ||
            matchedPlan is UltimatePlan
        ) {
            // The main price is always per month, so a yearly plan is divided by 12. For example,
            // 120,000,000 micros gives 10.0, shown as $10.00 for USD.
            val months = if (isYearly) 12 else 1
            val monthlyEquivalent =
                (matchedPlan as SubscriptionItem).priceMicros
                    .toFloat() / months / 1_000_000

            Text(
                getCurrencyFormat(matchedPlan.formattedPrice)
                    .format(monthlyEquivalent)
            )
        } else {
            throw NoWhenBranchMatchedException()
        }
    // Set only for yearly plans during a sale, this reverses the discount on the full yearly
    // price. With 120,000,000 micros and 20 percent off: 120,000,000 / 0.8 = 150,000,000, which
    // becomes 150.0, shown as $150.00. A plan that is not a SubscriptionItem gets an empty text;
    // otherwise it is null.
    val yearlyWithoutDiscount =
        if (isYearly &&
            saleConfig.universalYearlyDiscount in DISCOUNT_RANGE
        ) {
            if (matchedPlan is SubscriptionItem) {
                val discountedMonthly =
                    matchedPlan.priceMicros
                        .div(
                            1 - (saleConfig.universalYearlyDiscount / 100f)
                        ) / 1_000_000

                Text(
                    getCurrencyFormat(matchedPlan.formattedPrice)
                        .format(discountedMonthly)
                )
            } else {
                Text("")
            }
        } else {
            null
        }
    // This is the full yearly price, for example 120.00 from 120,000,000 micros. It is empty for a
    // free yearly plan and null for any monthly plan, so monthly cards get an empty
    // discountYearlySubtitle.
    val monthlyPriceString =
        if (isYearly && matchedPlan is SubscriptionItem) {
            Text(
                getCurrencyFormat(matchedPlan.formattedPrice)
                    .format(
                        matchedPlan.priceMicros.toFloat() / 1_000_000
                    )
            )
        } else if (isYearly && isFree) {
            Text("")
        } else {
            null
        }

    val billingPeriodLabel =
        getPeriodLabel(matchedPlan)

    // Benefits and feature rows come from the catalog. A feature without a subtitle keeps a null
    // second element.
    val title = catalogPlan.title
    val benefits = Pair(
        Text(title),
        Text("")
    )
    val featureRows = catalogPlan.features
        .map { feature ->
            Text(feature.title) to feature.subtitle?.let { Text(it) }
        }
    // True only for monthly cards whose product differs from the user's and whose change is not a
    // downgrade, so any other compareVersionOrder result counts. Yearly cards are never marked.
    val isPlanChange =
        !isYearly &&
                currentUserPlan.productDetails != matchedPlan.productDetails &&
                currentUserPlan.compareVersionOrder(matchedPlan) != PlanChangeType.DOWNGRADE
    return SubscriptionPlan(
        planName = Text(matchedPlan.name),
        plan = matchedPlan,
        priceText = yearlyPrice,
        billingPeriodLabelText = billingPeriodLabel,
        billingPeriodLabelSubtitle = monthlyPriceString.takeIf { isYearly },
        discountYearlyPrice = yearlyWithoutDiscount,
        benefits = benefits,
        featureRows = featureRows,
        isPopular = catalogPlan.isPopular,
        discountYearlySubtitle = monthlyPriceString ?: Text(""),
        planCatalogId = planCatalog.catalogId,
        isPlanUpgrade = isPlanChange
    )
}

/**
 * The name comes from the first catalogue item whose productDetails equals the user's plan,
 * falling back to the plan's own name. The currency code is the first SubscriptionItem's
 * formattedPrice, or USD.
 */
fun UserDetails.createPlan(
    billingPeriod: BillingPeriod,
    catalogue: List<PlanItem>
): PlanItem {
    val plan = plan
    val productDetails = plan
    val billingName = catalogue
        .firstOrNull {
            it.productDetails == productDetails
        }
        ?.name
        ?: plan.name
    val currencyCode = catalogue
        .filterIsInstance<SubscriptionItem>()
        .firstOrNull()
        ?.formattedPrice ?: "USD"
    // The three paid tiers share one argument list with zero price micros and differ only in
    // class.
    return when (plan) {

        Plan.FreePlan ->
            FreePlan(billingPeriod)

        Plan.BasicPlan ->
            EssentialPlan(
                billingName,
                billingPeriod,
                0L,
                "",
                "",
                currencyCode,
                25
            )

        Plan.StandardPlan ->
            PremiumPlan(
                billingName,
                billingPeriod,
                0L,
                "",
                "",
                currencyCode,
                25
            )

        Plan.ProPlan ->
            UltimatePlan(
                billingName,
                billingPeriod,
                0L,
                "",
                "",
                currencyCode,
                25
            )

        else ->
            throw AppException(
                UserFacingError(
                    "Unknown subscription plan: $plan"
                )
            )
    }
}

/**
 * Keeps the receiver unless its list is empty, then switches to the other period. MONTHLY with no
 * monthly plans returns YEARLY; if both lists are empty, the result is still the opposite period.
 */
fun BillingPeriod.findValidBillingPeriod(
    monthly: List<PlanItem>,
    yearly: List<PlanItem>
): BillingPeriodOption {
    val period =
        when {
            this == BillingPeriod.MONTHLY &&
                    monthly.isEmpty() -> BillingPeriod.YEARLY

            this == BillingPeriod.YEARLY &&
                    yearly.isEmpty() -> BillingPeriod.MONTHLY

            else -> this
        }
    return when (period) {
        BillingPeriod.MONTHLY -> BillingPeriodOption.MONTHLY
        BillingPeriod.YEARLY -> BillingPeriodOption.YEARLY
    }
}
