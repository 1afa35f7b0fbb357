/*
 * Composable lambdas of three arguments, as the class comment sorts them by kind. The menu-content
 * kinds 0 to 3 take a color, a composer and changed bits. They draw an item icon, a Drawable, a
 * RemoteAction icon or an NorvevelMode caption from data. Kinds 4 and up take a modifier and
 * return it decorated with animations driven by data. Every branch follows the same skip protocol:
 * compute dirty bits, ask O whether to run, and otherwise call R to skip.
 */
package app.menu;

import androidx.compose.runtime.ComposerImpl;
import ab.x_2;

import ai.leonardo.leonardo.R;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import app.norvevel.NorvevelMode;

import app.dispatch.n1_2;
import app.dispatch.v2_2;

import app.ui.panel.x6_2;
import androidx.compose.ui.res.StringResources_androidKt;

// kind 0-3 emit menu content for a given color, 4 and above return an animated modifier
public final class ComposableChromeLambda implements ux.g_2 {
    public final int kind;

    public final Object data;

    public ComposableChromeLambda(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // The color is stored as a long in x_2.a.
                long color = ((x_2) obj).a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;

                int intValue = ((Number) obj3).intValue();
                // e compares the long with the value at this slot, setting 4 for changed and 2 for
                // unchanged, when the caller gave no bits.
                if ((intValue & 6) == 0) {
                    intValue |= !((ComposerImpl) composer).e(color) ? 2 : 4;
                }
                boolean z = (intValue & 19) != 18;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // The color's bits move from the first slot to the second, so 4 becomes 32.
                    // This fits ItemIcon's color parameter.
                    Permissions.ItemIcon(((p9.d_2) data).c, color, composer, (intValue << 3) & 112);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                long color = ((x_2) obj).a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;

                int intValue = ((Number) obj3).intValue();
                // Color is not used here, so only the force bit and the caller's bit 16 matter.
                // With 16 and no force, drawing is skipped.
                boolean z = (intValue & 17) != 16;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // data must be a Drawable; a cast failure throws. 48 is passed as the changed
                    // bits.
                    MenuAdapter.INSTANCE.drawDrawable((Drawable) data, composer, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                long color = ((x_2) obj).a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;

                int intValue = ((Number) obj3).intValue();
                boolean z = (intValue & 17) != 16;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // getIcon on the RemoteAction supplies the icon. The drawIcon overload then
                    // receives it with 48.
                    Icon icon = ((RemoteAction) data).getIcon();
                    MenuAdapter.INSTANCE.drawIcon(icon, composer, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                long color = ((x_2) obj).a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;

                int intValue = ((Number) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= !((ComposerImpl) composer).e(color) ? 2 : 4;
                }
                boolean z = (intValue & 19) != 18;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    NorvevelMode mode = (NorvevelMode) data;
                    int modeStringRes;
                    // Only Precise and Creative have captions. Any other value throws fx.l_2.
                    switch (mode) {
                        case Precise:
                            modeStringRes = R.string.norvevel_mode_precise_caption;
                            break;
                        case Creative:
                            modeStringRes = R.string.norvevel_mode_creative_caption;
                            break;
                        default:
                            throw new fx.l_2();
                    }
                    String stringRes = StringResources_androidKt.stringResource(modeStringRes, composer, 0);
                    b3.r0_2.Companion.getClass();

                    // The caption is drawn with the theme style read from b3.g_2 and the given
                    // color. The color's bits move six places up, so 4 becomes 256, which lands in
                    // the third parameter's slot.
                    a3.e3_2.w(stringRes, b3.g_2.c(composer).a.c.a, color, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "<anonymous>"), new pc.k_2(3), 0, 0, 0, null, composer, (intValue << 6) & 896, 0, 2024);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;

                ((Number) obj3).intValue();

                ComposerImpl composerImpl = (ComposerImpl) composer;
                // X opens a group that the p(false) before the return closes. Both must stay
                // paired on every path.
                composerImpl.startReplaceGroup(-1541271084);

                x6_2 pair = (x6_2) data;

                ca.w_2 motionScheme = ca.w_2.DefaultSpatial;

                // pair.b and pair.a each animate with the default spatial spec, and state and
                // state2 hold their current values.
                v2_2 state = u8.e_2.a(pair.b, androidx.compose.ui.Modifier.r(motionScheme, composerImpl), composerImpl);
                v2_2 state2 = u8.e_2.a(pair.a, androidx.compose.ui.Modifier.r(motionScheme, composerImpl), composerImpl);

                // The modifier is given full width (1.0) and then positioned with androidx.compose.ui.Alignment.Companion.getBottomStart().
                androidx.compose.ui.Modifier sizedModifier = c9.r2_2.s(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), androidx.compose.ui.Alignment.Companion.getBottomStart(), 2);

                // The layout lambda is kept until the animated state object changes
                boolean stateChanged = composerImpl.changed(state2);
                Object remembered = composerImpl.rememberedValue();
                if (stateChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new a3.f5_2(state2, 6);
                    composerImpl.updateRememberedValue(remembered);
                }

                // The sized modifier gets the remembered layout lambda. The result is then sized
                // from the a field of state's current value.
                androidx.compose.ui.Modifier resultModifier = c9.r2_2.p(c9.e_2.v(sizedModifier, (ux.d_2) remembered), ((qc.f_2) state.getValue()).a);

                composerImpl.endReplaceGroup();
                return resultModifier;
            }
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;

                ((Number) obj3).intValue();

                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1498516085);

                // The scale uses the fast spatial spec and the alpha uses the fast effects spec.
                u8.a1_2 spatialSpec = androidx.compose.ui.Modifier.r(ca.w_2.FastSpatial, composerImpl);

                u8.a1_2 effectsSpec = androidx.compose.ui.Modifier.r(ca.w_2.FastEffects, composerImpl);

                u8.q1_2 playbackState = (u8.q1_2) data;

                u8.u1_2 converter = u8.d_2.k;

                n1_2 targetState = playbackState.d;

                // Scale animates between 0.8 and 1, alpha between 0 and 1
                boolean booleanValue = ((Boolean) playbackState.a.i()).booleanValue();
                composerImpl.startReplaceGroup(-1553362193);
                float f = booleanValue ? 1.0f : 0.8f;

                composerImpl.endReplaceGroup();
                boolean booleanValue2 = ((Boolean) targetState.getValue()).booleanValue();
                composerImpl.startReplaceGroup(-1553362193);
                float f2 = booleanValue2 ? 1.0f : 0.8f;

                composerImpl.endReplaceGroup();
                playbackState.f();
                composerImpl.startReplaceGroup(386845748);

                composerImpl.endReplaceGroup();
                u8.n1_2 scaleAnimation = u8.d_2.o(playbackState, Float.valueOf(f), Float.valueOf(f2), spatialSpec, converter, composerImpl, 196608);

                boolean booleanValue3 = ((Boolean) playbackState.a.i()).booleanValue();
                composerImpl.startReplaceGroup(2073045083);
                float f3 = booleanValue3 ? 1.0f : 0.0f;

                composerImpl.endReplaceGroup();
                boolean booleanValue4 = ((Boolean) targetState.getValue()).booleanValue();
                composerImpl.startReplaceGroup(2073045083);
                float f4 = booleanValue4 ? 1.0f : 0.0f;

                composerImpl.endReplaceGroup();
                playbackState.f();
                composerImpl.startReplaceGroup(-281714272);

                composerImpl.endReplaceGroup();
                u8.n1_2 alphaAnimation = u8.d_2.o(playbackState, Float.valueOf(f3), Float.valueOf(f4), effectsSpec, converter, composerImpl, 196608);
                // The one scale value is applied to both axes, and the alpha value goes third.
                androidx.compose.ui.Modifier resultModifier = ab.f0_2.r(modifier, ((Number) scaleAnimation.j.getValue()).floatValue(), ((Number) scaleAnimation.j.getValue()).floatValue(), ((Number) alphaAnimation.j.getValue()).floatValue(), 0.0f, null, 131064);

                composerImpl.endReplaceGroup();
                return resultModifier;
            }
        }
    }
}
