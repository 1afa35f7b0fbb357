/*
 * Pairs an element with its selection flag; data-class equality makes both fields count within
 * Content's set.
 */
package elements.ui

import android.os.Parcelable

import app.domain.models.ElementDomain
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElementItem(
    val element: ElementDomain,
    val isSelected: Boolean,
) : Parcelable
