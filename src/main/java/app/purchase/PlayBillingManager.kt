/*
 * The name the main screen gives the Play Billing wrapper: the DI graph builds one
 * app.billing3.BillingRepository and hands it wherever a PlayBillingManager is wanted.
 */
package app.purchase

/** The app's Play Billing wrapper, [app.billing3.BillingRepository]. */
typealias PlayBillingManager = app.billing3.BillingRepository
