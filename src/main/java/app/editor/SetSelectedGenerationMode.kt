package app.editor

import app.model2.FuturePaidBase
import app.util8.SharedHelpers

data class SetSelectedGenerationMode(val generationMode: FuturePaidBase) : SharedHelpers()
