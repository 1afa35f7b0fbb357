/*
 * Paste request carrying only the result key; the URI is read from the clipboard.
 */
package imagesource

data class OnPasteImage(
    val resultKey: String
) : PresetTab
