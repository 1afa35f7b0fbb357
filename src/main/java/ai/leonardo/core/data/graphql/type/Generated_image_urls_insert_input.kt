package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All three fields default to Absent; equality compares all three.
 */
data class Generated_image_urls_insert_input
constructor(
    val asset: Optional<String?> = Absent,
    val id: Optional<String?> = Absent,
    val thumbnail: Optional<String?> = Absent
)
