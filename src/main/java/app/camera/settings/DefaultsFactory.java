/*
 * Produces one of a fixed set of default values, chosen by an index set at construction, so each
 * instance acts as a zero-argument supplier for a single kind of value. Some cases return shared
 * static values, while others build a new object on every call, such as state holders, a random
 * UUID and panel or popup state. Any index outside 0 to 28 falls to the default branch.
 */
package app.camera.settings;

import kotlin.collections.CollectionsKt;
import app.data.remote.ColorScheme2;
import callbacks.IndexedCallback;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import components.ComponentDefaults;
import components.ComponentLocals;
import components.LongState;
import coroutines.DispatcherSet;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import material.ContentDefaults;
import material.ElevationMetrics;
import material.InputLocals;
import material.MaterialLocals;
import material.OffsetState;
import material.PanelState;
import material.PopupState;
import material.RippleLocals;
import material.ShapeDefaults;
import material.SizeDefaults;
import material.SpacingDefaults;
import material.SpacingMetrics;
import material.SurfaceLocals;
import material.TextDefaults;
import metrics.SizeMetrics;
import runtime.ProvidableLocal;
import runtime.SnapshotStates;
import runtime.StaticLocal;
import scheduling.IoScheduler;
import scheduling.Scheduler;
import state.StateFactory;
import styles.FallbackStyles;
import styles.StyleDefaults;
import styles.StyleLocals;
import tokens.LightColorTokens;
import units.IntValue;
import values.ThemeValue;

public final class DefaultsFactory implements Function0 {
    /**
     * Selects the case in invoke(); because it is final, one instance always answers with the same
     * branch.
     */
    public final int index;

    public DefaultsFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // The unused reads below load their holder classes before the value is returned.
        switch (this.index) {
            // The list holds the fast option before the standard one, which matches their order
            // values of 1 and 2.
            case 0:
                return CollectionsKt.listOf(new QualityOption[]{FastQuality.fast, StandardQuality.standard});
            case 1: {
                Scheduler scheduler = DispatcherSet.scheduler;
                // Returns the IO scheduler instance whatever the scheduler read just before it
                // holds.
                return IoScheduler.instance;
            }
            case 2:
                return new LongState(1L);
            case 3: {
                ProvidableLocal local = ComponentLocals.local;
                // Returns null after the read, so callers that use index 3 must accept a null
                // value.
                return null;
            }
            case 4:
                return ComponentDefaults.value;
            case 5:
                return "refreshing IMDS token";
            case 6:
                return BrazeActionParser.e();
            case 7:
                // Cases 7 and 8 each build a new mutable state that starts at false, so two calls
                // never share one state.
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 8:
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
            case 9: {
                float size = SizeMetrics.base;
                return Boolean.TRUE;
            }
            case 10: {
                float size = SizeMetrics.base;
                return Unit.INSTANCE;
            }
            case 11: {
                StaticLocal local = StyleLocals.local;
                return StyleDefaults.value;
            }
            case 12:
                return FallbackStyles.value;
            case 13:
                return StateFactory.create(new IndexedCallback(26));
            case 14: {
                float size = ElevationMetrics.base;
                return SizeDefaults.value;
            }
            case 15:
                // The first component is the most negative finite float, not negative infinity;
                // the other two start at zero.
                return new OffsetState(-Float.MAX_VALUE, 0.0f, 0.0f);
            case 16: {
                ProvidableLocal local = MaterialLocals.local;
                return ContentDefaults.value;
            }
            case 17: {
                ProvidableLocal local = MaterialLocals.local;
                return TextDefaults.value;
            }
            case 18:
                // Builds a full color scheme from the light tokens passed by position, so their
                // order must match the ColorScheme2 constructor parameter for parameter.
                return new ColorScheme2(LightColorTokens.primary, LightColorTokens.onPrimary, LightColorTokens.primaryContainer, LightColorTokens.onPrimaryContainer, LightColorTokens.inversePrimary, LightColorTokens.secondary, LightColorTokens.onSecondary, LightColorTokens.secondaryContainer, LightColorTokens.onSecondaryContainer, LightColorTokens.tertiary, LightColorTokens.onTertiary, LightColorTokens.tertiaryContainer, LightColorTokens.onTertiaryContainer, LightColorTokens.background, LightColorTokens.onBackground, LightColorTokens.surface, LightColorTokens.onSurface, LightColorTokens.surfaceVariant, LightColorTokens.onSurfaceVariant, LightColorTokens.primary, LightColorTokens.inverseSurface, LightColorTokens.inverseOnSurface, LightColorTokens.error, LightColorTokens.onError, LightColorTokens.errorContainer, LightColorTokens.onErrorContainer, LightColorTokens.outline, LightColorTokens.outlineVariant, LightColorTokens.scrim, LightColorTokens.surfaceBright, LightColorTokens.surfaceDim, LightColorTokens.surfaceContainer, LightColorTokens.surfaceContainerHigh, LightColorTokens.surfaceContainerHighest, LightColorTokens.surfaceContainerLow, LightColorTokens.surfaceContainerLowest, LightColorTokens.primaryFixed, LightColorTokens.primaryFixedDim, LightColorTokens.onPrimaryFixed, LightColorTokens.onPrimaryFixedVariant, LightColorTokens.secondaryFixed, LightColorTokens.secondaryFixedDim, LightColorTokens.onSecondaryFixed, LightColorTokens.onSecondaryFixedVariant, LightColorTokens.tertiaryFixed, LightColorTokens.tertiaryFixedDim, LightColorTokens.onTertiaryFixed, LightColorTokens.onTertiaryFixedVariant);
            case 19: {
                StaticLocal local = SurfaceLocals.local;
                return Boolean.TRUE;
            }
            case 20:
                // Boxed as a Float, so callers must unbox it as a float and not as another number
                // type.
                return Float.valueOf(1.0f);
            case 21: {
                ThemeValue local = RippleLocals.local;
                return Boolean.TRUE;
            }
            case 22:
                // Wraps 48, while an unknown index gets a wrapped 0 from the default branch.
                return new IntValue(48);
            case 23: {
                StaticLocal local = InputLocals.local;
                return Boolean.FALSE;
            }
            case 24:
                return ShapeDefaults.value;
            case 25:
                // A fresh random UUID on each call, so repeated calls give different identifiers
                // with overwhelming likelihood.
                return UUID.randomUUID();
            case 26: {
                float size = SpacingMetrics.base;
                return SpacingDefaults.value;
            }
            case 27:
                // Cases 27 and 28 return new, separate instances on every call.
                return new PanelState();
            case 28:
                return new PopupState();
            default:
                // Covers negative indexes and any index above 28 with a wrapped zero instead of
                // throwing.
                return new IntValue(0);
        }
    }
}
