/*
 * The names the top-up screen's billing collectors (ElmeLinCollectJob, ElmeLinCollector) read the
 * view model's state, message queue and billing repository by: the state's Content, the Auto
 * Top-Up choice of a purchase, the product list written into the state, the message shown after
 * a purchase and the connection to Play before the products are collected.
 */
package app.elmelin

import app.billing3.BillingRepository
import app.billing.state.TokenTier
import app.messages.MessageQueue
import app.messages.MessageType

/** The Content this state holds: the Content itself, or the one a Loading wraps. */
internal val TopUpStateHolder.state: Content get() = content()

/**
 * The Auto Top-Up threshold the purchase signs up for, or null for a plain token purchase (Auto
 * Top-Up off, or the selected package does not offer it).
 */
internal fun Content.currentPlan(): TokenTier? = effectiveThreshold()

/**
 * This state with [packages] (the billing repository's token packages) as its top-up rows; a
 * Loading around the Content gives way to it. An empty list while still Loading (before the first
 * load from Play) keeps the Loading as it is.
 */
internal fun TopUpStateHolder.copy(packages: List<Any>): TopUpStateHolder =
    if (packages.isEmpty() && this is Loading) this else content().copy(topUpItems = packages.toTopUpItems())

/** Queues [message] on this message queue for the user. */
internal fun MessageQueue.showMessage(message: MessageType) = show(message)

/**
 * Connects the billing repository to Play and loads the products and owned purchases again, as
 * the other version's billing manager (app.billing3.BillingManager.connect) loads its products
 * before they are collected.
 */
internal suspend fun BillingRepository.connect() = refreshAll()

/** A token package as the billing repository's product list holds it (the list is typed as Any). */
internal typealias PaywallPackageInfo = Any
