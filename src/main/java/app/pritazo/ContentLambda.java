/*
 * Holds one two-argument invoke that takes a Composer and an int of flags and uses $classId to
 * pick one of four bodies, reading its six stored objects as different types in each branch.
 * Branch 0 remembers selection, toggle, haze and moderation state and hands them as four r1_2
 * entries, together with a ScreenContentLambda, to n9.b_2.b. Branch 1 draws GenerateEntrySelector,
 * branch 2 draws cameraFab, and the default branch draws showPlanCta. The general constructor
 * accepts any id, while the two typed constructors fix ids 0 and 3.
 */
package app.pritazo;

import androidx.compose.ui.Modifier;
import app.data.remote.RemoteExtra;
import app.designsystem.state.EffectHost;
import app.designsystem.state.EnabledState;
import app.designsystem.state.PaletteCache;
import app.designsystem.state.SelectionState;
import app.designsystem.state.ToggleState;
import app.dialog.GenerateComposablesKt;
import app.domain.models.NavigationAction;
import app.flow.ScreenContentLambda;
import app.flow9.SubscriptionDialogs;
import app.subscription3.ContentState;
import app.subscription3.DowngradePendingState;
import app.subscription3.SubscriptionPlanState;
import app.theme.ThemeKt;
import app.ui.components.CameraFabKt;
import app.util4.ResultUtils;

import n9.e1_2;
import androidx.compose.runtime.Composer;
import n9.r1_2;
import n9.s_2;
import n9.v0_2;

import ui.layout.LayoutContent;

import saveable.k_2;

public final class ContentLambda implements jw.f_2 {

    public final int $classId;
    public final Object context;
    public final boolean enabled;
    public final Object onClick;
    public final Object content;
    public final Object state;
    public final Object extra;

    /**
     * Stores its arguments as given. $classId decides how invoke later casts them, so the stored
     * types must match that branch or the casts throw. The int before classId is ignored.
     */
    public ContentLambda(Object context, boolean enabled, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 content, Object state, uv.e_2 extra, int unused, int classId) {
        $classId = classId;
        this.context = context;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // $classId never changes after construction, so each instance always runs the same branch.
        switch (this.$classId) {
            case 0:
                {
                    LayoutContent layout = (LayoutContent) this.context;
                    // In this branch onClick holds the PritaZoGate, not a click handler.
                    PritaZoGate gate = (PritaZoGate) onClick;
                    e1_2 content = (e1_2) this.content;
                    ub.c_2 state = (ub.c_2) this.state;
                    RemoteExtra extra = (RemoteExtra) this.extra;
                    Composer composer = (Composer) arg1;
                    int intValue = (Integer) arg2;
                    // changed is false only when the low two bits of the flags equal 2: flags 6
                    // gives 6&3=2 and so false, while flags 7 gives 3 and so true. Bit 0 becomes
                    // skipFlag.
                    boolean changed = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    s_2 impl = (s_2) composer;
                    // When shouldExecute is false, nothing below is remembered or read, and
                    // skipToGroupEnd moves past the group instead.
                    if (impl.shouldExecute(changed, skipFlag)) {
                        // Each of these K/h0 pairs creates its object only when K returns Composer.Empty,
                        // so selection, factory and service are built once and then reused.
                        Object cachedSelection = impl.rememberedValue();
                        // The same empty sentinel is compared in all three remembered-value checks
                        // below. An object is built only when its slot still holds it.
                        v0_2 empty = Composer.Companion.getEmpty();
                        if (cachedSelection == empty) {
                            cachedSelection = new SelectionState();
                            impl.updateRememberedValue(cachedSelection);
                        }
                        SelectionState selection = (SelectionState) cachedSelection;
                        Object[] inputs = new Object[0];
                        // rememberedValue hands back slots in call order, so the selection,
                        // factory and service reads must keep this order and count, or a read
                        // would get an object stored for another one.
                        Object cachedFactory = impl.rememberedValue();
                        if (cachedFactory == empty) {
                            // ProviderLambda with id 1 returns a new ToggleState on each invoke.
                            // Remembering it keeps one factory object across recompositions.
                            cachedFactory = new ProviderLambda(1);
                            impl.updateRememberedValue(cachedFactory);
                        }
                        kotlin.jvm.functions.Function0 factory = (kotlin.jvm.functions.Function0) cachedFactory;
                        // The toggle comes from k_2.e, given no inputs,
                        // ToggleState.transitionSpec, the remembered factory and this composer.
                        ToggleState toggle = (ToggleState) k_2.e(inputs, ToggleState.transitionSpec, factory, impl, 384);
                        ms.m_2 hazeState = ResultUtils.rememberHazeState(impl);
                        Object cachedService = impl.rememberedValue();
                        if (cachedService == empty) {
                            cachedService = new EnabledState();
                            impl.updateRememberedValue(cachedService);
                        }
                        r1_2[] values = new r1_2[4];
                        EnabledState moderation = (EnabledState) cachedService;
                        values[0] = PaletteCache.localSelection.a(selection);
                        values[1] = PaletteCache.localToggle.a(toggle);
                        values[2] = ThemeKt.localHazeState.a(hazeState);
                        // moderation is the remembered EnabledState, so the same instance is both
                        // provided through localModeration and captured by the ScreenContentLambda
                        // below.
                        values[3] = EffectHost.localModeration.provides(moderation);
                        // The content lambda captures every object of this branch plus the
                        // remembered moderation. It is passed, with the four values, to n9.b_2.b.
                        n9.b_2.b(values, v9.h_2.d(-1141318643, new ScreenContentLambda(layout, gate, moderation, content, state, extra, enabled), impl), impl, 56);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    // Branch 0 returns Unit here instead of breaking to the shared return at the
                    // end.
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Branch 1 reads context as a NavigationAction and the other four stored
                    // objects as Function0 callbacks. It passes them, with enabled, to
                    // GenerateEntrySelector in field order.
                    NavigationAction action = (NavigationAction) this.context;
                    kotlin.jvm.functions.Function0 first = (kotlin.jvm.functions.Function0) onClick;
                    kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) this.content;
                    kotlin.jvm.functions.Function0 third = (kotlin.jvm.functions.Function0) this.state;
                    kotlin.jvm.functions.Function0 fourth = (kotlin.jvm.functions.Function0) this.extra;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // The incoming Integer is only checked for null by getClass. The flags handed
                    // on are updateChangedFlags(1), whatever value the caller passed.
                    int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    GenerateComposablesKt.GenerateEntrySelector(action, enabled, first, second, third, fourth, composer, updated);
                    break;
                }
            case 2:
                {
                    // Branch 2 reads context as the fab text, onClick and content as two
                    // callbacks, state as a Modifier and extra as a v9.c_2 body. The forwarded
                    // flags start from 1572865 instead of 1.
                    String text = (String) this.context;
                    kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) onClick;
                    kotlin.jvm.functions.Function0 secondary = (kotlin.jvm.functions.Function0) this.content;
                    Modifier modifier = (Modifier) this.state;
                    v9.c_2 body = (v9.c_2) this.extra;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                    CameraFabKt.cameraFab(text, enabled, click, secondary, modifier, body, composer, updated);
                    break;
                }
            default:
                {
                    // Any id other than 0, 1 or 2 ends up here. The constructor taking a
                    // ContentState sets id 3.
                    ContentState contentState = (ContentState) this.context;
                    // Here onClick carries a SubscriptionPlanState and content a kotlin.jvm.functions.Function1 callback.
                    SubscriptionPlanState plan = (SubscriptionPlanState) onClick;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.content;
                    // state is the pending downgrade and extra a second SubscriptionPlanState.
                    DowngradePendingState downgrade = (DowngradePendingState) this.state;
                    SubscriptionPlanState otherPlan = (SubscriptionPlanState) this.extra;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // The arguments reach showPlanCta in a different order from the fields:
                    // enabled goes fourth, after the callback.
                    SubscriptionDialogs.showPlanCta(contentState, plan, callback, enabled, downgrade, otherPlan, composer, updated);
                    break;
                }
        }
        // Branches 1 to 3 break to here and return Unit like branch 0.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fixes $classId to 0 and stores exactly the types branch 0 casts to, so instances built here
     * match that branch.
     */
    public ContentLambda(LayoutContent context, PritaZoGate onClick, e1_2 content, ub.c_2 state, RemoteExtra extra, boolean enabled) {
        $classId = 0;
        this.context = context;
        this.onClick = onClick;
        this.content = content;
        this.state = state;
        this.extra = extra;
        this.enabled = enabled;
    }

    /**
     * Fixes $classId to 3, which runs the default branch with these types. The trailing int is
     * ignored.
     */
    public ContentLambda(ContentState context, SubscriptionPlanState onClick, kotlin.jvm.functions.Function1 content, boolean enabled, DowngradePendingState state, SubscriptionPlanState extra, int unused) {
        $classId = 3;
        this.context = context;
        this.onClick = onClick;
        this.content = content;
        this.enabled = enabled;
        this.state = state;
        this.extra = extra;
    }
}
