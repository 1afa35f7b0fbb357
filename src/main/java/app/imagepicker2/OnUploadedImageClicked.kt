/*
 * Selector event for a click on an uploaded image, with isAtLeastMedium.
 */
package app.imagepicker2

import app.model3.UploadedImageDomain

data class OnUploadedImageClicked(val image: UploadedImageDomain, val isAtLeastMedium: Boolean) :
    Selector
