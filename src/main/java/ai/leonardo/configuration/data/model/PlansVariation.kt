/*
 * Turns a raw variation string into a PlansVariation, matching it without regard to case.
 */
package ai.leonardo.configuration.data.model

enum class PlansVariation(val key: String?) {
    OldVariation(null),
    VariationOne("subscription-page-plans-variation-1");

    companion object {
        fun from(value: String?): PlansVariation {
            val lowercaseValue = value?.lowercase()
            val variationOne = VariationOne.key?.lowercase()

            // Null or unmatched input, such as "other", falls through to OldVariation, while
            // "Subscription-Page-Plans-Variation-1" yields VariationOne.
            return when {
                lowercaseValue == variationOne -> VariationOne
                else -> OldVariation
            }
        }
    }
}
