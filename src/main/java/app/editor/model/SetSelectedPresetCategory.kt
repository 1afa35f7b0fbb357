package app.editor.model

import app.format.PresetCategory
import app.net.tls.AppUtils

data class SetSelectedPresetCategory(val category: PresetCategory) : AppUtils()
