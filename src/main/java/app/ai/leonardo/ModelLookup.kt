/*
 * Maps an id string to the LeonardoModel whose id equals it, trying three models in turn and
 * returning null when none match.
 */
package app.ai.leonardo

object ModelLookup {
	public fun findById(id: String?): LeonardoModel? {
		if (id != LeonardoModel.DIFFUSION_XL.id) {
			if (id != LeonardoModel.KINO_XL.id) {
				return if (id == LeonardoModel.VISION_XL.id) {
					LeonardoModel.VISION_XL
				} else {
					null
				}
			}
			return LeonardoModel.KINO_XL
		}
		return LeonardoModel.DIFFUSION_XL
	}
}
