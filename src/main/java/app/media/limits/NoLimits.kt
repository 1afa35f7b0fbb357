/*
 * The dimension filter that keeps every generation whatever its size.
 */
package app.media.limits

/** No dimension filter: the request leaves the size condition out. */
object NoLimits : DimensionLimits()
