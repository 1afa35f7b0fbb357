/*
 * Reads text from the clipboard's first item for the video picker's paste.
 */
package app.video.picker

import android.content.ClipData
import android.content.ClipboardManager

/**
 * The first clip item's text as [toText] gives it, or null when the clipboard holds no clip or an
 * empty one. Only the first item is read.
 */
internal fun ClipboardManager.firstClipText(toText: (ClipData.Item) -> String?): String? {
    val clip = primaryClip ?: return null
    if (clip.itemCount == 0) return null
    return toText(clip.getItemAt(0))
}
