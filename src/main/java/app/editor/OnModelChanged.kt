package app.editor

import app.domain.models.CustomModelDomain

/** Event: the selected model changed. */
internal data class OnModelChanged(
    val model: CustomModelDomain
) : EditorEvent
