/*
 * The DI graph's name for the singleton it hands the subscription and top-up view models as their
 * exception logger: interop.ExceptionLogger, which logs caught errors and sends them to Sentry.
 */
package billingclient

/** The app's exception logger, [interop.ExceptionLogger]. */
typealias BillingClientHolder = interop.ExceptionLogger
