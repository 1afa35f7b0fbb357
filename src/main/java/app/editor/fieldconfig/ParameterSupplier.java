/*
 * A no-argument Kotlin function whose kind, fixed at construction, picks what invoke returns. The
 * same object always takes the same branch. Branches that build objects, the descriptor list and
 * the map, make new ones on every call instead of caching them. Kind 1 gives an ordered list of
 * field descriptors, kind 5 an empty map, and kinds 6 to 28 each forward to one static method of
 * the imported geofence manager class.
 */
package app.editor.fieldconfig;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import app.hosts.EpochHost;
import app.hosts.epoch.EpochHostOne;
import app.hosts.epoch.EpochHostTwo;
import com.braze.managers.BrazeGeofenceManager;
import java.util.LinkedHashMap;

/**
 * Kind picks the value invoke returns; kind 2, the list behind StyleCategory.ALL, now stands in
 * StyleCategory.
 */
public final class ParameterSupplier implements Function0 {
    /**
     * Selects the switch branch in invoke. It is set once and never changes.
     */
    public final int kind;

    public ParameterSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 returns null, and kinds 3 and 4 below also end in null.
            case 0:
                return null;
            case 1:
                // Callers see the descriptors in this order: 24 shared INSTANCE objects, from
                // PromptField to VideoReferenceParam. Element equality follows each class's
                // type-only equals. asList wraps a new array, so every call gets a distinct list
                // object.
                return ArraysKt.asList(new FieldDescriptor[]{PromptField.INSTANCE, NegativePromptParam.INSTANCE, PublicParam.INSTANCE, FrameInterpolationParam.INSTANCE, AudioParam.INSTANCE, ModeParam.INSTANCE, DurationParam.INSTANCE, PromptEnhanceParam.INSTANCE, QualityParam.INSTANCE, StyleIdsParam.INSTANCE, ResolutionParam.INSTANCE, MotionStrengthParam.INSTANCE, QuantityParam.INSTANCE, SeedParam.INSTANCE, WidthParam.INSTANCE, HeightParam.INSTANCE, DimensionsParam.INSTANCE, ControlsParam.INSTANCE, ElementsParam.INSTANCE, GuidancesParam.INSTANCE, StartFrameParam.INSTANCE, EndFrameParam.INSTANCE, ImageReferenceParam.INSTANCE, VideoReferenceParam.INSTANCE});
            case 3:
                EpochHost epochHost = EpochHostOne.instance;
                return null;
            case 4:
                EpochHost epochHost2 = EpochHostTwo.instance;
                return null;
            case 5:
                // Each call returns a new, empty, insertion-ordered map that no other caller
                // shares.
                return new LinkedHashMap();
            case 6:
                // Kinds 6 to 28 map one to one onto static methods of the imported manager class,
                // and their results are returned unchanged.
                return BrazeGeofenceManager.v();
            case 7:
                return BrazeGeofenceManager.G();
            case 8:
                return BrazeGeofenceManager.g();
            case 9:
                return BrazeGeofenceManager.j();
            case 10:
                return BrazeGeofenceManager.i();
            case 11:
                return BrazeGeofenceManager.l();
            case 12:
                return BrazeGeofenceManager.A();
            case 13:
                return BrazeGeofenceManager.a();
            case 14:
                return BrazeGeofenceManager.f();
            case 15:
                return BrazeGeofenceManager.r();
            case 16:
                return BrazeGeofenceManager.F();
            case 17:
                return BrazeGeofenceManager.m();
            case 18:
                return BrazeGeofenceManager.q();
            case 19:
                return BrazeGeofenceManager.n();
            case 20:
                return BrazeGeofenceManager.D();
            case 21:
                return BrazeGeofenceManager.C();
            case 22:
                return BrazeGeofenceManager.t();
            case 23:
                return BrazeGeofenceManager.w();
            case 24:
                return BrazeGeofenceManager.k();
            case 25:
                return BrazeGeofenceManager.E();
            case 26:
                return BrazeGeofenceManager.B();
            case 27:
                return BrazeGeofenceManager.p();
            case 28:
                return BrazeGeofenceManager.z();
            default:
                // Any kind not matched above ends here, including 2 and any negative value.
                return ((BrazeGeofenceManager.Companion) null).h();
        }
    }
}
