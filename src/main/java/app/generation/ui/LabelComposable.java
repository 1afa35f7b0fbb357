/*
 * Draws an icon from the label resource, tinted with color, as a Compose content lambda with two
 * modes chosen by kind. Kind 0 draws it with only a Sentry tag modifier and fixed flag values. Any
 * other kind reads the current ButtonSize from a composition local and sizes the icon square to
 * its iconSize. Both modes skip drawing and jump to the group end when the low two bits of changed
 * are 2 and the composer allows skipping.
 */
package app.generation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.components.ButtonSize;
import app.ui.components.ComponentsKt2;
import app.ui.components.LeoButtonKt;

import io.sentry.compose.SentryModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.PaddingModifier;

import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

public final class LabelComposable implements Function2 {
    public final int kind;
    public final int label;
    public final long color;

    public LabelComposable(int label, int kind, long color) {
        this.kind = kind;
        this.label = label;
        this.color = color;
    }

    @Override
    public final Object invoke(Object $composer, Object changedInt) {
        switch (this.kind) {
            case 0: {
                Composer $composer_ = (Composer) $composer;
                int changed = (Integer) changedInt;
                if (((ComposerImpl) $composer_).shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The Sentry tag is the only modifier in this branch; no size is applied here,
                    // so the icon keeps whatever size icon gives it by default.
                    Modifier srcEntry = SentryModifier.sentryTag("Visibility");
                    ComponentsKt2.icon(this.label, this.color, null, srcEntry, $composer_, 384, 8);
                } else {
                    ((ComposerImpl) $composer_).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                Composer $composer_ = (Composer) $composer;
                int changed = (Integer) changedInt;
                if (((ComposerImpl) $composer_).shouldExecute((changed & 3) != 2, changed & 1)) {
                    ComposerImpl key = (ComposerImpl) $composer_;
                    // consume returns the ButtonSize provided for defaultLocal by the nearest
                    // enclosing provider. The icon therefore follows the size of the surrounding
                    // button, and it recomposes when that value changes.
                    Object identityHash = key.consume(LeoButtonKt.defaultLocal);
                    ButtonSize buttonSize = (ButtonSize) identityHash;
                    float match = buttonSize.iconSize;
                    Modifier composeKey = ModifierCompanion.empty;
                    Modifier modifier = PaddingModifier.size(composeKey, match);

                    Modifier entry = SentryModifier.sentryTag("<anonymous>");
                    // The tag comes first in the chain and the size modifier is appended after it
                    // with then, so the tag wraps the sized icon.
                    Modifier modifier2 = entry.then(modifier);
                    ComponentsKt2.icon(this.label, this.color, null, modifier2, $composer_, 0, 0);
                } else {
                    ((ComposerImpl) $composer_).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
