/*
 * Blueprint action for a download click, carrying the URL and a video flag.
 */
package actions

data class OnDownloadClicked(val urlString: String, val isVideo: Boolean) :
    BlueprintAction
