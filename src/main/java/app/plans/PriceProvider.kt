/*
 * The plans' prices as the subscription screen takes them.
 */
package app.plans

/**
 * Gives the subscription screen the plans' prices. The dependency graph builds it over the
 * purchase repository; the screen calls none of its members yet.
 */
interface PriceProvider
