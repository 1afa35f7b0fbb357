/*
 * Exposes one SchemaType, built once with no arguments, through the companion.
 */
package ai.leonardo.home.data.graphql.type

import schema.SchemaType

class Plan {
	companion object {
		val type: SchemaType = SchemaType()
	}
}
