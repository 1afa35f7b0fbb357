/*
 * Marker for the state a generation store keeps (image, video, upscale, omni and blueprint store
 * states); reducers take and return it.
 */
package app.presets

/** A generation store's state, as reducers and DispatchResult carry it. */
interface PrireRoState
