/*
 * Input for creating a generation: model and parameters are required and untyped, while the other
 * four fields are Apollo Optionals defaulting to Absent, so they are omitted unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class CreateGenerationRequest(val collectionIds: e0_2<List<Double>?> = c0_2,
    val model: Any,
    val parameters: Any,
    val public: e0_2<Boolean?> = c0_2,
    val source: e0_2<String?> = c0_2,
    val teamId: e0_2<String?> = c0_2)
