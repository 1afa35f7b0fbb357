/*
 * The common type of the one-off events the reference picker's view model sends to its screen:
 * media picked, an item removed, loading started or ended.
 */
package app.filter

/**
 * A one-off event from the reference picker's view model, delivered once through its event flow.
 */
interface FenveLiaEvent
