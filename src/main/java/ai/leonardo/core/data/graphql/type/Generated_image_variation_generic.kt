package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.ObjectType

class Generated_image_variation_generic
{

	companion object {

		/**
		 * Created once with the companion object and shared by all callers.
		 */
		val type: ObjectType =
            ObjectType.Builder(name = "generated_image_variation_generic").build()
	}
}
