/*
 * The analytics event of a sign-in with a social provider: a login whose auth_provider is the
 * provider's name.
 */
package analytics

/**
 * The login event the auth repository tracks once a social sign-in succeeds.
 */
typealias SocialSignInEvent = analytics.events.LoginEvent
