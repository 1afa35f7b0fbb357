package ai.leonardo.core.data.graphql.type

import rn.z_2

class Generated_image_variation_generic
{

	companion object {

		/**
		 * Created once with the companion object and shared by all callers.
		 */
		val type: z_2 =
            z_2()
	}
}
