package garvinia

internal data class DeleteDialogConfirmed(val variation: ImageItem) : GenerationAction
