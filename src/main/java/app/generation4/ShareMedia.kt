/*
 * Content event that carries the content Uri of the media to share.
 */
package app.generation4

import android.net.Uri

public data class ShareMedia(
    public val contentUri: Uri,
) : ContentEvent()
