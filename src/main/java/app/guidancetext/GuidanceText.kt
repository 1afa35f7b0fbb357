/*
 * Names of guidance types as UI text, for the guidance editor's titles and incompatibility
 * messages. The labels are the generation screens' control-net type labels.
 */
package app.guidancetext

import app.model4.AssetRef
import app.generation5.alriRenTypeLabel
import app.ui3.UiText

/** The display name of the guidance (control-net) [type], such as "Style Reference". */
fun daldaZaName(type: AssetRef): UiText = alriRenTypeLabel(type)
