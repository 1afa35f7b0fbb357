package garvinia

import garvinia.DisplayVariation as ImageItem

internal data class DeleteDialogConfirmed(val variation: ImageItem) : GenerationAction
