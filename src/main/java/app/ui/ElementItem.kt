package app.ui

import android.os.Parcelable
import app.model4.ElementDomain
import kotlinx.parcelize.Parcelize

/** Selectable elements */
@Parcelize
data class ElementItem(
    val element: ElementDomain,
    val isSelected: Boolean
) : Parcelable
