/*
 * Event holding a picked video and a tier flag; a null video adds 0 to hashCode.
 */
package app.imagepicker2

import app.model3.SelectedGuidanceMedia

data class OnVideoGenerationPicked(val video: SelectedGuidanceMedia?, val isAtLeastMedium: Boolean) : MediaEvent {
    override fun hashCode(): Int = isAtLeastMedium.hashCode() * 31 + (video?.hashCode() ?: 0)

    override fun toString(): String = "OnVideoGenerationPicked(isAtLeastMedium=$isAtLeastMedium, video=$video)"
}
