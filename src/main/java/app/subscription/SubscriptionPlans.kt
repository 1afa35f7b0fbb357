/*
 * Turns store plan items and a remote plan catalog into the cards shown on the subscription
 * screen. buildPlanPair is the entry point: it indexes monthly and yearly store items by
 * lowercased plan name, then calls buildPlanItem for each catalog entry in each period. Catalog
 * order therefore decides card order, and an entry with no matching store item is dropped.
 * toPlanItem instead builds a card from bundled string resources alone, and the currency and
 * period-label helpers serve both paths. createPlan and getPlanClass map the account's plan onto
 * the PlanItem subtypes, and resolveBillingCycle picks which period tab to show.
 */
package app.subscription

import ai.leonardo.leonardo.R
import android.icu.text.NumberFormat
import android.icu.util.Currency
import app.billing.state.BillingPeriod
import app.billing.state.Essential
import app.billing.state.Free
import app.billing.state.PlanChangeType
import app.billing.state.PlanDetails
import app.billing.state.PlanItem
import app.billing.state.PremiumProduct
import app.billing.state.UltimateProduct
import app.billing2.BillingInterval
import app.billing2.UserDetails
import app.catalog.PlanCatalog
import app.catalog.PlanEntry
import app.configuration.SubscriptionSaleConfigDomain
import app.core2.PlainText
import app.core2.ResourceText
import app.core2.UiText
import app.core2.planTitleWithPeriod
import app.error2.AppException
import app.billing.state.getUpdateType
import app.messages.ErrorMessage
import app.model.BasicPlan
import app.model.FreePlan
import app.model.ProPlan
import app.model.StandardPlan
import app.text.listOfElements
import java.util.Locale
import timber.log.Timber

/**
 * Builds a formatter for the default locale whose decimals follow the currency, so USD prints two
 * and JPY none; an unknown code makes Currency.getInstance throw.
 */
fun createCurrencyFormat(currencyCode: String): NumberFormat {
    val currency = Currency.getInstance(currencyCode)
    return (NumberFormat.getCurrencyInstance() as NumberFormat).apply {
        this.currency = currency
        // Equal minimum and maximum fix the number of decimals, so trailing zeros are kept: 5
        // prints as 5.00 in USD.
        val digits = currency.defaultFractionDigits
        minimumFractionDigits = digits
        maximumFractionDigits = digits
    }
}

/**
 * Free always reads as forever, and paid plans follow their billingPeriod. The when has no else
 * branch, so these four types cover every PlanItem.
 */
fun getPlanPeriodLabel(plan: PlanItem): ResourceText {
    return when (plan) {
        is Free -> {
            val args = arrayOf<Any>()
            ResourceText(R.string.subscription_per_forever, listOfElements(*args))
        }
        is Essential,
        is PremiumProduct,
        is UltimateProduct -> when (plan.billingPeriod) {
            BillingPeriod.MONTHLY -> ResourceText(R.string.subscription_per_month, listOfElements(*arrayOf<Any>()))
            BillingPeriod.YEARLY -> ResourceText(R.string.subscription_per_year, listOfElements(*arrayOf<Any>()))
        }
    }
}

/**
 * A missing interval is treated as monthly.
 */
fun BillingInterval?.toBillingPeriod(): BillingPeriod {
    return when (this) {
        BillingInterval.EVERY_MONTH -> BillingPeriod.MONTHLY
        BillingInterval.EVERY_YEAR -> BillingPeriod.YEARLY
        null -> BillingPeriod.MONTHLY
    }
}

/**
 * Picks the monthly or yearly label from the card's plan and passes it, with the plan model and
 * the upgrade flag, to planTitleWithPeriod.
 */
fun SubscriptionPlan.buildPlanBillingHeader(isUpgrade: Boolean): ResourceText {
    val planItem = plan
    val billingPeriodText = when (planItem.billingPeriod) {
        BillingPeriod.MONTHLY -> {
            val args = arrayOf<Any>()
            ResourceText(R.string.general_plan_monthly, listOfElements(*args))
        }
        BillingPeriod.YEARLY -> {
            val args = arrayOf<Any>()
            ResourceText(R.string.general_plan_yearly, listOfElements(*args))
        }
    }
    return planTitleWithPeriod(planItem.subscriptionPlan, billingPeriodText, isUpgrade)
}

/**
 * Builds a card only from bundled resources, with no catalog data. Free and Essential show their
 * raw name, while Premium and Ultimate wrap the name in a suffix string. Benefits are fixed per
 * tier (10, 9, 10 and 11 lines). originalPrice and yearlyPrice stay null, the button text is
 * empty, and isUpgrade and isPopular are always false.
 */
fun PlanItem.toPlanItem(): SubscriptionPlan {
    val isFree = this is Free

    val name = this.name
    val rawTitle = when {
        isFree || this is Essential ->
            PlainText(name)
        this is PremiumProduct || this is UltimateProduct ->
            ResourceText(R.string.subscription_plan_name_unlimited_suffix, listOfElements(name))
        else -> throw NoWhenBranchMatchedException()
    }
    val planTitle: UiText = rawTitle

    // Monthly breakdown shown as subtitle under the title (only on yearly cards)
    val subtitle = when {
        // Monthly items leave monthlyPrice null, and a yearly Free item gets empty text.
        billingPeriod != BillingPeriod.YEARLY -> null
        isFree -> PlainText("")
        this is Essential || this is PremiumProduct || this is UltimateProduct -> {
            val planDetails = this as PlanDetails
            // A plain number formatter is used, so the symbol always comes before the number,
            // whatever currency layout the locale uses.
            val symbol = Currency.getInstance(planDetails.currencyCode).symbol
            // Yearly micros are divided by 12 and then by a million. For example, 59_990_000
            // micros gives 4.999 units, which rounds to 5.00 with two fixed decimals and then
            // follows the symbol.
            val monthlyUnits = (planDetails.priceMicros.toFloat() / 12) / 1_000_000f
            val locale = Locale.getDefault()
            val numberFormat = java.text.NumberFormat.getNumberInstance(locale)
            numberFormat.minimumFractionDigits = 2
            numberFormat.maximumFractionDigits = 2
            ResourceText(
                R.string.subscription_cost_breakdown_per_month_yearly,
                listOfElements(symbol + numberFormat.format(monthlyUnits))
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }

    // Benefits header
    val rawBenefitsHeader: Pair<UiText, UiText?> = when {
        // The second element of each pair is the gradient-styled part of the header; every tier
        // fills both.
        isFree -> {
            val titleArgs = arrayOf<Any>()
            val title = ResourceText(R.string.subscription_plan_free_benefits_title, listOfElements(*titleArgs))
            val gradientArgs = arrayOf<Any>()
            val gradientTitle = ResourceText(R.string.subscription_plan_free_benefits_title_gradient, listOfElements(*gradientArgs))
            title to gradientTitle
        }
        this is Essential -> {
            val titleArgs = arrayOf<Any>()
            val title = ResourceText(R.string.subscription_plan_essential_benefits_title, listOfElements(*titleArgs))
            val gradientArgs = arrayOf<Any>()
            val gradientTitle = ResourceText(R.string.subscription_plan_essential_benefits_title_gradient, listOfElements(*gradientArgs))
            title to gradientTitle
        }
        this is PremiumProduct -> {
            val titleArgs = arrayOf<Any>()
            val title = ResourceText(R.string.subscription_plan_premium_benefits_title, listOfElements(*titleArgs))
            val gradientArgs = arrayOf<Any>()
            val gradientTitle = ResourceText(R.string.subscription_plan_premium_benefits_title_gradient, listOfElements(*gradientArgs))
            title to gradientTitle
        }
        this is UltimateProduct -> {
            val titleArgs = arrayOf<Any>()
            val title = ResourceText(R.string.subscription_plan_ultimate_benefits_title, listOfElements(*titleArgs))
            val gradientArgs = arrayOf<Any>()
            val gradientTitle = ResourceText(R.string.subscription_plan_ultimate_benefits_title_gradient, listOfElements(*gradientArgs))
            title to gradientTitle
        }
        else -> throw NoWhenBranchMatchedException()
    }

    // Free uses a localized resource, while paid tiers show the store's formattedPrice string
    // unchanged.
    val actualPrice = if (isFree) {
        val args = arrayOf<Any>()
        ResourceText(R.string.subscription_free_formatted_price, listOfElements(*args))
    } else {
        val planDetails = this as? PlanDetails
            ?: throw NoWhenBranchMatchedException()
        PlainText(planDetails.formattedPrice)
    }

    val period = getPlanPeriodLabel(this)

    val benefitResIds = when {
        isFree -> listOfElements(
            R.string.subscription_plan_free_benefit_1,
            R.string.subscription_plan_free_benefit_2,
            R.string.subscription_plan_free_benefit_3,
            R.string.subscription_plan_free_benefit_4,
            R.string.subscription_plan_free_benefit_5,
            R.string.subscription_plan_free_benefit_6,
            R.string.subscription_plan_free_benefit_7,
            R.string.subscription_plan_free_benefit_8,
            R.string.subscription_plan_free_benefit_9,
            R.string.subscription_plan_free_benefit_10,
        )
        this is Essential -> listOfElements(
            R.string.subscription_plan_essential_benefit_1,
            R.string.subscription_plan_essential_benefit_2,
            R.string.subscription_plan_essential_benefit_3,
            R.string.subscription_plan_essential_benefit_4,
            R.string.subscription_plan_essential_benefit_5,
            R.string.subscription_plan_essential_benefit_6,
            R.string.subscription_plan_essential_benefit_7,
            R.string.subscription_plan_essential_benefit_8,
            R.string.subscription_plan_essential_benefit_9,
        )
        this is PremiumProduct -> listOfElements(
            R.string.subscription_plan_premium_benefit_1,
            R.string.subscription_plan_premium_benefit_2,
            R.string.subscription_plan_premium_benefit_3,
            R.string.subscription_plan_premium_benefit_4,
            R.string.subscription_plan_premium_benefit_5,
            R.string.subscription_plan_premium_benefit_6,
            R.string.subscription_plan_premium_benefit_7,
            R.string.subscription_plan_premium_benefit_8,
            R.string.subscription_plan_premium_benefit_9,
            R.string.subscription_plan_premium_benefit_10,
        )
        this is UltimateProduct -> listOfElements(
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
            R.string.subscription_plan_ultimate_benefit_11,
        )
        else -> throw NoWhenBranchMatchedException()
    }
    // Each resource benefit has a null subtitle, unlike catalog benefits, which may carry one.
    val benefits = benefitResIds.map { r -> ResourceText(r, listOfElements(*arrayOf<Any>())) to null }

    return SubscriptionPlan(
        name = planTitle,
        plan = this,
        price = actualPrice,
        billingPeriod = period,
        monthlyPrice = subtitle,
        originalPrice = null,
        benefitsHeader = rawBenefitsHeader,
        benefits = benefits,
        isPopular = false,
        yearlyPrice = null,
        monthlyButtonText = "",
        isUpgrade = false,
    )
}

/**
 * Maps the account's plan model to its PlanItem subtype, for example StandardPlan to
 * PremiumProduct. Any other value throws AppException with the plan in the message.
 */
fun UserDetails.getPlanClass(): Class<*> {
    return when (plan) {
        FreePlan -> Free::class.java
        BasicPlan -> Essential::class.java
        StandardPlan -> PremiumProduct::class.java
        ProPlan -> UltimateProduct::class.java
        else -> throw AppException(ErrorMessage("Unknown subscription plan: $plan"))
    }
}

/**
 * Builds one card for a catalog entry in one period. It returns null after a debug log when no
 * store item of that period has the entry's name, so buildPlanPair drops the entry through
 * mapNotNull. On yearly cards the main price is per month, with the full annual amount and an
 * optional pre-discount price beside it.
 */
private fun buildPlanItem(
    yearlyPlanMap: LinkedHashMap<String, PlanItem>,
    monthlyPlanMap: LinkedHashMap<String, PlanItem>,
    planCatalog: PlanCatalog,
    defaultEmptyPrice: PlainText,
    subscriptionSaleConfig: SubscriptionSaleConfigDomain,
    currentPlan: PlanItem,
    planInfo: PlanEntry,
    isYearly: Boolean,
): SubscriptionPlan? {
    val lowerCaseKey = planInfo.planName.lowercase()
    // Both maps are keyed by the lowercased plan name, so the lookup ignores case.
    val item = (if (isYearly) yearlyPlanMap else monthlyPlanMap)[lowerCaseKey]
    if (item == null) {
        Timber.Forest.d(
            "No matching plan found for plan name: ${planInfo.planName}"
        )
        return null
    }
    // The divisor gives a monthly figure: a yearly item of 120_000_000 micros shows 120 / 12 = 10
    // units, and a monthly item keeps its full amount.
    val billingPeriod = if (isYearly) 12 else 1
    // Free reuses the shared zero price built in buildPlanPair.
    val priceAsText = if (item is Free) {
        defaultEmptyPrice
    } else if (item is Essential || item is PremiumProduct || item is UltimateProduct) {
        val microsToUnits = (item as PlanDetails).priceMicros.toFloat() / billingPeriod / 1_000_000f
        val formattedPrice = createCurrencyFormat(currencyCode = item.currencyCode)
            .format(microsToUnits)
        PlainText(formattedPrice)
    } else throw NoWhenBranchMatchedException()

    // Only yearly cards carry the full annual amount. A yearly Free card gets empty text so the
    // slot is still filled, and monthly cards get null.
    val yearlyPriceAsText = if (isYearly && item is PlanDetails) {
        val yearlyPrice = item.priceMicros.toFloat() / 1_000_000f
        PlainText(createCurrencyFormat(item.currencyCode).format(yearlyPrice))
    } else if (isYearly && item is Free) {
        PlainText("")
    } else null

    // An original price appears only on yearly cards, and only when the configured discount is
    // within 1..99. Any other value, including 0 and 100, gives null, which also keeps the divisor
    // below above zero.
    val originalPrice = if (isYearly) {
        val discountRange = DISCOUNT_PERCENT_RANGE
        val minDiscount = discountRange.first
        val maxDiscount = discountRange.last
        val yearlyDiscount = subscriptionSaleConfig.universalYearlyDiscount.takeIf { it in minDiscount..maxDiscount }
        if (yearlyDiscount != null) {
            if (item is PlanDetails) {
                // Reverses the discount: with 20 percent and 96_000_000 micros, 96 / (1 - 0.2) =
                // 120 units is shown.
                val originalUnits = item.priceMicros / (1 - yearlyDiscount / 100f) / 1_000_000f
                val formattedOriginalPrice = createCurrencyFormat(item.currencyCode).format(originalUnits)
                PlainText(formattedOriginalPrice)
            } else {
                PlainText("")
            }
        } else null
    } else null

    // yearlyPrice is never null. It is empty on monthly cards because yearlyPriceAsText is null
    // there.
    val displayedPricePerMonth = yearlyPriceAsText ?: PlainText("")

    // monthlyPrice therefore holds the full annual amount on yearly cards and null on monthly
    // ones.
    val yearlyPriceSubtitle = if (isYearly) yearlyPriceAsText else null
    val period = getPlanPeriodLabel(plan = item)
    val benefitsHeaderString = planInfo.benefitsHeader
    // Catalog headers have no gradient part, so the second element is empty text.
    val benefitsHeader = PlainText(benefitsHeaderString) to PlainText("")
    val benefits = planInfo.benefits.map {
        PlainText(it.text) to it.subtitle?.let { subtitleText -> PlainText(subtitleText) }
    }
    // Upgrade marking applies only to monthly cards that are not the user's current tier, and only
    // when getUpdateType does not classify the change as a downgrade.
    val isUpgrade = !isYearly &&
            currentPlan.subscriptionPlan != item.subscriptionPlan &&
            getUpdateType(currentPlan = currentPlan, newPlan = item) != PlanChangeType.DOWNGRADE

    return SubscriptionPlan(
        name = PlainText(item.name),
        plan = item,
        price = priceAsText,
        billingPeriod = period,
        monthlyPrice = yearlyPriceSubtitle,
        originalPrice = originalPrice,
        benefitsHeader = benefitsHeader,
        benefits = benefits,
        isPopular = planInfo.isPopular,
        yearlyPrice = displayedPricePerMonth,
        monthlyButtonText = planCatalog.defaultPlanButton,
        isUpgrade = isUpgrade,
    )
}

private val DISCOUNT_PERCENT_RANGE = 1..99

/**
 * Builds the monthly and yearly card lists in catalog order, with Free prices formatted in one
 * shared currency.
 */
fun buildPlanPair(
    planCatalog: PlanCatalog,
    currentPlan: PlanItem,
    allMonthlyPlans: List<PlanItem>,
    allYearlyPlans: List<PlanItem>,
    saleConfig: SubscriptionSaleConfigDomain,
): AllPlans {
    val availablePlans = planCatalog.entries

    // When two items share a plan name, associateBy keeps the last one.
    val monthlyPlanMap = allMonthlyPlans
        .associateBy { planItem -> planItem.subscriptionPlan.name.lowercase() }

    val yearlyPlanMap =
        allYearlyPlans.associateBy { planItem -> planItem.subscriptionPlan.name.lowercase() }

    // The currency comes from the first priced item, with yearly items checked first, and falls
    // back to USD when neither list has a PlanDetails.
    val currencyCode = ((allYearlyPlans + allMonthlyPlans).firstOrNull { it is PlanDetails } as PlanDetails?)?.currencyCode ?: "USD"

    // Free plans show a zero price without fraction digits
    val currency = Currency.getInstance(currencyCode)
    val zeroPriceFormat = NumberFormat.getCurrencyInstance()
    zeroPriceFormat.currency = currency
    zeroPriceFormat.minimumFractionDigits = 0
    zeroPriceFormat.maximumFractionDigits = 0
    // This zero text, for example $0 for USD in a US locale, is shared by every Free card in both
    // lists.
    val defaultEmptyPrice = PlainText(zeroPriceFormat.format(0L))

    // Both lists walk the same catalog entries, so a plan missing in one period is dropped only
    // from that period's list.
    return AllPlans(
        monthlyPlans = availablePlans.mapNotNull { plan ->
            buildPlanItem(
                planInfo = plan,
                isYearly = false,
                defaultEmptyPrice = defaultEmptyPrice,
                subscriptionSaleConfig = saleConfig,
                currentPlan = currentPlan,
                planCatalog = planCatalog,
                monthlyPlanMap = monthlyPlanMap,
                yearlyPlanMap = yearlyPlanMap,
            )
        },
        yearlyPlans = availablePlans.mapNotNull { plan ->
            buildPlanItem(
                planInfo = plan,
                isYearly = true,
                defaultEmptyPrice = defaultEmptyPrice,
                subscriptionSaleConfig = saleConfig,
                currentPlan = currentPlan,
                planCatalog = planCatalog,
                monthlyPlanMap = monthlyPlanMap,
                yearlyPlanMap = yearlyPlanMap,
            )
        }
    )
}

/**
 * Builds a PlanItem for the account's plan with no price data: priceMicros 0, empty formatted
 * prices and maxCredits 25. The name comes from the first catalogue item with the same plan model,
 * or else from the model itself. The currency comes from the first priced item, or else USD. Free
 * carries only the period, and an unknown plan throws AppException.
 */
fun createPlan(
    userDetails: UserDetails,
    billingPeriod: BillingPeriod,
    catalogue: List<PlanItem>,
): PlanItem {
    val plan = catalogue.firstOrNull { planItem ->
        planItem.subscriptionPlan == userDetails.plan
    }?.name ?: userDetails.plan.name

    return when (userDetails.plan) {
        FreePlan -> Free(
            billingPeriod = billingPeriod,
        )
        BasicPlan -> Essential(
            name = plan,
            billingPeriod = billingPeriod,
            priceMicros = 0,
            formattedPrice = "",
            formattedBasePlusOfferPrice = "",
            currencyCode = catalogue.filterIsInstance<PlanDetails>().firstOrNull()?.currencyCode ?: "USD",
            maxCredits = 25
        )
        StandardPlan -> PremiumProduct(
            name = plan,
            billingPeriod = billingPeriod,
            priceMicros = 0,
            formattedPrice = "",
            formattedBasePlusOfferPrice = "",
            currencyCode = catalogue.filterIsInstance<PlanDetails>().firstOrNull()?.currencyCode ?: "USD",
            maxCredits = 25
        )
        ProPlan -> UltimateProduct(
            name = plan,
            billingPeriod = billingPeriod,
            priceMicros = 0,
            formattedPrice = "",
            formattedBasePlusOfferPrice = "",
            currencyCode = catalogue.filterIsInstance<PlanDetails>().firstOrNull()?.currencyCode ?: "USD",
            maxCredits = 25
        )
        else -> throw AppException(ErrorMessage("Unknown subscription plan: ${userDetails.plan}"))
    }
}

/**
 * Uses this period unless its list is empty, in which case it switches to the other period. The
 * switch happens even when both lists are empty, so MONTHLY then yields YEARLY.
 */
fun BillingPeriod.resolveBillingCycle(
    monthlyPlans: List<SubscriptionPlan>,
    yearlyPlans: List<SubscriptionPlan>
): BillingCycle {
    val effectivePeriod = when {
        this == BillingPeriod.MONTHLY && monthlyPlans.isEmpty() -> BillingPeriod.YEARLY
        this == BillingPeriod.YEARLY && yearlyPlans.isEmpty() -> BillingPeriod.MONTHLY
        else -> this
    }

    return when (effectivePeriod) {
        BillingPeriod.MONTHLY -> BillingCycle.MONTHLY
        BillingPeriod.YEARLY -> BillingCycle.YEARLY
    }
}
