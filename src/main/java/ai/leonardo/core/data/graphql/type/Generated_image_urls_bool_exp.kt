/*
 * Holds a filter condition that can nest copies of itself through _and, _or and _not, next to
 * comparisons on asset, id and thumbnail.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Absent fields are left out of the request, while Present(null) sends an explicit null.
 */
data class Generated_image_urls_bool_exp
constructor(
    val _and: e0_2<List<Generated_image_urls_bool_exp>?> = c0_2,
    val _not: e0_2<Generated_image_urls_bool_exp?> = c0_2,
    val _or: e0_2<List<Generated_image_urls_bool_exp>?> = c0_2,
    val asset: e0_2<String_comparison_exp?> = c0_2,
    val id: e0_2<Uuid_comparison_exp?> = c0_2,
    val thumbnail: e0_2<String_comparison_exp?> = c0_2
)
