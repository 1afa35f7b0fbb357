package app.config

/**
 * Blueprint discount configuration from remote config.
 */
data class BlueprintDiscountDomain(
    val discountPercentage: Int,
    val promotionalText: String
)
