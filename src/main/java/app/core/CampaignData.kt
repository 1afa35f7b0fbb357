package app.core

/**
 * Equality uses both fields, so the same id with different timestamps is unequal.
 */
internal data class CampaignData(
    /**
     * The id of the campaign
     */
    val id: String,

    /**
     * The timestamp associated with the campaign
     */
    val timestamp: Long
)
