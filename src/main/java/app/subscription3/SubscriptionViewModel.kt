/*
 * Runs the subscription screen's state and navigation as a ViewModel. UI state lives in a
 * SavedStateFlowHolder bound to the SavedStateHandle and starts as SubscriptionPlanStateDefault.
 * init launches BillingEventsCollector, and also a GenerationCoroutine whose failures go to a
 * SubscriptionFailureHandler. handleEvent turns each SubscriptionEvent into an analytics call, a
 * navigation, a purchase task or a state change, while handleFailure turns errors into a snackbar.
 * Every state change uses one loop: read flow.value, find the state bare or inside a
 * WrappedUiState, copy it with one field changed, rewrap it, and start again from a fresh read
 * whenever flow.i returns false.
 */
package app.subscription3

import account.ApplePlatform
import app.model2.ConnectionState
import account.SubscriptionInfo
import account.WebPlatform
import ai.leonardo.leonardo.R
import analytics2.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import billing.BillingEventsCollector
import app.billing3.BillingManager
import app.billing3.SubscriptionReplacement
import app.adapters.TaggedWrapper
import app.continuation.CoroutineUtils
import app.designsystem.state.SnackbarState
import app.error2.FailureException
import app.errors2.SubscriptionError
import app.flow.GenerationCoroutine
import app.errors.AuthErrorReporter
import app.nav.BaseNavigationViewModel
import mvi.InnerUiState
import mvi.UiState
import mvi.WrappedUiState
import app.navigation4.PaywallEntryPoint
import app.billing.model.ChangeType
import app.billing.model.FreeProduct
import app.billing.model.PurchaseDetails
import app.review.InAppReviewLauncher
import services.ServiceHolder
import app.state3.SavedStateFlowHolder
import app.state3.UpdateResult
import sync.PurchaseFlowTask
import app.subscription2.SubscriptionCancellationTracker
import app.subscription2.SubscriptionSyncer
import app.dispatch.StatefulSuspendTask
import app.clock.TimeProvider
import timber.log.Timber
import trackingevents.SubscriptionScreenClosedEvent
import trackingevents.SubscriptionScreenViewedEvent
import subscription.SubscriptionUpgradeEvent
import app.tokens.ui.Resource
import app.tokens.ui.TokenUiHelpers
import app.core.util.MiscUtils2
import app.ui4.MMVideoFieldNormalizer

/**
 * connectionState, subscriptionCancellationTracker and taggedWrapper are used only to start the
 * init coroutine, and savedStateHandle only to build stateHolder; none of them is kept as a
 * property.
 */
class SubscriptionViewModel(
    val playBillingManager: BillingManager,
    connectionState: ConnectionState,
    subscriptionCancellationTracker: SubscriptionCancellationTracker,
    taggedWrapper: TaggedWrapper,
    savedStateHandle: SavedStateHandle,
    val exceptionLogger: AuthErrorReporter,
    val analyticsTracker: AnalyticsTracker,
    val scope: MMVideoFieldNormalizer,
    internal val inAppReviewLauncher: InAppReviewLauncher,
    internal val cancellationTracker: SubscriptionCancellationTracker,
    internal val subscriptionSyncer: SubscriptionSyncer,
    internal val serviceHolder: ServiceHolder,
    internal val timeProvider: TimeProvider,
) : BaseNavigationViewModel() {

    /**
     * The single source of UI state for this class; handleFailure and handleEvent mutate its flow,
     * and provideStateHolder hands the same instance out.
     */
    private val stateHolder = SavedStateFlowHolder(
        savedStateHandle = savedStateHandle,
        scope = viewModelScope,
        key = "subscription-ui-state",
        default = SubscriptionPlanStateDefault(),
    )

    /**
     * Both launches run at construction, so collection begins before any event reaches
     * handleEvent.
     */
    init {
        MiscUtils2.launchSafely(this, BillingEventsCollector(this, null, 7))
        val ref = kotlin.jvm.internal.x_2()
        // ref is created fresh here and handed only to the GenerationCoroutine; errors from that
        // coroutine go to a SubscriptionFailureHandler built with argument 1.
        MiscUtils2.launchWithErrorHandler(
            this,
            GenerationCoroutine(this, connectionState, ref, taggedWrapper, subscriptionCancellationTracker, null),
            SubscriptionFailureHandler(this, null, 1),
        )
    }

    /**
     * Picks the message by comparing platform with ==: ApplePlatform gives the apple string,
     * WebPlatform the web string, and anything else the other string. Each message gets a nested
     * app_name Resource as its only format argument.
     */
    internal fun managedExternallyMessage(subscriptionInfo: SubscriptionInfo): Resource {
        val platform = subscriptionInfo.platform
        if (platform == ApplePlatform) {
            return Resource(
                R.string.subscription_managed_externally_message_apple,
                listOf<Any>(Resource(R.string.app_name, listOf<Any>())),
            )
        }
        if (platform == WebPlatform) {
            return Resource(
                R.string.subscription_managed_externally_message_web,
                listOf<Any>(Resource(R.string.app_name, listOf<Any>())),
            )
        }
        return Resource(
            R.string.subscription_managed_externally_message_other,
            listOf<Any>(Resource(R.string.app_name, listOf<Any>())),
        )
    }

    /**
     * Reports the error as a SubscriptionError whose message falls back to an empty string when
     * error.message is null. It then casts the result of errorToSnackbar to SnackbarState, so any
     * other return type throws a ClassCastException before the state is touched.
     */
    internal fun handleFailure(error: FailureException) {
        Timber.a.d(error)
        exceptionLogger.report(SubscriptionError(error.message ?: "", error))
        val snackbar = TokenUiHelpers.errorToSnackbar.invoke(error) as SnackbarState
        val flow = stateHolder.flow
        var expected: Any?
        var updated: UiState
        var result: UpdateResult?
        // Retries until the snackbar is set on the current state, unwrapping it if needed.
        do {
            val value = flow.value
            expected = value
            updated = value as UiState
            // match pairs the SubscriptionUiState with true when it was found inside a
            // WrappedUiState; it is null when neither form applies, for example a wrapper whose
            // inner state is of another type.
            val match: Pair<UiState, Boolean>? = if (updated is SubscriptionUiState) {
                Pair<UiState, Boolean>(updated, false)
            } else if (updated is WrappedUiState) {
                val inner = updated.inner() as? SubscriptionUiState
                if (inner != null) Pair<UiState, Boolean>(inner as UiState, true) else null
            } else {
                null
            }
            // With no match, updated stays equal to the value just read and result stays null, so
            // the state is not changed.
            val outcome: Pair<UiState, UpdateResult?> = if (match == null) {
                Pair(updated, null)
            } else {
                val previous = match.first
                val isWrapped = match.second
                val current = previous as SubscriptionUiState
                // A SubscriptionPlanState gets the snackbar directly. A default state with a
                // loadedState is replaced by that loaded state carrying the snackbar, and without
                // one the default itself carries it. Any other SubscriptionUiState subtype throws.
                val next: Any = if (current is SubscriptionPlanState) {
                    current.copy(snackbar = snackbar)
                } else {
                    if (current !is SubscriptionPlanStateDefault) {
                        throw androidx.fragment.app.a0_2()
                    }
                    val loaded = current.loadedState
                    if (loaded != null) loaded.copy(snackbar = snackbar) else current.copy(snackbar = snackbar)
                }
                // Rewrapping happens only when the state came from a wrapper, the value read is
                // still a WrappedUiState and next is an InnerUiState. For example, a wrapper
                // holding a plan state becomes the same wrapper with the updated plan state;
                // otherwise next replaces the whole value.
                val newValue = if (!isWrapped || updated !is WrappedUiState || next !is InnerUiState) next
                    else updated.withInner(next)
                Pair<UiState, UpdateResult?>(newValue as UiState, UpdateResult(previous, next))
            }
            result = outcome.second
            // updated takes the new value only when a match was found. The loop passes the value
            // read and updated to flow.i and starts over from a fresh read each time that call
            // returns false.
            if (result != null) {
                updated = outcome.first
            }
        } while (!flow.i(expected, updated))
    }

    /**
     * Only ChangeType.UPGRADE is tracked; downgrades and other change types return here.
     */
    internal fun trackUpgrade(replacement: SubscriptionReplacement) {
        if (replacement.changeType != ChangeType.UPGRADE) {
            return
        }
        val event = SubscriptionUpgradeEvent(replacement.oldProductId, replacement.newProductId)
        val tracker = analyticsTracker
        // The event is sent by a StatefulSuspendTask launched in the tracker's own scope, so the
        // log line below runs right after the launch, not after the event has been sent.
        CoroutineUtils.launch(tracker.scope, null, StatefulSuspendTask(tracker, event, null, 3))
        Timber.a.a("Upgrade event tracked with data: $event")
    }

    override fun provideStateHolder(): SavedStateFlowHolder = stateHolder

    /**
     * Object events are matched with == and data events with is. Every branch either returns, ends
     * the method, or throws for an unknown event, so at most one action runs per call.
     */
    fun handleEvent(event: SubscriptionEvent) {
        val tracker = analyticsTracker
        if (event == ScreenViewed) {
            tracker.track(SubscriptionScreenViewedEvent())
            return
        }
        if (event == ScreenClosed) {
            tracker.track(SubscriptionScreenClosedEvent())
            return
        }
        if (event == CloseClicked) {
            navigate(Close)
            return
        }
        if (event == BackPressed) {
            navigate(Close)
            return
        }
        // A LinkClicked with a null url falls through to the end of the method and does nothing.
        if (event is LinkClicked) {
            val url = event.url
            if (url != null) {
                navigate(OpenUrl(url))
                return
            }
        } else if (event is PurchaseClicked) {
            // FreeProduct continues without purchase, and a product that is neither FreeProduct
            // nor PurchaseDetails throws. A PurchaseDetails with a null offerToken does nothing;
            // otherwise PurchaseFlowTask is launched with a SubscriptionFailureHandler built with
            // argument 2.
            val product = event.plan.product
            if (product is FreeProduct) {
                navigate(ContinueWithFree)
                return
            }
            if (product !is PurchaseDetails) {
                throw androidx.fragment.app.a0_2()
            }
            if (event.offerToken != null) {
                MiscUtils2.launchWithErrorHandler(
                    this,
                    PurchaseFlowTask(this, event, null, 6),
                    SubscriptionFailureHandler(this, null, 2),
                )
                return
            }
        } else if (event is ManageSubscriptionClicked) {
            // Acts only when the current state is a SubscriptionPlanState whose selected plan
            // holds PurchaseDetails. Without an ActiveInAppSubscription it navigates straight to
            // ManageSubscription, using the event product's id or null. With one, it shows a
            // confirmation instead.
            val current = stateHolder.currentState()
            val loaded = if (current is SubscriptionPlanState) current else null
            if (loaded != null) {
                val selectedPlan = loaded.selectedPlan
                if (selectedPlan.product is PurchaseDetails) {
                    if (loaded.subscriptionStatus !is ActiveInAppSubscription) {
                        navigate(ManageSubscription(event.product?.productId()))
                        return
                    }
                    val flow = stateHolder.flow
                    var expected: Any?
                    var updated: UiState
                    var result: UpdateResult?
                    // Shows the plan change confirmation on the current state, unwrapping it if needed.
                    do {
                        val value = flow.value
                        expected = value
                        updated = value as UiState
                        // Only SubscriptionPlanState is matched here, so a default state, bare or
                        // wrapped, is left unchanged.
                        val match: Pair<UiState, Boolean>? = if (updated is SubscriptionPlanState) {
                            Pair<UiState, Boolean>(updated, false)
                        } else if (updated is WrappedUiState) {
                            val inner = (updated.inner() as Any?) as? SubscriptionPlanState
                            if (inner != null) Pair<UiState, Boolean>(inner as UiState, true) else null
                        } else {
                            null
                        }
                        val outcome: Pair<UiState, UpdateResult?> = if (match == null) {
                            Pair(updated, null)
                        } else {
                            val previous = match.first
                            val isWrapped = match.second
                            // The confirmation is built from selectedPlan and currentSubscription
                            // of loaded, the snapshot read before the loop, not from the state
                            // re-read on each retry.
                            val next = (previous as SubscriptionPlanState).copy(
                                planChangeConfirmation = PlanChangeConfirmation(
                                    selectedPlan.product as PurchaseDetails,
                                    loaded.currentSubscription.planName,
                                ),
                            )
                            val newValue = if (!isWrapped || updated !is WrappedUiState ||
                                (next as Any) !is InnerUiState
                            ) next else updated.withInner(next as InnerUiState)
                            Pair<UiState, UpdateResult?>(newValue as UiState, UpdateResult(previous, next))
                        }
                        result = outcome.second
                        if (result != null) {
                            updated = outcome.first
                        }
                    } while (!flow.i(expected, updated))
                    // The confirmation branch returns here, and reaching the end of the method
                    // does the same, so nothing else runs after it either way.
                    if (result != null) {
                        return
                    }
                }
            }
        } else if (event is PlanChangeConfirmed) {
            // Clears the confirmation, then navigates to ManageSubscription with the event
            // product's id only if a SubscriptionPlanState was found. With a default state neither
            // the state nor the navigation changes.
            val flow = stateHolder.flow
            var expected: Any?
            var updated: UiState
            var result: UpdateResult?
            // Hides the plan change confirmation on the current state, unwrapping it if needed.
            do {
                val value = flow.value
                expected = value
                updated = value as UiState
                val match: Pair<UiState, Boolean>? = if (updated is SubscriptionPlanState) {
                    Pair<UiState, Boolean>(updated, false)
                } else if (updated is WrappedUiState) {
                    val inner = (updated.inner() as Any?) as? SubscriptionPlanState
                    if (inner != null) Pair<UiState, Boolean>(inner as UiState, true) else null
                } else {
                    null
                }
                val outcome: Pair<UiState, UpdateResult?> = if (match == null) {
                    Pair(updated, null)
                } else {
                    val previous = match.first
                    val isWrapped = match.second
                    val next = (previous as SubscriptionPlanState).copy(planChangeConfirmation = null)
                    val newValue = if (!isWrapped || updated !is WrappedUiState ||
                        (next as Any) !is InnerUiState
                    ) next else updated.withInner(next as InnerUiState)
                    Pair<UiState, UpdateResult?>(newValue as UiState, UpdateResult(previous, next))
                }
                result = outcome.second
                if (result != null) {
                    updated = outcome.first
                }
            } while (!flow.i(expected, updated))
            if (result != null) {
                navigate(ManageSubscription(event.product?.productId()))
                return
            }
        } else if (event is PlanChangeDismissed) {
            // Same clearing loop as for PlanChangeConfirmed, but with no navigation afterwards.
            val flow = stateHolder.flow
            var expected: Any?
            var updated: UiState
            var result: UpdateResult?
            // Hides the plan change confirmation on the current state, unwrapping it if needed.
            do {
                val value = flow.value
                expected = value
                updated = value as UiState
                val match: Pair<UiState, Boolean>? = if (updated is SubscriptionPlanState) {
                    Pair<UiState, Boolean>(updated, false)
                } else if (updated is WrappedUiState) {
                    val inner = (updated.inner() as Any?) as? SubscriptionPlanState
                    if (inner != null) Pair<UiState, Boolean>(inner as UiState, true) else null
                } else {
                    null
                }
                val outcome: Pair<UiState, UpdateResult?> = if (match == null) {
                    Pair(updated, null)
                } else {
                    val previous = match.first
                    val isWrapped = match.second
                    val next = (previous as SubscriptionPlanState).copy(planChangeConfirmation = null)
                    val newValue = if (!isWrapped || updated !is WrappedUiState ||
                        (next as Any) !is InnerUiState
                    ) next else updated.withInner(next as InnerUiState)
                    Pair<UiState, UpdateResult?>(newValue as UiState, UpdateResult(previous, next))
                }
                result = outcome.second
                if (result != null) {
                    updated = outcome.first
                }
            } while (!flow.i(expected, updated))
            if (result != null) {
                return
            }
        } else {
            if (event is ManageAllSubscriptionsClicked) {
                // A null product id is passed here, unlike the single-product branches above.
                navigate(ManageSubscription(null))
                return
            }
            // Stores event.period on a SubscriptionPlanState. A default state ignores the
            // selection, because the match only accepts SubscriptionPlanState.
            if (event is BillingPeriodSelected) {
                val flow = stateHolder.flow
                var expected: Any?
                var updated: UiState
                var result: UpdateResult?
                // Stores the selected billing period on the current state, unwrapping it if needed.
                do {
                    val value = flow.value
                    expected = value
                    updated = value as UiState
                    val match: Pair<UiState, Boolean>? = if (updated is SubscriptionPlanState) {
                        Pair<UiState, Boolean>(updated, false)
                    } else if (updated is WrappedUiState) {
                        val inner = (updated.inner() as Any?) as? SubscriptionPlanState
                        if (inner != null) Pair<UiState, Boolean>(inner as UiState, true) else null
                    } else {
                        null
                    }
                    val outcome: Pair<UiState, UpdateResult?> = if (match == null) {
                        Pair(updated, null)
                    } else {
                        val previous = match.first
                        val isWrapped = match.second
                        val next = (previous as SubscriptionPlanState).copy(selectedPeriod = event.period)
                        val newValue = if (!isWrapped || updated !is WrappedUiState ||
                            (next as Any) !is InnerUiState
                        ) next else updated.withInner(next as InnerUiState)
                        Pair<UiState, UpdateResult?>(newValue as UiState, UpdateResult(previous, next))
                    }
                    result = outcome.second
                    if (result != null) {
                        updated = outcome.first
                    }
                } while (!flow.i(expected, updated))
                if (result != null) {
                    return
                }
            } else {
                // In this last branch SnackbarDismissed clears the snackbar, TokensInfoClicked
                // opens the TokenBottomSheet, and any other event throws.
                if (event != SnackbarDismissed) {
                    if (event != TokensInfoClicked) {
                        throw androidx.fragment.app.a0_2()
                    }
                    navigate(OpenSheet(PaywallEntryPoint.TokenBottomSheet))
                    return
                }
                val flow = stateHolder.flow
                var expected: Any?
                var updated: UiState
                var result: UpdateResult?
                // Clears the snackbar on the current state, unwrapping it if needed.
                do {
                    val value = flow.value
                    expected = value
                    updated = value as UiState
                    // This match accepts any SubscriptionUiState, so the snackbar is cleared on
                    // the default state as well as on a plan state.
                    val match: Pair<UiState, Boolean>? = if (updated is SubscriptionUiState) {
                        Pair<UiState, Boolean>(updated, false)
                    } else if (updated is WrappedUiState) {
                        val inner = updated.inner() as? SubscriptionUiState
                        if (inner != null) Pair<UiState, Boolean>(inner as UiState, true) else null
                    } else {
                        null
                    }
                    val outcome: Pair<UiState, UpdateResult?> = if (match == null) {
                        Pair(updated, null)
                    } else {
                        val previous = match.first
                        val isWrapped = match.second
                        val current = previous as SubscriptionUiState
                        // Unlike handleFailure, a default state is cleared on itself and never
                        // replaced by its loadedState.
                        val next: Any = if (current is SubscriptionPlanState) {
                            current.copy(snackbar = null)
                        } else {
                            if (current !is SubscriptionPlanStateDefault) {
                                throw androidx.fragment.app.a0_2()
                            }
                            current.copy(snackbar = null)
                        }
                        val newValue = if (!isWrapped || updated !is WrappedUiState || next !is InnerUiState) next
                            else updated.withInner(next)
                        Pair<UiState, UpdateResult?>(newValue as UiState, UpdateResult(previous, next))
                    }
                    result = outcome.second
                    if (result != null) {
                        updated = outcome.first
                    }
                } while (!flow.i(expected, updated))
            }
        }
    }
}
