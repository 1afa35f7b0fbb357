/*
 * Maps the constraint names for collection image records to enum values, returning UNKNOWN__ for
 * any other name.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Collection_image_constraint(
    val rawValue: String
) {
    collection_image_collectionId_generatedImageId_uqkey("collection_image_collectionId_generatedImageId_uqkey"),
    collection_image_pkey("collection_image_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun knownValues(): Array<Collection_image_constraint> = knownEntries.toTypedArray()
        /**
         * The GraphQL enum type lists only the two real names and leaves UNKNOWN__ out.
         */
        val type: EnumType = EnumType(
            "collection_image_constraint",
            listOf(
                "collection_image_collectionId_generatedImageId_uqkey",
                "collection_image_pkey"
            )
        )
        /**
         * This is a getter, so each access builds a new list, and knownValues copies that list
         * into an array.
         */
        val knownEntries get() = listOf(
            collection_image_collectionId_generatedImageId_uqkey,
            collection_image_pkey,
        )

        /**
         * Matching is exact and case-sensitive: "collection_image_pkey" gives
         * collection_image_pkey, while "Collection_image_pkey" or an empty string gives UNKNOWN__
         * instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String) = when(rawValue) {
            "collection_image_collectionId_generatedImageId_uqkey" -> collection_image_collectionId_generatedImageId_uqkey
            "collection_image_pkey" -> collection_image_pkey
            else -> UNKNOWN__
        }
    }
}
