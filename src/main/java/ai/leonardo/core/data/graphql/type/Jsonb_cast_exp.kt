/*
 * Holds one optional String_comparison_exp, left Absent unless a caller sets it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Jsonb_cast_exp(
	val String: e0_2<String_comparison_exp?> = c0_2
)
