/*
 * The reason a business rule makes a guidance incompatible (a guidance limit, a reference-duration
 * limit or an unknown reason), under the name BusinessLogicError gives it.
 */
package app.model3

/** The reason carried by [BusinessLogicError]: one of the [IncompatibilityReason] cases. */
typealias BusinessLogicReason = IncompatibilityReason
