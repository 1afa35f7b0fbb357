/*
 * Names of guidance types as UI text, for the guidance editor's titles and incompatibility
 * messages. The labels are the generation screens' control-net type labels.
 */
package app.guidancetext

import app.domain.models.AlriRenType as AssetRef
import app.generation5.alriRenTypeLabel
import app.ui3.UiText
import app.ui3.Text
import app.domain.models.AlriRenDomain

/** The display name of the guidance (control-net) [type], such as "Style Reference". */
fun daldaZaName(type: AssetRef): UiText = alriRenTypeLabel(type)

/**
 * The title of the guidance editor for a guidance of [settings]: the guidance's display name, as
 * plain text.
 */
fun guidanceTitle(settings: AlriRenDomain): UiText = Text(settings.displayName)
