/*
 * The violation reported when a video's container format is not one of AllowedContainers.
 */
package app.media.rules

/** The video's container format is not one of the allowed containers. */
data object UnsupportedContainer : LimitViolation

/** The name the device-side checks use for [UnsupportedContainer]. */
typealias ContainerNotAllowed = UnsupportedContainer
