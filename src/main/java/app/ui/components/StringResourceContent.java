/*
 * Shows one of eight small pieces of content chosen by kind, with value reused as whatever that
 * kind needs: flags, a string resource id, a format argument, a badge position, an icon argument
 * or a plural count. Every kind except 0 guards its body with the same check on the two low bits
 * of the incoming integer and calls R when composerImpl.O declines.
 */
package app.ui.components;

import ai.leonardo.leonardo.R;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResourceContent implements ux.f_2 {
    public final int kind;
    public final int value;

    public StringResourceContent(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        boolean shouldRun;
        int changed;
        int state;
        String text;

        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                ((Number)o1).intValue();
                // Bit 0 of value is set before updateChangedFlags, so value acts as flags here rather than
                // as text.
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                LeoComponents.showHiddenNudityBox(composer, changed2);
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                state = ((Number)o1).intValue();
                // shouldRun is false only when the two low bits are 2. For example, state 2 or 6
                // is skipped, while state 3 gives shouldRun true and changed 1.
                shouldRun = (state & 3) != 2;
                changed = state & 1;
                ea.j0_2 composerImpl = (ea.j0_2)composer;
                if(composerImpl.shouldExecute(shouldRun, changed)) {
                    // value sits in the same position of stringResource as R.string.app_name in
                    // kind 4, so it must be a string resource id.
                    text = StringResources_androidKt.stringResource(value, composer, 0);
                    b3.r0_2.Companion.getClass();
                    // Tagged LeoTopAppBar, with its style and color read from b3.g_2.c and
                    // b3.g_2.a of the composer.
                    TextFieldComposables.Text(text, b3.g_2.c(composer).b.d.b, b3.g_2.a(composer).f.a, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar"), null, 0, 1, 0, null, composer, 12582912, 0, 1912);

                    break;
                }

                composerImpl.skipToGroupEnd();
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                state = ((Number)o1).intValue();
                shouldRun = (state & 3) != 2;
                changed = state & 1;
                ea.j0_2 composerImpl = (ea.j0_2)composer;
                if(composerImpl.shouldExecute(shouldRun, changed)) {
                    // Here value is the format argument, not a resource id: it fills the fixed
                    // yearly upsell title string.
                    text = StringResources_androidKt.stringResource(R.string.subscription_variation_one_yearly_upsell_dialog_title, new Object[]{value}, composer, 0);
                    s2.v_2.a.f(text, null, 0L, 0, composer, 0, 14);
                    break;
                }

                composerImpl.skipToGroupEnd();
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                state = ((Number)o1).intValue();
                shouldRun = (state & 3) != 2;
                changed = state & 1;
                ea.j0_2 composerImpl = (ea.j0_2)composer;
                if(composerImpl.shouldExecute(shouldRun, changed)) {
                    text = StringResources_androidKt.stringResource(value, composer, 0);
                    s2.v_2.a.f(text, null, 0L, 0, composer, 0, 14);
                    break;
                }

                composerImpl.skipToGroupEnd();
                break;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                state = ((Number)o1).intValue();
                shouldRun = (state & 3) != 2;
                changed = state & 1;
                ea.j0_2 composerImpl = (ea.j0_2)composer;
                if(composerImpl.shouldExecute(shouldRun, changed)) {
                    // The reverse of kind 2: value is the format resource, and the resolved
                    // app_name string fills its argument. The result goes to s2.v_2.a.c instead of
                    // f.
                    text = StringResources_androidKt.stringResource(value, new Object[]{StringResources_androidKt.stringResource(R.string.app_name, composer, 0)}, composer, 0);
                    s2.v_2.a.c(text, null, 0L, 0, composer, 0, 14);
                    break;
                }

                composerImpl.skipToGroupEnd();
                break;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                state = ((Number)o1).intValue();
                shouldRun = (state & 3) != 2;
                changed = state & 1;
                ea.j0_2 composerImpl = (ea.j0_2)composer;
                if(composerImpl.shouldExecute(shouldRun, changed)) {
                    // The badge shows a one-based position and only for non-negative values.
                    if (value >= 0) {
                        // Each branch opens its group with a distinct key through X and closes it
                        // with p(false), so both paths leave the groups balanced.
                        composerImpl.startReplaceGroup(1033979267);
                        // Value 0 shows 1 and value 4 shows 5.
                        text = String.valueOf(value + 1);
                        b3.r0_2.Companion.getClass();
                        TextFieldComposables.Text(text, b3.g_2.c(composer).a.c.b, b3.g_2.a(composer).f.a, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "MediaTileBadge"), null, 0, 0, 0, null, composer, 0, 0, 2040);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1034222400);
                        composerImpl.endReplaceGroup();
                    }
                    break;
                }

                composerImpl.skipToGroupEnd();
                break;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                state = ((Number)o1).intValue();
                shouldRun = (state & 3) != 2;
                changed = state & 1;
                ea.j0_2 composerImpl = (ea.j0_2)composer;
                if(composerImpl.shouldExecute(shouldRun, changed)) {
                    b3.r0_2.Companion.getClass();
                    long tint = b3.g_2.a(composer).f.a;
                    androidx.compose.ui.Modifier tag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Reuse");
                    // value is passed as the first argument of TextFieldComposables.icon, tinted
                    // with the color from b3.g_2.a and tagged Reuse.
                    TextFieldComposables.icon(value, tint, null, tag, composer, 384, 8);
                    break;
                }

                composerImpl.skipToGroupEnd();
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                state = ((Number)o1).intValue();
                shouldRun = (state & 3) != 2;
                changed = state & 1;
                ea.j0_2 composerImpl = (ea.j0_2)composer;
                if(composerImpl.shouldExecute(shouldRun, changed)) {
                    // value is the quantity that picks the plural form of general_delete_button.
                    // No format arguments are passed, so the string is returned unformatted.
                    text = ((Resources)composerImpl.consume(AndroidCompositionLocals_androidKt.c)).getQuantityString(R.plurals.general_delete_button, value);
                    b3.r0_2.Companion.getClass();
                    TextFieldComposables.Text(text, b3.g_2.c(composer).a.d.b, b3.g_2.a(composer).f.o.a.a, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "DeleteAll"), null, 0, 0, 0, null, composer, 0, 0, 2040);

                    break;
                }

                composerImpl.skipToGroupEnd();
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
