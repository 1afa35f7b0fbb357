package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only model and parameters have no default, so they must always be passed.
 */
data class CreateGenerationRequest(val collectionIds: Optional<Array<String>> = Absent,
    val model: Any,
    val parameters: Any,
    val public: Optional<Boolean?> = Absent,
    val source: Optional<String?> = Absent,
    val teamId: Optional<String?> = Absent)
