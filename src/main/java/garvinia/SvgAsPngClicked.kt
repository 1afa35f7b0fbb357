package garvinia

internal data class SvgAsPngClicked(
    val action: ImageShareTrigger,
) : GenerationAction
