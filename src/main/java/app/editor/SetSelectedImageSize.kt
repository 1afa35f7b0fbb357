package app.editor

import app.model2.Size2
import app.util8.EditorAction as SharedHelpers

data class SetSelectedImageSize(val imageSize: Size2) : SharedHelpers()
