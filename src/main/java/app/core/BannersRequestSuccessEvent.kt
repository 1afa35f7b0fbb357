package app.core

/**
 * Event for a successful [BannersRequest].
 *
 * @property request The successful [BannersRequest].
 */
data class BannersRequestSuccessEvent(val request: BannersRequest)
