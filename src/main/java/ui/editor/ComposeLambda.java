/*
 * Two-argument function object whose invoke switches on kind to run one of seven bodies, each
 * combining captured with flag. Kinds 0, 1, 5 and the default forward to a composable with changed
 * flags q_2.K(1). Kinds 2 and 4 emit content themselves and follow the composer's skip protocol.
 * Kind 3 treats its arguments as a draw scope and a b_2 and makes a draw call. Every branch
 * returns f0_2.a.
 */
package ui.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ai.leonardo.leonardo.R;

import app.billing4.Dimens;
import app.billing4.LayoutMeasurer;
import app.gartetix.ui.ActionRunner;
import app.media3.ImageSourceDialog;
import app.navigation5.ProfileComposablesKt;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import app.ui.components.ComponentsKt2;
import app.ui3.DialogDefaults;
import app.util2.ComposeHelper;
import app.util3.ImageSourceOption;

import app.lazy.f0_2;

import io.sentry.compose.SentryModifier;

import androidx.compose.ui.Modifier;

import sa.b_2;

import va.d_2;

import vx.f_2;

import app.ui5.i0_2;

import app.state8.j_2;
import app.state8.q_2;

public final class ComposeLambda implements f_2 {
    public final int kind;
    public final Object captured;
    public final boolean flag;

    /**
     * The third int is ignored. kind picks the branch in invoke, and captured must have the type
     * that branch casts to, or invoke throws ClassCastException.
     */
    public ComposeLambda(Object captured, boolean flag, int ignored, int kind) {
        this.kind = kind;
        this.captured = captured;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind; boolean falseValue = false;
        f0_2 unit = f0_2.a;
        boolean flag = this.flag;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                f_2 function = (f_2) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComposeHelper.Content(flag, function, composer, q_2.K(1));
                return unit;
            }
            case 1: {
                ImageSourceOption option = (ImageSourceOption) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ImageSourceDialog.SourceOptionItem(option, flag, composer, q_2.K(1));
                return unit;
            }
            case 2: {
                String name = (String) captured;
                Composer composer = (Composer) p1;
                int changedValue = (Integer) p2;
                // The low two bits choose the path. For p2 = 2, 2 & 3 = 2, so false is passed with
                // default bit 0; for p2 = 3, true and 1 are passed. When shouldExecute returns
                // false, the group is skipped.
                boolean skip = (changedValue & 3) != 2 ? true : falseValue;
                int defaultBit = changedValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skip, defaultBit)) {
                    // When flag is true the video title is used, otherwise the image title; both
                    // take name as their argument.
                    String label = ey.k_2.J(flag ? R.string.video_source_dialog_title : R.string.image_source_dialog_title, new Object[]{name}, composer);
                    DialogDefaults.defaults.titleText(label, null, 0L, 3, composer, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LayoutMeasurer measurer = (LayoutMeasurer) captured;
                d_2 drawScope = (d_2) p1;
                b_2 duration = (b_2) p2;
                Dimens dimens = Dimens.INSTANCE;
                // The per-call inputs to z0 are the value from resolve(flag, true), half of
                // drawScope.u0(Dimens.gap), and duration.a.
                long measured = measurer.resolve(flag, true);
                float gap = Dimens.gap;
                long durationValue = duration.a;
                d_2.z0(drawScope, measured, drawScope.u0(gap) / 2.0F, durationValue, null, 120);
                return unit;
            }
            case 4: {
                vx.a_2 onClick = (vx.a_2) captured;
                Composer composer = (Composer) p1;
                int changedValue = (Integer) p2;
                boolean skip = (changedValue & 3) != 2;
                int defaultBit = changedValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skip, defaultBit)) {
                    // Each branch opens a replace group with its own key, so a change in flag
                    // between compositions swaps groups instead of mismatching slots.
                    if (!flag) {
                        composerImpl.startReplaceGroup(-1601077398);
                        AppTheme.Companion.getClass();
                        long color = ThemeAccessors.getMode(composer).colors.primary;
                        String closeDescription = ey.k_2.K(composer, R.string.general_close);
                        na.q_2 modifier = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "EditTopAppBar");
                        boolean changedFunction = composerImpl.changed(onClick);
                        Object cached = composerImpl.rememberedValue();
                        // The ActionRunner is rebuilt only when onClick has changed or the slot
                        // still holds j_2.a, so recompositions with the same onClick reuse one
                        // instance.
                        if (changedFunction || cached == j_2.a) {
                            cached = new ActionRunner(0, onClick);
                            composerImpl.updateRememberedValue(cached);
                        }
                        vx.a_2 cachedOnClick = (vx.a_2) cached;
                        ComponentsKt2.icon(R.drawable.ic_cancel_01, color, closeDescription, modifier.c(v8.e_2.z(androidx.compose.foundation.b_2.c(Modifier.Companion, false, null, null, cachedOnClick, 15), i0_2.d)), composer, 0, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group is kept so the flag=true branch still has matching group
                        // structure.
                        composerImpl.startReplaceGroup(-1600640143);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                vx.d_2 function = (vx.d_2) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ProfileComposablesKt.EmptyState(flag, function, composer, q_2.K(1));
                return unit;
            }
            // Any kind outside 0 through 5 ends up here and treats captured as a na.q_2.
            default: {
                na.q_2 modifier = (na.q_2) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ComponentsKt2.LoadingLinearOverlay(q_2.K(1), modifier, composer, flag);
                return unit;
            }
        }
    }

    /**
     * Fixes kind to 3, so invoke takes the draw branch.
     */
    public ComposeLambda(LayoutMeasurer layoutMeasurer, boolean flag) {
        this.kind = 3;
        this.captured = layoutMeasurer;
        this.flag = flag;
    }

    public ComposeLambda(boolean flag, gx.e_2 frameBlock, int ignored, int kind) {
        this.kind = kind;
        this.flag = flag;
        captured = frameBlock;
    }

    /**
     * Unlike the first constructor, flag comes before captured and there is no ignored int.
     */
    public ComposeLambda(boolean flag, Object captured, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.captured = captured;
    }
}
