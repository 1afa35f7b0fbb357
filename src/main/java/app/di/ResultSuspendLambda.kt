/*
 * Supplies small suspend lambdas used as flow combiners and as dialog result handlers.
 */
package app.di

import app.banner.Hidden
import app.dialog.DialogAction
import app.dialog.DialogResult
import app.download.DownloadProgress
import app.prompt.PromptController

/**
 * Generic, so each call site infers its own types; the lambda only packs the three values.
 */
internal fun <A, B, C> tripleOf(): suspend (A, B, C) -> Triple<A, B, C> = { first, second, third ->
    Triple(first, second, third)
}

// Hides the banner once the dialog with the given key is confirmed; always reports the result as handled.
internal fun hideOnDialogResult(requestKey: String, controller: PromptController): suspend (DialogResult, Int, Int) -> Boolean =
    { result, _, _ ->
        if (result.key == requestKey && result.action == DialogAction.CONFIRM) {
            controller.bannerState.update(Hidden)
        }
        true
    }

/**
 * Emits progress only when all three values are present. For example, id set, loaded 512 and total
 * null gives null.
 */
internal val downloadProgressCombiner: suspend (String?, Long?, Long?) -> DownloadProgress? = { id, loaded, total ->
    if (id != null && loaded != null && total != null) DownloadProgress(loaded, total, id) else null
}
