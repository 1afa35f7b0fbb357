/*
 * Puts text or a URI on the clipboard using the ClipboardManager and Context a ClipboardHelper
 * holds. Text goes to app.ui3.copyToClipboard; a URI is wrapped as ClipData via the content
 * resolver, set as the primary clip, and confirmed by a short toast on older APIs.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.Toast

class ClipboardHelper(
	val clipboardManager: ClipboardManager,
	val context: Context
) {

	companion object {
		@JvmStatic
		fun copyText(robot: ClipboardHelper, text: String?) {
			// A null text is passed on as an empty string.
			app.ui3.copyToClipboard(robot.clipboardManager, robot.context, text.orEmpty(), "Copied")
		}

		@JvmStatic
		fun copyUri(robot: ClipboardHelper, text: String?, uri: Uri) {
			with (robot) {
				// Create a new ClipData with the URI
				val clipData = ClipData.newUri(context.contentResolver, text, uri)

				// Set the clipboard
				clipboardManager.setPrimaryClip(clipData)
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
					// Toast only up to Android 12L (API 32)
					Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
				}
			}
		}
	}
}
