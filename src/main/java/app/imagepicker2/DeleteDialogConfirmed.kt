package app.imagepicker2

data class DeleteDialogConfirmed(val id: String) : MediaEvent
