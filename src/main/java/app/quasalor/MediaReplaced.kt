/*
 * Media event that carries one selected guidance media value.
 */
package app.quasalor

import app.model3.SelectedGuidanceMedia

data class MediaReplaced(val media: SelectedGuidanceMedia) : MediaEvent
