package app.editor.model

import app.format.GuidanceDataHolder
import app.net.tls.AppUtils

data class AddGuidance(
        val addedGuidance: GuidanceDataHolder
) : AppUtils()
