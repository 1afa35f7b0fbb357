/*
 * Holds an Apollo enum type descriptor named ExecutionFailureReason, with an empty value list.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as w_2

class ExecutionFailureReason {
	companion object {
		public val type: w_2 = w_2("ExecutionFailureReason", listOf())
	}
}
