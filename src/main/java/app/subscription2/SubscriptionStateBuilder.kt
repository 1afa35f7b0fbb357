/*
 * Turns one combined emission of user, plans, purchases, pending replacement, eligibility, plan
 * variation and sale config into a subscription screen state and emits it to the collector. It
 * first moves a loading screen into a refresh state and stops with an error snackbar when there
 * are no plans. Next it acknowledges purchases. If that yields a refresh state, that state is
 * emitted and the call ends early, so content is built on a later emission. Otherwise it derives
 * the account mismatch, the external-management notice, the current and alternative plans and any
 * pending downgrade, and emits a SubscriptionContentState. The shared planIdRef keeps the same
 * replacement token from being handled again across calls.
 */
package app.subscription2

import ai.leonardo.leonardo.R
import app.analytics.events.PurchaseStatus
import subscription.events.SubscriptionPurchaseEvent
import app.auth.fields.GooglePlayProvider
import app.payment.PlanRepository
import app.payment.UserDetails
import app.auth.fields.WebProvider
import app.billing3.BaseSubscriptionDomain
import app.billing3.BillingPeriod
import app.billing3.FreePlan
import app.billing3.ProductType
import app.billing4.SnackbarDuration
import app.config.PlansVariationDomain
import app.configuration.SubscriptionSaleConfigDomain
import app.coroutines.awaitCall
import app.mapping.ErrorReport
import app.error2.AppException
import app.events.SubscriptionActivated
import app.features.FeatureFlag
import app.generation.model.FreePlan as GenFreePlan
import app.generation.model.FreePlusPlan
import app.generation.model.ProPlan
import app.generation.model.StandardPlan
import app.sso2.DelegatingHolder
import app.state6.SubscriptionReplacement
import app.subscription.SubscriptionCancelTracker
import app.time.dateFormatter
import app.ui5.SnackbarState
import app.ui.snackbar.type.ErrorSnackbarType
import app.ui.snackbar.type.SuccessSnackbarType
import app.ui.state.NestedScreenState
import app.ui.state.ScreenState
import app.ui.text.RawText
import app.ui.text.ResourceText
import app.ui.text.SubscriptionCardState
import app.ui.text.UiError
import app.ui.text.planDisplayName
import app.ui.text.rawText
import app.ui.text.resourceText
import com.android.billingclient.api.Purchase
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Holds no state of its own besides the injected collaborators; planIdRef is the only value it
 * writes, and callers share it between invocations.
 */
class SubscriptionStateBuilder(
    private val viewModel: SubscriptionViewModel,
    // Token of the last purchase that was handled here.
    private val planIdRef: Ref.ObjectRef<String?>,
    private val helper: DelegatingHolder,
    private val planRepository: PlanRepository,
    private val dispatcher: CoroutineScope,
    private val catalog: SubscriptionCancelTracker
) {

    /**
     * Expects at least seven positional values in a fixed order: user, plans, purchases, nullable
     * pending replacement, eligibility flag, plans variation and sale config. A wrong type at any
     * index throws ClassCastException before anything is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<ScreenState>, values: Array<out Any?>) {
        val user = values[0] as UserDetails
        @Suppress("UNCHECKED_CAST")
        val plans = values[1] as List<BaseSubscriptionDomain>
        @Suppress("UNCHECKED_CAST")
        val purchases = values[2] as List<Purchase>
        val pendingChange = values[3] as SubscriptionReplacement?
        val isEligible = values[4] as Boolean
        val plansVariation = values[5] as PlansVariationDomain
        val saleConfig = values[6] as SubscriptionSaleConfigDomain

        val isFeatureEnabled = viewModel.featureFlags.isEnabled(FeatureFlag.PLAN_NAMES)

        // A screen that is still loading switches to the refresh state, keeping the last content.
        viewModel.store.stateFlow.update { current ->
            val isLoading = when (current) {
                is SubscriptionLoadingState -> true
                is NestedScreenState -> current.inner is SubscriptionLoadingState
                else -> false
            }
            // previousContent is read from stateHolder rather than from the store being updated,
            // and becomes null when that state is not content.
            if (isLoading) {
                SubscriptionRefreshState(
                    previousContent = viewModel.stateHolder.currentState as? SubscriptionContentState
                )
            } else {
                current
            }
        }

        // Returning here skips acknowledgement entirely, so a pending purchase is left for a later
        // emission that has plans.
        if (plans.isEmpty()) {
            viewModel.errorReporter.report(ErrorReport("No subscription plans available"))
            collector.emit(SubscriptionRefreshState(snackbar = genericErrorSnackbar()))
            return
        }

        // Built whenever a replacement is present, even one already handled. It is then shown in
        // the content state and also triggers SubscriptionActivated further down.
        val successSnackbar = if (pendingChange != null) {
            val purchasedPlan = pendingChange.purchase.plan
            val periodText = when (purchasedPlan.billingPeriod) {
                BillingPeriod.MONTHLY -> ResourceText(R.string.general_plan_monthly, listOf())
                BillingPeriod.YEARLY -> ResourceText(R.string.general_plan_yearly, listOf())
            }
            val message = ResourceText(
                R.string.subscription_success_snackbar,
                listOf(planDisplayName(purchasedPlan.plan, periodText, isFeatureEnabled))
            )
            SnackbarState(SuccessSnackbarType, message, duration = SnackbarDuration.Indefinite)
        } else {
            null
        }

        // Acknowledges the new purchase, or any purchase left unacknowledged, and reloads the user.
        val refreshState: SubscriptionRefreshState? = try {
            // A null ref on the first run lets any token through. The same token arriving again
            // falls to the unacknowledged-purchase branch instead.
            if (pendingChange != null && pendingChange.purchaseToken != planIdRef.element) {
                val purchase = pendingChange.purchase
                viewModel.onPurchaseCompleted(purchase)
                viewModel.analytics.track(
                    SubscriptionPurchaseEvent(PurchaseStatus.Success, purchase.previousPlan, purchase.plan)
                )
                // The token is stored only after acknowledgement returns. An AppException thrown
                // here therefore leaves the ref unchanged, and the next emission treats this
                // replacement as new.
                awaitCall { helper.acknowledgePurchase(pendingChange.purchaseToken, ProductType.SUBSCRIPTION) }
                planIdRef.element = pendingChange.purchaseToken
                viewModel.onPurchaseAcknowledged(pendingChange.purchase)
                // Waits for one value of a reloaded user. The value itself is not used here.
                planRepository.getUser(false).first()
                SubscriptionRefreshState(
                    previousContent = viewModel.stateHolder.currentState as? SubscriptionContentState,
                    snackbar = successSnackbar
                )
            } else {
                // Only purchases carrying a non-empty account identifier qualify. Purchases
                // without one are never acknowledged by this branch, and neither is the token last
                // handled above.
                val unacknowledged = purchases.filter { purchase ->
                    !purchase.isAcknowledged &&
                        purchase.purchaseToken != planIdRef.element &&
                        !purchase.accountIdentifiers?.obfuscatedAccountId.isNullOrEmpty()
                }
                for (purchase in unacknowledged) {
                    val token = purchase.purchaseToken
                    awaitCall { helper.acknowledgePurchase(token, ProductType.SUBSCRIPTION) }
                }
                // The short-circuit skips the user reload when nothing was acknowledged. A
                // reloaded user equal to this emission's user means nothing changed, so content is
                // built now.
                if (unacknowledged.isNotEmpty() && planRepository.getUser(false).first() != user) {
                    SubscriptionRefreshState(
                        previousContent = viewModel.stateHolder.currentState as? SubscriptionContentState
                    )
                } else {
                    null
                }
            }
        } catch (e: AppException) {
            // Only AppException is absorbed. The flow then continues to build content, and other
            // exceptions propagate to the caller.
            viewModel.handleError(e)
            null
        }
        if (refreshState != null) {
            collector.emit(refreshState)
            return
        }

        // Example: a purchase tagged with account id "a" while user.id is "b" yields
        // DIFFERENT_LEO_ACCOUNT. This check wins over the Google-account case below.
        val ownedByOtherAccount = purchases.any { purchase ->
            val accountId = purchase.accountIdentifiers?.obfuscatedAccountId
            !accountId.isNullOrEmpty() && accountId != user.id
        }
        // A Google Play subscriber with no visible purchases is taken to be signed into a
        // different store account on this device.
        val missingGooglePurchase = user.paymentProvider == GooglePlayProvider && purchases.isEmpty()
        val accountMismatch = when {
            ownedByOtherAccount -> AccountMismatch.DIFFERENT_LEO_ACCOUNT
            missingGooglePurchase -> AccountMismatch.DIFFERENT_GOOGLE_ACCOUNT
            else -> null
        }

        val userPlan = user.plan
        // A paid plan not billed through Google Play counts as managed elsewhere. Only web-billed
        // users get the button.
        val managedExternally =
            userPlan != GenFreePlan && userPlan != FreePlusPlan && !user.subscription.isGooglePlay
        val externalNotice = if (managedExternally) {
            val message = viewModel.managedExternallyMessage(user)
            val action = if (user.paymentProvider == WebProvider) {
                NoticeAction(
                    ResourceText(R.string.subscription_managed_externally_button, listOf()),
                    RawText("https://shop.example/buy")
                )
            } else {
                null
            }
            ExternalSubscriptionNotice(
                ResourceText(R.string.subscription_managed_externally_title, listOf()),
                message,
                action
            )
        } else {
            // Reached only for free plans or Google Play subscriptions. A paused status here
            // always gets a notice with the button.
            val status = viewModel.subscriptionStatusProvider.getStatus()
            if (status != null && status.isPaused) {
                ExternalSubscriptionNotice(
                    resourceText(R.string.subscription_paused_title),
                    resourceText(
                        R.string.subscription_managed_externally_message_other,
                        resourceText(R.string.app_name)
                    ),
                    NoticeAction(
                        resourceText(R.string.subscription_managed_externally_button),
                        rawText("https://shop.example/buy")
                    )
                )
            } else {
                null
            }
        }

        val planClass = planClassOf(user)
        val billingInterval = user.billingInterval
        // Under the Default variation, a user with no billing interval is matched against yearly
        // plans. Every other combination goes through toBillingPeriod.
        val period = if (plansVariation is PlansVariationDomain.Default && billingInterval == null) {
            BillingPeriod.YEARLY
        } else {
            toBillingPeriod(billingInterval)
        }

        // The free plan has no billing period, so only its class is matched.
        val currentPlan = plans.firstOrNull { plan ->
            if (planClass == FreePlan::class.java) {
                plan.javaClass == planClass
            } else {
                plan.javaClass == planClass && plan.billingPeriod == period
            }
        } ?: run {
            // No exception is thrown when no plan matches. The mismatch is reported and a fallback
            // plan is used so the screen still renders.
            viewModel.errorReporter.report(
                ErrorReport("Current plan ${user.plan.name} $period is absent from the Play catalogue")
            )
            fallbackPlan(user, period, plans)
        }

        // Any period other than MONTHLY lands in the second list, which is treated as yearly.
        val (monthlyPlans, yearlyPlans) = plans.partition { it.billingPeriod == BillingPeriod.MONTHLY }
        val hasBothPeriods = monthlyPlans.isNotEmpty() && yearlyPlans.isNotEmpty()

        // The lookup keeps the current plan's billing period and falls back to the current plan
        // itself when no plan of that tier exists in the catalogue.
        val alternativeTier = if (currentPlan.plan is ProPlan) ProPlan::class.java else StandardPlan::class.java
        val alternativePlan = plans.firstOrNull {
            it.plan.javaClass == alternativeTier && it.billingPeriod == currentPlan.billingPeriod
        } ?: currentPlan

        // Downgrade info needs both the from and the to plan to be found in the catalogue with
        // matching plan and period. If either is missing, nothing is shown.
        val pendingUpdate = awaitCall { catalog.getPendingPlanUpdate(GooglePlayProvider) }
        val downgradeInfo = if (pendingUpdate != null) {
            val effectiveDate = pendingUpdate.effectiveDate
            val fromPlan = plans.firstOrNull {
                it.plan == pendingUpdate.fromPlan &&
                    it.billingPeriod == toBillingPeriod(pendingUpdate.fromInterval)
            }
            val toPlan = plans.firstOrNull {
                it.plan == pendingUpdate.toPlan &&
                    it.billingPeriod == toBillingPeriod(pendingUpdate.toInterval)
            }
            if (fromPlan != null && toPlan != null) {
                val fromText = ResourceText(
                    R.string.subscription_downgrade_plan_frequency,
                    listOf(fromPlan.name, fromPlan.billingPeriod.name.lowercase())
                )
                val toText = ResourceText(
                    R.string.subscription_downgrade_plan_frequency,
                    listOf(toPlan.name, toPlan.billingPeriod.name.lowercase())
                )
                // The effective date is shifted to the device's time zone before formatting. The
                // last argument turns true once the clock passes that instant.
                val formattedDate = effectiveDate.withZoneSameInstant(ZoneId.systemDefault()).format(dateFormatter())
                DowngradeInfo(fromText, toText, toPlan, formattedDate, viewModel.clock.now().isAfter(effectiveDate))
            } else {
                null
            }
        } else {
            null
        }

        // Read before the new state is emitted, so a refresh state set earlier in this call can
        // pass its scroll offset on.
        val refreshingState = viewModel.store.currentState as? SubscriptionRefreshState
        if (successSnackbar != null) {
            // Sent on every emission that carries a replacement, not only the one that was
            // acknowledged.
            viewModel.eventBus.send(SubscriptionActivated)
        }

        val sortedMonthly = monthlyPlans.sortedWith(PlanOrderComparator())
        val sortedYearly = yearlyPlans.sortedWith(PlanOrderComparator())

        // The when has a single branch, so only the Default variation is handled. getPlanDetails
        // may return null, which is handled below.
        val planDetails = when (plansVariation) {
            PlansVariationDomain.Default -> viewModel.subscriptionCancelTracker.getPlanDetails(plansVariation)
        }

        val state: ScreenState = if (planDetails == null) {
            viewModel.errorReporter.report(ErrorReport("Failed to retrieve plan details"))
            // This error state carries no previousContent, unlike the refresh states built during
            // acknowledgement.
            SubscriptionRefreshState(snackbar = genericErrorSnackbar())
        } else {
            val planOptions = buildPlanOptions(planDetails, currentPlan, sortedMonthly, sortedYearly, saleConfig)
            val monthlyOptions = planOptions.monthly
            val yearlyOptions = planOptions.yearly
            val saleBanner = SaleBanner(
                SaleDetails(planDetails.monthlyDiscount, planDetails.yearlyDiscount, saleConfig.isActive)
            )
            val cardState = SubscriptionCardState(
                user.plan,
                user.tokenBalance,
                user.paidTokenBalance,
                user.plan.monthlyTokens,
                user.rolloverTokenBalance,
                user.hasActiveSubscription,
                user.plan.isUnlimited,
                user.renewalDate,
                user.isCancelled,
                isEligible,
                isFeatureEnabled,
                user.isTrial
            )
            // The period selector opens on the period of the current plan.
            val selector = periodSelector(currentPlan.billingPeriod, monthlyOptions, yearlyOptions)
            // Falls back to 0 when the store was not in a refresh state or had no earlier content.
            val scrollOffset = refreshingState?.previousContent?.scrollOffset ?: 0.0f
            SubscriptionContentState(
                user.id,
                user,
                cardState,
                downgradeInfo,
                accountMismatch,
                externalNotice,
                selector,
                scrollOffset,
                monthlyOptions,
                yearlyOptions,
                planSummary(currentPlan),
                hasBothPeriods,
                planSummary(alternativePlan),
                saleBanner,
                successSnackbar
            )
        }
        collector.emit(state)
    }

    /**
     * The snackbar is always Indefinite with an empty action. The fifth argument is always false
     * because Short never equals Indefinite.
     */
    private fun genericErrorSnackbar(): SnackbarState {
        val snackbarType = ErrorSnackbarType(UiError.Generic())
        val error = UiError.Generic()
        val defaultDuration = SnackbarDuration.Short
        return SnackbarState(
            snackbarType,
            error.strings,
            null,
            SnackbarDuration.Indefinite,
            defaultDuration == SnackbarDuration.Indefinite,
            {}
        )
    }
}
