/*
 * The blueprint execution handler the DI graph gives the blueprint generations screen
 * (ComponentProvider.createBlueprintExecutionHandler): built empty, then handed the graph's
 * pending blueprint execution notifier.
 */
package app.execution

/**
 * Holds the pending blueprint execution notifier ([notifier]) for the blueprint generations view
 * model; the graph sets it right after construction.
 */
class ApolloClientHolder {
    /** The graph's pending blueprint execution notifier (AppModule.pendingBlueprintExecutionNotifier). */
    var notifier: Any? = null
}
