/*
 * Supplies a composition local that holds a LocalHolder. It also provides a composable that reads
 * that holder and registers a remembered effect helper built from it.
 */
package app.ui5;

import app.blueprint3.DefaultValueFactory;
import app.camera.ui.LambdaSwitch2;
import kotlin.jvm.functions.Function1;
import app.lazy.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.ComposerKt;
import app.state8.ParcelableTriple;
import app.state8.ScopeUpdateScope;

public abstract class ChipEffects {
    public static final ParcelableTriple holderLocal;

    static {
        DefaultValueFactory defaultValueFactory = new DefaultValueFactory(26);
        holderLocal = new ParcelableTriple(defaultValueFactory);
    }

    public static final void observeFocus(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(332126993);
        // When i is 0 the composer may skip the body, keeping the earlier effect registration.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            LocalHolder localHolder = (LocalHolder) composerImpl.consume(holderLocal);
            boolean zF = composerImpl.changed(localHolder);
            Object objL = composerImpl.rememberedValue();
            // The helper is rebuilt only when the consumed holder changed or nothing is remembered
            // yet, so recompositions with the same holder reuse one instance.
            if (zF || objL == Composer.Companion.getEmpty()) {
                objL = new ComposeHelper(0, localHolder);
                composerImpl.updateRememberedValue(objL);
            }
            Function1 effect = (Function1) objL;
            ComposerKt.disposableEffect(UnitValue.INSTANCE, effect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeR = composerImpl.endRestartGroup();
        // A null scope means no recomposition can target this group; otherwise LambdaSwitch2,
        // built with the same flags, becomes its restart block.
        if (scopeUpdateScopeR != null) {
            scopeUpdateScopeR.updateBlock = new LambdaSwitch2(i, 6);
        }
    }
}
