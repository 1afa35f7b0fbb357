/*
 * The side-length filter a generations page request carries: a bounded range or no limit.
 */
package app.media.limits

/** A dimension filter for a page of generations: [LimitDimensions] or [NoLimits]. */
abstract class DimensionLimits
