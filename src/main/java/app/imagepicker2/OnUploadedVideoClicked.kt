package app.imagepicker2

import app.model3.UploadedVideoDomain

data class OnUploadedVideoClicked(val video: UploadedVideoDomain, val isAtLeastMedium: Boolean) :
    Selector
