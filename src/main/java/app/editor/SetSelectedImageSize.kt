package app.editor

import app.model2.Size2
import app.util8.SharedHelpers

data class SetSelectedImageSize(val imageSize: Size2) : SharedHelpers()
