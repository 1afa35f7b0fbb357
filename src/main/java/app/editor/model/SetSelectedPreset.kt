package app.editor.model

import app.format.Preset
import app.net.tls.AppUtils

data class SetSelectedPreset(
        val preset: Preset
) : AppUtils()
