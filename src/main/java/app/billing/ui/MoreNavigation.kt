/*
 * The More view model's names for its navigation side effects, each built as the destination
 * class of this package that performs it, and its way of sending one (performNavigation with the
 * side effect named DeepLink).
 */
package app.billing.ui

import app.navigation.StateNavigationViewModel
import app.navigation2.DeepLinkDestination
import app.navigation2.PaywallEntryPoint
import app.billing2.PaymentSource

/** Opens [destination] (a web address) in a browser tab. */
fun URLDeepLink(destination: String): Destination = ExternalLink(destination)

/** Shares [content] (a link) under [title] through the system share sheet. */
fun ShareDeepLink(title: String, content: String): Destination = ShareLink(title, content)

/** Opens the paywall (token top-up), entered from [source]. */
fun PaywallDeepLink(source: PaywallEntryPoint): Destination = TopUp(source)

/** Opens the plans screen, entered from [destination] (e.g. settings). */
fun SettingsDeepLink(destination: DeepLinkDestination): Destination = PlansScreen(destination)

/** Opens the developer settings. */
val DeveloperSettingsDeepLink: Destination
    get() = OpenDeveloperSettings

/** Opens the terms of service page. */
val TermsOfServiceDeepLink: Destination
    get() = ExternalLink(TERMS_OF_SERVICE_URL)

/** The terms of service page the More screen opens. */
private const val TERMS_OF_SERVICE_URL = "https://app.example/terms-of-service?hideNavigation=true"

/** Queues the side effect [DeepLink] for the screen's navigation handler. */
fun StateNavigationViewModel<*>.performNavigation(DeepLink: Destination) = navigate(DeepLink)

/**
 * Opens the account deletion flow for a user subscribed through [source];
 * [canManageSubscription] tells it whether the subscription can be managed in the app.
 */
fun DeleteAccountDeepLink(source: PaymentSource, canManageSubscription: Boolean): Destination =
    DeleteAccountScreen(source, canManageSubscription)
