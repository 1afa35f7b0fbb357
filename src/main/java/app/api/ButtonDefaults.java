/*
 * Provides a CompositionLocal created from ComposableFunction 27 and a composable routine that
 * reads a ScrollStateHolder from it. The routine hands an ActionDispatcher built over that holder
 * to ComposerKt.e, with Unit as the first argument. The dispatcher is remembered in the composer
 * and rebuilt only when the holder differs or nothing has been stored yet.
 */
package app.api;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.ComposerKt;
import app.dispatch.CompositionLocal;
import app.dispatch.RecomposeScope;

import app.generation.ui.ComposeLambda;

import kotlin.Unit;

import t9.ActionDispatcher;

import fn.Function1;

import composables.ComposableFunction;

public abstract class ButtonDefaults {
    public static final CompositionLocal defaultLocal;

    static {
        ComposableFunction composableFunction = new ComposableFunction(27);
        defaultLocal = new CompositionLocal(composableFunction);
    }

    public static final void observeScroll(Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The routine is bracketed by Y with this fixed key at the start and r at the end, so
        // these two calls must stay paired around the body.
        composerImpl.startRestartGroup(332126993);
        // When O rejects the low bit of changed, R runs instead, and no holder is read and no
        // dispatcher is passed.
        if (!composerImpl.shouldExecute(changed != 0, changed & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            ScrollStateHolder scrollStateHolder = (ScrollStateHolder) composerImpl.consume(defaultLocal);
            boolean holderChanged = composerImpl.changed(scrollStateHolder);
            Object remembered = composerImpl.rememberedValue();
            // Create the callback again when the holder changed or nothing is remembered yet
            if (holderChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionDispatcher(20, scrollStateHolder);
                composerImpl.updateRememberedValue(remembered);
            }
            // The remembered object is cast to Function1, so whatever was stored must be the
            // ActionDispatcher put there above.
            ComposerKt.e(Unit.a, (Function1) remembered, composerImpl);
        }
        // If r returns a scope, its d field gets a ComposeLambda built from the same changed
        // flags. A null scope leaves nothing stored.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposeLambda(changed, 23));
        }
    }
}
