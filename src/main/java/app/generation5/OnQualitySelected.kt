/*
 * Focus event whose only payload is a Quality value.
 */
package app.generation5

import app.format.Quality

data class OnQualitySelected(val quality: Quality) : FocusEvent
