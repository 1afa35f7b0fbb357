/*
 * Carries a download URL and video flag; toString prints both under OnDownloadClicked.
 */
package app.blueprint4

data class DownloadClickedAction(
    val urlString: String,
    val isVideo: Boolean,
) : BlueprintAction {
    override fun toString(): String = "OnDownloadClicked(urlString=$urlString, isVideo=$isVideo)"
}
