/*
 * The source a settings draft (SettingsDraft) was built from, as the guidance field configuration
 * reads it.
 */
package app.format

import ai.leonardo.generated.ControlInput

/** The source of a settings draft: the guidance input type that the draft fills. */
interface PresetItem {
    /** The guidance input type the draft's items count towards. */
    val controlInput: ControlInput
}
