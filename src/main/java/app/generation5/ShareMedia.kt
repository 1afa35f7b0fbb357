/*
 * Share action that carries a content Uri along with analytics event parameters.
 */
package app.generation5

import analytics.events.EventParams
import android.net.Uri

internal data class ShareMedia(val contentUri: Uri, val analytics: EventParams) : ShareAction()
