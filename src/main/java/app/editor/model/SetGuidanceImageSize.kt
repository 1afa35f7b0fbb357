/*
 * Model action pairing a guidance holder with an aspect ratio; both fields take part in equality
 * and copy().
 */
package app.editor.model

import app.core3.AspectRatio
import app.format.GuidanceDataHolder
import app.editor.action.ModelAction as AppUtils

internal data class SetGuidanceImageSize(
    val addedGuidance: GuidanceDataHolder,
    val aspectRatio: AspectRatio
) : AppUtils()
