// Turns a pasted URL into the MIME type that its file extension names, which the clipboard paste
// checks hand to their predicates (supported image format, video type, non-blank).
package app.format

import app.mediatype.MediaTypes

/**
 * The MIME type that the file extension of [url] maps to (such as "image/png" for a URL ending in
 * ".png"), or an empty string when the URL has no extension or the extension is unknown, so a
 * predicate that wants a known type rejects it.
 */
fun normalizeUrl(url: String): String = MediaTypes.fromUrl(url) ?: ""
