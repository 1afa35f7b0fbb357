/*
 * Resolves the screen's view model from the current owner, remembers a CoroutineBody built from
 * the context, and shows content only once the value read through ea.s_2.B is non-null.
 * OpenSourceLicensesScreen passes a remembered back callback and that value to
 * OpenSourceLicensesContent. That function wraps both into slot lambdas for TopAppBarContent. Both
 * functions open a restart group, skip their body when their masks allow it, and register a
 * restart lambda that carries their arguments, so each start call must be matched by its end call
 * on every path.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package o6

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.braze.bridge.IndexedSupplier
import bridge.RecomposeBlock
import app.ui.components.ComposeFunctionAdapter
import app.ui.components.ScreenContentLambda
import components.TopAppBarContent
import app.compose.dispatch.ComposeSlotLambda
import app.ui.flows.CoroutineBody
import app.functions2.FunctionDispatcher
import app.edit.ui.ScreenDispatcher
import viewmodels.ObserveViewModel
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

const val NO_FLAGS: Int = 0

const val NO_DEFAULTS: Int = 0

val loadingContent: ComposableLambda =
    composableLambdaInstance(
        881914998,
        false,
        ScreenDispatcher(28)
    )

val topBarContent: ComposableLambda =
    composableLambdaInstance(
        -556529392,
        false,
        FunctionDispatcher(10)
    )

val errorContent: ComposableLambda =
    composableLambdaInstance(
        1643131312,
        false,
        ComposeSlotLambda(8)
    )

@Suppress("UNCHECKED_CAST")
fun OpenSourceLicensesScreen(
    viewModel: OpenSourceLicensesViewModel?,
    composer: Composer,
    changed: Int,
) {
    var screenViewModel = viewModel
    composer.startRestartGroup(-1561935432)
    // Setting bit 1 makes the check below depend only on bit 0 of changed and on the composer.
    // With changed = 0, dirty and 3 is 2, so the body may be skipped; with changed = 1 it is 3,
    // which forces the body to run.
    val dirty = changed or 2
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        composer.startDefaults()
        // On a forced run with valid defaults, default resolution is skipped and the viewModel
        // argument is kept. Otherwise that argument is always replaced by the resolved instance,
        // even when a non-null value was passed in.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
        } else {
            // A null owner is fatal: error throws IllegalStateException with the message below
            // instead of composing without a view model.
            val current = se.a_2.a(composer)
            if (current == null) {
                error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val whatIfNotNullOrElse =
                when (current) {
                    is HasDefaultViewModelProviderFactory -> current.defaultViewModelCreationExtras
                    else -> CreationExtras.Empty
                }
            val hiltViewModelFactory = mk.b0_2.f(current, composer)
            // The result is cast without a type check, so anything other than an
            // OpenSourceLicensesViewModel fails here with ClassCastException.
            screenViewModel =
                mk.i_2.L(
                    OpenSourceLicensesViewModel::class,
                    current,
                    null,
                    hiltViewModelFactory,
                    whatIfNotNullOrElse,
                    composer,
                ) as OpenSourceLicensesViewModel
        }
        composer.endDefaults()
        ObserveViewModel(screenViewModel, composer, 8)

        val context = composer.consume(LocalContext)
        // The loader is recreated only when the context or the licenses resource changes.
        val invalid = composer.changed(context) or composer.changed(R.raw.aboutlibraries)
        var producer = composer.rememberedValue()
        // On first composition the slot holds Composer.Empty, so a producer is always created and
        // stored then.
        if (invalid || producer === Composer.Empty) {
            producer = CoroutineBody(
                context,
                null,
                0
            )
            composer.updateRememberedValue(producer)
        }
        val content = ea.s_2.B(composer, null, producer as Function2<Any?, Any?, Any?>).value as et.c_2?

        if (content == null) {
            // While the value is null, an empty group with its own key is emitted, so the two
            // branches never share slot positions.
            composer.startReplaceGroup(57443619)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(57443620)
            // The back callback is rebuilt whenever the view model instance changes, so it never
            // keeps a reference to a replaced view model.
            val invalidOnBack = composer.changed(screenViewModel)
            var onBack = composer.rememberedValue()
            if (invalidOnBack || onBack === Composer.Empty) {
                onBack = IndexedSupplier(
                    8,
                    screenViewModel
                )
                composer.updateRememberedValue(onBack)
            }
            OpenSourceLicensesContent(
                onBack as () -> Unit,
                content,
                composer,
                0,
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when no restart is needed. Otherwise the scope re-enters
    // through DispatchingFunction kind 0 with the already resolved view model, not the original
    // argument.
    composer.endRestartGroup()?.updateScope(
        DispatchingFunction(screenViewModel, changed, 0) as (Composer, Int) -> Unit
    )
}

@Suppress("UNCHECKED_CAST")
fun OpenSourceLicensesContent(
    onBack: () -> Unit,
    content: et.c_2,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1647323186)
    val dirty =
        (if ((changed and 6) == 0) (if (composer.changed(onBack)) 4 else 2) or changed else changed) or
            (if (composer.changed(content)) 32 else 16)
    // Masking with 0x13 keeps bits 0, 1 and 4. With changed = 0 and neither argument changed,
    // dirty is 2 or 16 = 18, so the body may be skipped. A changed onBack gives 20 and a masked
    // value of 16; a changed content gives 34 and a masked value of 2. Either case forces a run.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val navigationIcon =
            oa.k_2.d(
                1320739503,
                ScreenContentLambda(
                    onBack,
                    19,
                    0.toByte()
                ),
                composer
            )

        val modifierA = Modifier.sentryTag("OpenSourceLicensesView")
        val modifiers =
            oa.k_2.d(
                -471155896,
                ComposeFunctionAdapter(
                    21,
                    content,
                ),
                composer
            )

        TopAppBarContent(
            topBarContent,
            navigationIcon,
            modifierA,
            null,
            null,
            null,
            0L,
            0.0f,
            null,
            false,
            null,
            modifiers,
            composer,
            54,
            48,
            2044,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart lambda carries the same onBack, content and changed values, so a restart
    // recomposes with the last arguments.
    composer.endRestartGroup()?.updateScope(
        RecomposeBlock(onBack, content, changed, 3) as (Composer, Int) -> Unit
    )
}
