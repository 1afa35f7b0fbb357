package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only what they set.
 */
data class Generated_image_urls_bool_exp
constructor(
    val _and: Optional<List<Generated_image_urls_bool_exp>?> = Absent,
    val _not: Optional<Generated_image_urls_bool_exp?> = Absent,
    val _or: Optional<List<Generated_image_urls_bool_exp>?> = Absent,
    val asset: Optional<String_comparison_exp?> = Absent,
    val id: Optional<Uuid_comparison_exp?> = Absent,
    val thumbnail: Optional<String_comparison_exp?> = Absent
)
