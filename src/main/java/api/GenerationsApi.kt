/*
 * The DI graph's name for the generations polling manager it builds once and hands to the
 * generation detail screen: the polling groups of app.blueprint.store.PollingManager.
 */
package api

/** The generations polling manager, [app.blueprint.store.PollingManager]. */
typealias GenerationsApi = app.blueprint.store.PollingManager
