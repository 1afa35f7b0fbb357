/*
 * Exposes a named ObjectType descriptor, built once in the companion object.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType as z_2

class Generated_image_variation_generic
{

	companion object {

		val type: z_2 =
            z_2.Builder(name = "generated_image_variation_generic").build()
	}
}
