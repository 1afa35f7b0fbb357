/*
 * Supplies composable content in one of two forms, chosen by constructor overload. The
 * three-argument form draws a top app bar whose action runs onClick and whose title shows title
 * and description. The four-argument form shows InfoDialog with the same three values. invoke
 * takes the composer and change flags and returns Unit in every case.
 */
package garvinia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import app.ui.components.ComponentsKt;
import app.ui.components.ComposeLambda5;
import app.ui.components.ScreenContentLambda;
import app.ui.panel.ComponentDefaults;
import composable.ComposableLambda;
import composable.ComposableLambda2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifier.Modifier2;

public final class FullScreenImageContent implements Function2 {
    public final int kind;
    public final String title;
    public final String description;
    public final Function0 onClick;

    /**
     * The trailing int is ignored; this overload always sets kind 1, the dialog form.
     */
    public FullScreenImageContent(String title, String description, Function0 onClick, int unused) {
        this.kind = 1;
        this.title = title;
        this.description = description;
        this.onClick = onClick;
    }

    /**
     * This overload always sets kind 0, the top app bar form; its argument order differs from the
     * dialog overload, with onClick first.
     */
    public FullScreenImageContent(Function0 onClick, String title, String description) {
        this.kind = 0;
        this.onClick = onClick;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 onClick = this.onClick;
        String description = this.description;
        String title = this.title;
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                int $changed = (Integer) flags;
                // changed is false only when the low two bits are exactly 2: flags 6 (binary 110)
                // give false, while flags 3 give true. The composer then uses this value and bit 0
                // to decide whether to draw the group or skip it.
                boolean changed = ($changed & 3) != 2;
                int forceFlag = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) c;
                // When the composer declines, the group is skipped and none of the lambdas,
                // colours or modifier below are created.
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    ComposableLambda content = UiMappersKt.stepSettingK;
                    ComposableLambda actions = ComposableLambda2.composableLambda(99462760, new ScreenContentLambda(onClick, 3, (byte) 0), c);
                    Modifier2 modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "FullScreenImage");
                    float elevation = ComponentDefaults.DefaultSize;
                    AppTheme.Companion.getClass();
                    ComponentDefaults.TopAppBarColors topAppBarColors = ComponentDefaults.containerColors(ThemeAccessors.getMainColors(c).surface.container.color, 0L, c, 62);
                    ComposableLambda title1 = ComposableLambda2.composableLambda(393557313, new ComposeLambda5(4, title, description), c);
                    ComponentsKt.TopAppBarContent(content, actions, modifier, null, null, topAppBarColors, 0L, 0.0f, null, false, null, title1, c, 805306422, 48, 1500);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer1 = (Composer) composer;
                ((Integer) flags).getClass();
                // The incoming flags are ignored; InfoDialog always receives updateChangedFlags(1)
                // instead.
                int $$changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GarviNiaComposables.InfoDialog(title, description, onClick, composer1, $$changed);
                return unit;
            }
        }
    }
}
