package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Jsonb_cast_exp(
	val String: Optional<Jsonb_comparison_exp> = Absent
)
