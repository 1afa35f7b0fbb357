/*
 * Singleton parcelable value standing for the relaxed generation button.
 */
package app.generation4

import kotlinx.parcelize.Parcelize

@Parcelize
data object RelaxedGenerationButton : GenerationParcelable
