/*
 * A Saver built from its two halves, as Compose's Saver(save, restore) builds one.
 */
package saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** The Saver that saves with [save] and restores with [restore]. */
fun <Original, Saveable : Any> SaverImpl(
    save: (SaverScope, Original) -> Saveable?,
    restore: (Saveable) -> Original?,
): Saver<Original, Saveable> = Saver({ save(this, it) }, restore)
