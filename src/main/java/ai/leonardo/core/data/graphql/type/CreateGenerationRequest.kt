package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only model and parameters have no default, so they must always be passed.
 */
data class CreateGenerationRequest(val collectionIds: e0_2<Array<String>> = c0_2.b,
    val model: String,
    val parameters: Any,
    val public: e0_2<Boolean> = c0_2.b,
    val source: e0_2<String> = c0_2.b,
    val teamId: e0_2<String> = c0_2.b)
