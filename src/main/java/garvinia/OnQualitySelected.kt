package garvinia

import app.model2.QualityMode

internal data class OnQualitySelected(val quality: QualityMode) : GenerationAction
