/*
 * What the user's account may use, under the name the user details use.
 */
package app.billing2

/**
 * The account's feature access, [billing.FeatureAccess].
 */
typealias ErrorCode = billing.FeatureAccess
