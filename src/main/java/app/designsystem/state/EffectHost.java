package app.designsystem.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The composition local of the app bar guard's {@link EnabledState} and the effect that turns the
 * guard off while a screen that observes it is shown.
 */
public abstract class EffectHost {
    /**
     * observeEffect reads this key and casts the result to EnabledState, so whatever supplies it
     * must provide that type.
     */
    public static final ProvidableCompositionLocal<EnabledState> effectKey = CompositionLocalKt.staticCompositionLocalOf(() -> {
        // The app's content always provides the state; a screen outside it has none.
        throw new IllegalStateException("No EnabledState provided");
    });

    /** The same local under the name the app's content provides it by. */
    public static final ProvidableCompositionLocal<EnabledState> localModeration = effectKey;

    public static final void observeEffect(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(332126993);
        if (composerImpl.shouldExecute((i != 0), i & 1)) {
            EnabledState stateHolder = composerImpl.consume(effectKey);
            boolean changed = composerImpl.changed(stateHolder);
            Object remembered = composerImpl.rememberedValue();
            // A new effect is built only when the EnabledState instance changed or
            // nothing is stored yet; otherwise the stored one is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // While shown, the guard is off; leaving the composition turns it back on.
                remembered = (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> {
                    stateHolder.enabled.setValue(Boolean.FALSE);
                    return () -> stateHolder.enabled.setValue(Boolean.TRUE);
                };
                composerImpl.updateRememberedValue(remembered);
            }
            @SuppressWarnings("unchecked")
            Function1<DisposableEffectScope, DisposableEffectResult> effect = (Function1<DisposableEffectScope, DisposableEffectResult>) remembered;
            EffectsKt.DisposableEffect(Unit.INSTANCE, effect, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart runs the effect again with the force flag alone; i is not kept.
            scope.updateScope((restartComposer, ignored) -> {
                observeEffect(restartComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            });
        }
    }
}
