package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

public class Json1 {
	public companion object {
		/**
		 * One shared CustomScalarType instance, created once when the companion object is initialized.
		 */
		public val type: CustomScalarType = CustomScalarType("json", "kotlin.Any")
	}
}
