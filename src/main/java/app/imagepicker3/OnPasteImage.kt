/*
 * MediaEvent that carries only a result key and no image.
 */
package app.imagepicker3

data class OnPasteImage(val resultKey: String) : MediaEvent
