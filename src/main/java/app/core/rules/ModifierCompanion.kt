/*
 * The empty Compose modifier (the Modifier companion every modifier chain starts from) under the
 * name and fields that lowered composables of several packages import from here.
 */
package app.core.rules

import androidx.compose.ui.Modifier

/**
 * Holds the empty Compose modifier under the names compiled callers read it by
 * (`ModifierCompanion.INSTANCE`, `.instance`, `.EMPTY`).
 */
class ModifierCompanion private constructor() {
    companion object {
        /** The empty modifier that modifier chains start from. */
        @JvmField
        val INSTANCE: Modifier = Modifier

        /** Same as [INSTANCE]. */
        @JvmField
        val instance: Modifier = Modifier

        /** Same as [INSTANCE]. */
        @JvmField
        val EMPTY: Modifier = Modifier
    }
}
