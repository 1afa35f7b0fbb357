package app.editor

import app.model2.FuturePaidBase
import app.util8.EditorAction as SharedHelpers

data class SetSelectedGenerationMode(val generationMode: FuturePaidBase) : SharedHelpers()
