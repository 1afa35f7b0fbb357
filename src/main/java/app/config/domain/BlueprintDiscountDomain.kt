/*
 * Pairs an integer discount percentage with its promotional text.
 */
package app.config.domain

data class BlueprintDiscountDomain(
    val discountPercentage: Int,
    val promotionalText: String,
)
