/*
 * Stateless parcelable singleton ParcelableModel with no fields or behaviour of its own.
 */
package garvinia

import kotlinx.parcelize.Parcelize

@Parcelize
public data object RelaxedGenerationButton : ParcelableModel
