/*
 * MediaEvent that wraps a single SelectedGuidanceMedia value.
 */
package app.imagepicker3

import app.model4.SelectedGuidanceMedia

data class OnFabImageSelected(val image: SelectedGuidanceMedia) : MediaEvent
