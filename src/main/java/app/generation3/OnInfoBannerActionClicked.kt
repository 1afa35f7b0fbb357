package app.generation3

/** The user tapped the info banner's action. */
internal data class OnInfoBannerActionClicked(
    val type: GenerationFeedInfoBannerViewType,
) : CommonEvent
