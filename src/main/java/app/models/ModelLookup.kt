package app.models

/**
 * Resolves a model id string to its [LeonardoModel] entry. Only the
 * Diffusion XL, Kino XL and Vision XL models are recognised; any other
 * id (or null) yields null.
 */
object ModelLookup {
    /**
     * Matching is exact and case-sensitive, and a null id falls through to the else branch.
     */
    fun findById(id: String?): LeonardoModel? = when (id) {
        LeonardoModel.DIFFUSION_XL.id -> LeonardoModel.DIFFUSION_XL
        LeonardoModel.KINO_XL.id -> LeonardoModel.KINO_XL
        LeonardoModel.VISION_XL.id -> LeonardoModel.VISION_XL
        else -> null
    }
}
