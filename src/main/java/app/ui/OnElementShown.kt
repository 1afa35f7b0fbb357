/*
 * Immutable ComposeHelper value that holds one akUUID string and is compared by it.
 */
package app.ui

data class OnElementShown(
    val akUUID: String
) : ComposeHelper
