package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpscaleUltra(
    val style: ImageStyle?,
    val strength: Int?
) : ScoredOption()
