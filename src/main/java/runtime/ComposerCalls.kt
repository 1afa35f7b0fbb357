/*
 * The composer calls under the names and argument orders that decompiled composables use, each
 * handed to the composer's real member.
 */
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** Whether the composer may skip the current group ([Composer.skipping]). */
fun Composer.isSkipping(): Boolean = skipping

/** Whether the default parameter values must be computed again ([Composer.defaultsInvalid]). */
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** Whether the Boolean [value] differs from the one remembered in this slot. */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** Whether the Float [value] differs from the one remembered in this slot. */
fun Composer.changedFloat(value: Float): Boolean = changed(value)

/** Whether the Int [value] differs from the one remembered in this slot. */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** The hash of the composition key path of the current group ([Composer.compositeKeyHashCode]). */
val Composer.compositeKeyHash: Long
    get() = compositeKeyHashCode

/** Whether the group must run, with the changed [flags] first (Composer.shouldExecute). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
