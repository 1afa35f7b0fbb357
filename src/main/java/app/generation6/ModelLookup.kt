package app.generation6

object ModelLookup {
    /**
     * Reverse lookup: given a GenerationModel id,
     * return the matching enum constant or null if no match.
     */
    fun findModel(id: String): GenerationModel? {
        // Compares against each constant's id in turn; an id matching none returns null.
        if (id == GenerationModel.DIFFUSION_XL.id) return GenerationModel.DIFFUSION_XL
        if (id == GenerationModel.KINO_XL.id) return GenerationModel.KINO_XL
        if (id == GenerationModel.VISION_XL.id) return GenerationModel.VISION_XL
        return null
    }
}
