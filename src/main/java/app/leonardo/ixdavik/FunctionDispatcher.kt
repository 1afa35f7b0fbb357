/*
 * Packs many unrelated two-argument callbacks into one Function2, and the opcode fixed at
 * construction chooses which one runs. The callbacks are rendering lambdas that take a composer
 * and a changed mask, list key functions, a routine that gathers saved values from registry
 * entries, fold-style helpers over context-bound elements, painter draw forwarding and a
 * cancellation hook. Each branch casts p1 and p2 to the types it expects, so a caller must pair
 * each opcode with matching arguments or a ClassCastException follows. The only state is opcode,
 * so one instance can serve every call of its branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.leonardo.ixdavik

import androidx.compose.runtime.updateChangedFlags
import ea.*

import ai.leonardo.leonardo.R
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.ResponseUtils
import cb.d_2
import com.amplifyframework.foundation.store.EncryptedKeyValueRepository
import app.blueprints.ScriptUtils
import app.ui.components.ComponentsKt
import app.ui.components.UiComponents
import contextbinding.ContextBoundElement
import contextrestore.ContextSnapshot
import app.core2.LeoAlertDialogDefaults
import app.designsystem.state.Dimens as Spacing
import androidx.compose.runtime.Composer as j0_2
import androidx.compose.runtime.Composer as m_2
import app.imagecache.ForwardingDrawInfo
import io.sentry.compose.SentryModifier.sentryTag
import java.io.File
import layout.LayoutModifiersKt
import app.parcel2.Holder
import listing.ListEntry
import app.parcel2.Placeholder
import app.dispatch5.f_2
import app.filter.FenveLiaComposablesKt
import app.filter.TileComponentsKt
import app.dispatch5.RegistryEntry
import app.model.Utils
import app.theme.AppTheme
import ui.ModifierCompanion
import androidx.compose.ui.Modifier

/**
 * Opcodes 0 to 28 have their own branches. Every other value, including negatives, falls to the
 * list-key branch at the end of invoke.
 */
class FunctionDispatcher(
    val opcode: Int
) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(ignored: Int, opcode: Int) : this(opcode)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (opcode) {
            0 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                // Calls composerImpl.O with the low bit of changed and with whether its low two
                // bits differ from 2, and draws the picker title only when that returns true;
                // otherwise composerImpl.R runs instead. For changed = 2 the call gets 0 and
                // false, and for changed = 3 it gets 1 and true. The later rendering branches use
                // the same test.
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    ComponentsKt.Text(
                        ScriptUtils.getStringRes(composer, R.string.recent_uploads_picker_title),
                        AppTheme.typography(composer).title.medium.bold,
                        AppTheme.colors(composer).content.primary,
                        Modifier.sentryTag("<anonymous>"),
                        null,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        2040
                    )
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            1 -> {
                // p1 is not read, and the key is the upload id, so two items with the same upload
                // id get the same key.
                val item = p2 as PickerItem
                return item.upload.id
            }

            2 -> {
                // For every occupied slot of navAction, stores the entry's collectSaved result in
                // registry.a under that slot's key. An empty result removes the key instead, so a
                // stale value does not stay behind.
                val registry = p2 as f_2
                val mutableMap = registry.a
                val navAction = registry.b
                val keys = navAction.keys
                val entries = navAction.values
                val controls = navAction.metadata
                // Groups run from 0 to controls.size - 2. When controls has fewer than two words
                // the walk is skipped, and only what registry.a already holds decides the result.
                val lastGroupIndex = controls.size - 2

                // Walks the occupied slots of the hash table, one group of 8 slots at a time.
                if (lastGroupIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var control = controls[groupIndex]
                        // For each byte, the expression keeps the top bit only when the byte's top
                        // bit is set and its lowest bit is clear. The group is skipped only when
                        // this holds for all eight bytes; a group with any other byte is scanned.
                        if ((control.inv() shl 7 and control and -9187201950435737472L) != -9187201950435737472L) {
                            // Evaluates to 8 while groupIndex is below lastGroupIndex, because the
                            // negative difference inverts to a non-negative number whose bit 31 is
                            // 0. At groupIndex == lastGroupIndex the difference 0 inverts to -1,
                            // bit 31 is 1, and only 7 slots are scanned.
                            val lastSlotIndex = 8 - ((groupIndex - lastGroupIndex).inv() ushr 31)

                            for (slotIndex in 0 until lastSlotIndex) {
                                // Each pass reads the lowest byte of control and then shifts it
                                // away, so the bytes are read from lowest to highest.
                                if ((255L and control) < 128L) {
                                    // Gives the position in the flat key and value arrays: group
                                    // 2, slot 3 gives 2 * 8 + 3 = 19.
                                    val entryIndex = (groupIndex shl 3) + slotIndex
                                    val key = keys[entryIndex]
                                    val saveable = entries[entryIndex] as RegistryEntry
                                    val map = saveable.collectSaved()
                                    if (map.isEmpty()) {
                                        mutableMap.remove(key)
                                    } else {
                                        mutableMap.put(key, map)
                                    }
                                }
                                control = control shr 8
                            }

                            // Only the last group scans fewer than 8 slots, so this ends the walk
                            // right after a scanned last group.
                            if (lastSlotIndex != 8) break
                        }
                        if (groupIndex == lastGroupIndex) break
                        groupIndex += 1
                    }
                }

                // Reports an empty map as null rather than as an empty map.
                return if (mutableMap.isNotEmpty()) mutableMap else null
            }

            3 -> {
                // Returns the second argument unchanged and ignores p1.
                return p2
            }

            4 -> {
                // Compares with structural equality through equals, so two nulls compare true.
                return p1 == p2
            }

            5 -> {
                val composer = p1 as m_2
                val composerImpl = composer as j0_2
                // Draws nothing in either case; R is called only when O returns false.
                if (!composerImpl.shouldExecute(p2 and 3 != 2, p2 as Int and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    ComponentsKt.icon(
                        R.drawable.ic_tokens,
                        AppTheme.colors(composer).content.primary,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8
                    )
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            7 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    ComponentsKt.icon(
                        R.drawable.ic_token_top_up,
                        AppTheme.colors(composer).content.primary,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8
                    )
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            8 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Unlike the other icon branches, this one adds a size of Spacing.small to the
                    // modifier and passes 0 instead of 8 as the last argument.
                    ComponentsKt.icon(
                        R.drawable.ic_tick_02,
                        AppTheme.colors(composer).content.primary,
                        null,
                        Modifier.sentryTag("<anonymous>").then(
                            LayoutModifiersKt.size(
                                ModifierCompanion.instance,
                                Spacing.small
                            )
                        ),
                        composer,
                        384,
                        0
                    )
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            9 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    UiComponents.text.render(
                        ScriptUtils.getStringRes(composer, R.string.reference_picker_tab_uploads),
                        0L,
                        composer,
                        0
                    )
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            10 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    UiComponents.text.render(
                        ScriptUtils.getStringRes(composer, R.string.reference_picker_tab_generations),
                        0L,
                        composer,
                        0
                    )
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            11 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Branches 11 and 12 draw the uploads and generations tabs only when O returns
                    // true. Branches 14 and 15 call the same functions every time with updateChangedFlags(1)
                    // and ignore p2.
                    FenveLiaComposablesKt.UploadsTab(composer, 0)
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            12 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    FenveLiaComposablesKt.GenerationsTab(composer, 0)
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            13 -> {
                val composer = p1 as m_2
                // Ignores p2 and always calls Tile with updateChangedFlags(7).
                TileComponentsKt.Tile(composer, updateChangedFlags(7))
                return Unit
            }

            14 -> {
                val composer = p1 as m_2
                FenveLiaComposablesKt.UploadsTab(composer, updateChangedFlags(1))
                return Unit
            }

            15 -> {
                val composer = p1 as m_2
                FenveLiaComposablesKt.GenerationsTab(composer, updateChangedFlags(1))
                return Unit
            }

            16 -> {
                val composer = p1 as m_2
                val composerImpl = composer as j0_2
                if (!composerImpl.shouldExecute(p2 and 3 != 2, p2 as Int and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val file = p1 as File
                val tags = p2 as String
                // Forwards the file and string to EncryptedKeyValueRepository.a and returns its
                // result unchanged.
                return EncryptedKeyValueRepository.a(file, tags)
            }

            18 -> {
                val count = p1 as Int
                // Adds one to the count and ignores p2; a p1 that is not an Int throws.
                return count + 1
            }

            19 -> {
                val item = p2
                // An item that is not a ContextBoundElement leaves the accumulator p1 as it was.
                if (item !is ContextBoundElement) {
                    return p1
                }
                val count = p1 as? Int
                var result = 1
                if (count != null) {
                    result = count
                }
                // A p1 that is null or not an Int is treated as 1, so the result is 2. An Int 0
                // returns the element itself, and an Int 3 returns 4.
                return if (result == 0) item else result + 1
            }

            20 -> {
                // Keeps the first ContextBoundElement. A non-null p1 is returned as is, and it
                // must be that type or the cast throws; otherwise p2 is returned if it is one,
                // else null.
                return p1 as ContextBoundElement? ?: p2.takeIf { it is ContextBoundElement }
            }

            21 -> {
                val snapshot = p1 as ContextSnapshot
                val item = p2
                // Stores each ContextBoundElement and its updateContext result at snapshot.index
                // and then advances the index. Both arrays must already have room, or the write
                // throws; other items leave the snapshot unchanged.
                if (item is ContextBoundElement) {
                    val container = item.updateContext(snapshot.context)
                    val values = snapshot.values
                    val slot = snapshot.index
                    values[slot] = container
                    snapshot.elements[slot] = item
                    snapshot.index = slot + 1
                }
                return snapshot
            }

            22 -> {
                val scope = p1 as d_2
                val info = p2 as ForwardingDrawInfo
                // Passes the painter the scope, the packed value of info.size (or scope.e() when
                // size is null), the alpha and the colour filter. Branch 23 does exactly the same.
                info.painter.g(
                    scope,
                    info.size?.packedValue ?: scope.e(),
                    info.alpha,
                    info.colorFilter
                )
                return Unit
            }

            23 -> {
                val scope = p1 as d_2
                val info = p2 as ForwardingDrawInfo
                info.painter.g(
                    scope,
                    info.size?.packedValue ?: scope.e(),
                    info.alpha,
                    info.colorFilter
                )
                return Unit
            }

            24 -> {
                val cancellationSignal = p1 as CancellationSignal
                @Suppress("UNCHECKED_CAST")
                val onCancel = p2 as () -> Unit
                // Forwards the signal and the callback to the ResponseUtils helper and returns its
                // result.
                return ResponseUtils.Companion.`$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc`(cancellationSignal, onCancel)
            }

            25 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    ComponentsKt.Indicator(
                        Modifier.sentryTag("<anonymous>"),
                        null,
                        false,
                        null,
                        composer,
                        384,
                        11
                    )
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            26 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The delete icon uses the danger colour instead of the primary one.
                    ComponentsKt.icon(
                        R.drawable.ic_delete_02,
                        AppTheme.colors(composer).content.danger.main.color,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8
                    )
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            27 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    ComponentsKt.icon(
                        R.drawable.ic_share_08,
                        AppTheme.colors(composer).content.primary,
                        null,
                        Modifier.sentryTag("<anonymous>"),
                        composer,
                        384,
                        8
                    )
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            28 -> {
                val composer = p1 as m_2
                val changed = p2 as Int
                val composerImpl = composer as j0_2
                if (composerImpl.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Draws the dialog title for the pending subscription downgrade, under the
                    // same O test.
                    LeoAlertDialogDefaults.Title(
                        ScriptUtils.getStringRes(
                            composer,
                            R.string.subscription_pending_downgrade_title
                        ),
                        null,
                        0L,
                        3,
                        composer,
                        24576,
                        6
                    )
                    return Unit
                }
                composerImpl.skipToGroupEnd()
                return Unit
            }

            else -> {
                // Every opcode without its own branch lands here, with p1 as the position and p2
                // as the entry. A Placeholder keys as Utils.prefixed(index, "header_"), a Holder
                // as "data_" plus its value's id, and any other ListEntry throws
                // NoWhenBranchMatchedException.
                val index = p1 as Int
                return when (val item = p2 as ListEntry) {
                    is Placeholder -> Utils.prefixed(index, "header_")
                    is Holder -> "data_${item.value.id}"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
