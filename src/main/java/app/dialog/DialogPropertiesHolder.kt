/*
 * The dialog window properties (Compose UI's DialogProperties) that the app's dialogs and dialog
 * destinations take, in the form the compiled callers build them from a defaults mask.
 */
package app.dialog

import androidx.compose.ui.window.DialogProperties

/**
 * Builds dialog properties the way the compiled callers do: each bit of [defaults] keeps one
 * argument at its default (bit 0 dismissOnBackPress, bit 1 dismissOnClickOutside, bit 2
 * usePlatformDefaultWidth, all true by default), and every argument whose bit is clear was passed
 * as false. So 4 gives a dialog that neither the back key nor an outside tap dismisses, and 5 one
 * that only an outside tap can't dismiss.
 */
fun DialogPropertiesHolder(defaults: Int): DialogProperties =
    DialogProperties(
        dismissOnBackPress = defaults and 1 != 0,
        dismissOnClickOutside = defaults and 2 != 0,
        usePlatformDefaultWidth = defaults and 4 != 0,
    )
