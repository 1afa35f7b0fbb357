/*
 * The failure AuthorizationInterceptor puts, as the cause, into the response it answers locally
 * when an operation that needs a signed-in user is sent without an ID token.
 */
package app.network

/**
 * Raised (as a response's exception cause, never thrown) when no ID token is available for an
 * operation outside the allowlist of unauthenticated operations.
 */
class UnauthenticatedException : Exception()
