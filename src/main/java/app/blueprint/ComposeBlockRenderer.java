/*
 * Holds the arguments of one composable call and, when invoked with a Composer and an int, calls
 * that composable again with the same arguments. The constructor that is used fixes kind. Kind
 * decides which call the shared untyped fields (state, payload, onAction, scope, extra) feed, and
 * each case casts those fields back to the types its constructor accepted. invoke reads the int it
 * receives, does nothing with it and returns Unit. Which int field is or-ed with 1 and passed
 * through updateChangedFlags depends on kind, and the other int goes in unchanged, either as a
 * trailing argument or as an ordinary parameter.
 */
package app.blueprint;

import app.config.domain.StoragePermission;
import app.designsystem.state.UiComponentsKt;
import app.generation4.GarviNiaViewsKt;
import app.generation4.PlaybackConfig;
import app.permission.PermissionDialogs;
import fa.s0;
import app.data.remote.g6;
import app.data.remote.z1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockRenderer implements Function2 {
    // Selects which composable this instance restarts
    public final int kind;
    /**
     * For kinds 0, 2 and 4 this is the changed mask. For kind 1 it is requestPermission's first
     * argument, and for kind 3 it is PrireRoTextField's fourth argument.
     */
    public final int value;
    /**
     * state and the four object fields below hold a different type for each kind, so a field set
     * by one constructor must only be read by the case for that same kind, or the cast fails.
     */
    public final Object state;
    public final boolean enabled;
    public final Object payload;
    public final Object onAction;
    public final Object scope;
    public final Object extra;
    /**
     * For kinds 1 and 3 this is the changed mask. For kinds 0, 2 and 4 it is passed unchanged as
     * the last argument, after the mask.
     */
    public final int flags;

    /**
     * Builds kind 1. value becomes requestPermission's first argument and flags becomes its mask.
     * The five object arguments fill state, payload and the three Function0 slots in the order the
     * call uses them.
     */
    public ComposeBlockRenderer(int value, StoragePermission state, boolean enabled, v9.c_2 payload, Function0 onAction, Function0 scope, Function0 extra, int flags) {
        this.kind = 1;
        this.value = value;
        this.state = state;
        this.enabled = enabled;
        this.payload = payload;
        this.onAction = onAction;
        this.scope = scope;
        this.extra = extra;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument order of each call differs from the field order. For example, kind 2 passes
        // extra (the Modifier) second, while kind 4 passes it first.
        switch (this.kind) {
            case 0: {
                ContentState contentState = (ContentState) this.state;
                Function1 function1 = (Function1) this.payload;
                n8.v_2 gridState = (n8.v_2) this.onAction;
                o8.y_2 listState = (o8.y_2) this.scope;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The incoming int was unboxed and dropped on the line above, so the mask comes
                // from value instead. Or-ing with 1 sets its lowest bit before updateChangedFlags
                // adjusts it. For example, value 6 becomes updateChangedFlags(7).
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                BlueprintExploreContentKt.DynamicContentLoadingState(contentState, this.enabled, function1, gridState, listState, modifier, composer, changed, this.flags);
                break;
            }
            case 1: {
                StoragePermission storagePermission = (StoragePermission) this.state;
                v9.c_2 composableLambda = (v9.c_2) this.payload;
                Function0 function0 = (Function0) this.onAction;
                Function0 function02 = (Function0) this.scope;
                Function0 function03 = (Function0) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // Here flags is the mask, not value, because value is already requestPermission's
                // first argument.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PermissionDialogs.requestPermission(this.value, storagePermission, this.enabled, composableLambda, function0, function02, function03, composer, changed);
                break;
            }
            case 2: {
                Function0 function0 = (Function0) this.state;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                z1 colors = (z1) this.payload;
                s0 interaction = (s0) this.onAction;
                v9.c_2 composableLambda = (v9.c_2) this.scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                // function0, the modifier and enabled come first, then colors, interaction and the
                // composable lambda. value supplies the mask and flags the trailing int.
                i9.s_2.f(function0, modifier, this.enabled, colors, interaction, composableLambda, composer, changed, this.flags);
                break;
            }
            case 3: {
                PlaybackConfig playbackConfig = (PlaybackConfig) this.state;
                Function1 function1 = (Function1) this.payload;
                q8.v_2 pollState = (q8.v_2) this.onAction;
                ms.m_2 hazeState = (ms.m_2) this.scope;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GarviNiaViewsKt.PrireRoTextField(playbackConfig, function1, this.enabled, this.value, pollState, hazeState, modifier, composer, changed);
                break;
            }
            // Reached for kind 4, the only kind left once the constructors' values 0 to 3 are
            // handled by the cases above.
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                g6 sheetState = (g6) this.state;
                Function0 function0 = (Function0) this.payload;
                i9.n3_2 shape = (i9.n3_2) this.onAction;
                v9.c_2 composableLambda = (v9.c_2) this.scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                UiComponentsKt.modalBottomSheet(modifier, sheetState, function0, this.enabled, shape, composableLambda, composer, changed, this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds kind 0 for DynamicContentLoadingState. value is the changed mask and flags is the
     * trailing int.
     */
    public ComposeBlockRenderer(ContentState state, boolean enabled, Function1 payload, n8.v_2 onAction, o8.y_2 scope, androidx.compose.ui.Modifier extra, int value, int flags) {
        this.kind = 0;
        this.state = state;
        this.enabled = enabled;
        this.payload = payload;
        this.onAction = onAction;
        this.scope = scope;
        this.extra = extra;
        this.value = value;
        this.flags = flags;
    }

    /**
     * Builds kind 2. state holds the Function0 that i9.s_2.f receives first, and extra holds the
     * Modifier it receives second.
     */
    public ComposeBlockRenderer(Function0 state, androidx.compose.ui.Modifier extra, boolean enabled, z1 payload, s0 onAction, v9.c_2 scope, int value, int flags) {
        this.kind = 2;
        this.state = state;
        this.extra = extra;
        this.enabled = enabled;
        this.payload = payload;
        this.onAction = onAction;
        this.scope = scope;
        this.value = value;
        this.flags = flags;
    }

    /**
     * value is an ordinary argument to PrireRoTextField. flags is the one or-ed with 1.
     */
    public ComposeBlockRenderer(PlaybackConfig state, Function1 payload, boolean enabled, int value, q8.v_2 onAction, ms.m_2 scope, androidx.compose.ui.Modifier extra, int flags) {
        this.kind = 3;
        this.state = state;
        this.payload = payload;
        this.enabled = enabled;
        this.value = value;
        this.onAction = onAction;
        this.scope = scope;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Builds kind 4 for modalBottomSheet. extra becomes that call's first argument, value its mask
     * and flags its trailing int.
     */
    public ComposeBlockRenderer(androidx.compose.ui.Modifier extra, g6 state, Function0 payload, boolean enabled, i9.n3_2 onAction, v9.c_2 scope, int value, int flags) {
        this.kind = 4;
        this.extra = extra;
        this.state = state;
        this.payload = payload;
        this.enabled = enabled;
        this.onAction = onAction;
        this.scope = scope;
        this.value = value;
        this.flags = flags;
    }
}
