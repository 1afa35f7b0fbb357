/*
 * The DI graph's name for the out-of-app purchase coordinator: the singleton it provides as
 * eventRouter is the one GoogleOoapPurchaseCoordinator the main screen shares with reconciliation.
 */
package app.billing3

/** The out-of-app purchase coordinator, [app.purchase.GoogleOoapPurchaseCoordinator]. */
typealias EventRouter = app.purchase.GoogleOoapPurchaseCoordinator
