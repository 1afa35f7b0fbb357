/*
 * Declares the GraphQL custom scalar "json", mapped to the Kotlin type kotlin.Any.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType as n_2

public class Json1 {
	public companion object {
		public val type: n_2 = n_2("json", "kotlin.Any")
	}
}
