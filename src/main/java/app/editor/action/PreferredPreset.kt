/*
 * Picks the video store's preferred preset, the one MiddlewareRunner switches to after a
 * subscription change.
 */
package app.editor.action

import app.model2.Preset

/**
 * The preferred preset of [state]: the auto preset when the selectable list holds one, otherwise
 * the first selectable preset, or null while that list is still empty. Mirrors the image and
 * omni stores' findDefaultPreset.
 */
fun selectPreferredFormat(state: CaldaZaStoreState): Preset? =
    state.allSelectablePresets.firstOrNull { it.isAuto } ?: state.allSelectablePresets.firstOrNull()
