/*
 * Settings event carrying the guidance media the user has just selected.
 */
package app.generation

import app.model3.SelectedGuidanceMedia

data class OnGuidanceImageSelected(val image: SelectedGuidanceMedia) : SettingsEvent
