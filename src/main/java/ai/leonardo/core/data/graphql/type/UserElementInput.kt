/*
 * Input pairing a required user LoRA id and weight, with focus left absent unless given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as f0_2
import com.apollographql.apollo.api.Optional as h0_2

data class UserElementInput(
	val focus: h0_2<LoraFocusType?> = f0_2,
	val userLoraId: Int,
	val weight: Double,
)
