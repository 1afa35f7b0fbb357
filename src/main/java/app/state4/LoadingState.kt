package app.state4

import kotlinx.parcelize.Parcelize

/**
 * Loading state wrapping the content that is shown meanwhile.
 */
@Parcelize
internal data class Loading(val content: UsernameScreenContent) : ContentState
