/*
 * Restart callback for one of several image-settings section composables, picked by kind. Every
 * branch passes the captured state and onAction, plus a forced changed mask (flags | 1), to the
 * chosen section and returns Unit. The second invoke argument is ignored.
 */
package app.imagesettings;

import app.editor.ContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CardContent implements Function2 {
    public final int kind;

    public final ContentState state;

    public final Function1 onAction;

    public final int flags;

    /**
     * The parameter order (state, onAction, flags, kind) differs from the field order; kind comes
     * last.
     */
    public CardContent(ContentState state, Function1 onAction, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        // kind 0 is settings, 1 is options, 2 is selector, 3 is preview and 4 is options again;
        // any other value falls through to ListSection.
        switch (kind) {
            case 0: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ImagePropertySelectorKt.SettingsSection(this.state, this.onAction, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ImagePropertySelectorKt.OptionsSection(this.state, this.onAction, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ImagePropertySelectorKt.SelectorSection(this.state, this.onAction, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ImagePropertySelectorKt.PreviewSection(this.state, this.onAction, $composer, $changed);
                return Unit.INSTANCE;
            }
            // Kinds 1 and 4 both render OptionsSection with identical arguments.
            case 4: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ImagePropertySelectorKt.OptionsSection(this.state, this.onAction, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
        // Reached for kind 5 and for any value outside 0 to 4, including negatives.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ImagePropertySelectorKt.ListSection(this.state, this.onAction, $composer, $changed);
        return Unit.INSTANCE;
    }
}
