/*
 * A wrapper that the DI graph builds on the spot over a client holder, as ClientAdapter(holder).
 */
package adapters

/**
 * Hands a view model the client [holder] it wraps: the application I/O holder for the main screen,
 * the GraphQL client holder for the subscription and top-up screens.
 */
class ClientAdapter(
    @JvmField val holder: Any,
)
