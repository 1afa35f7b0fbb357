package app.generation3

/** The negative prompt field content changed. */
internal data class OnNegativePromptChanged(
    val text: String,
) : CommonEvent
