/*
 * Composable lambda whose role is fixed by the constructor used: the two-argument one sets $arity
 * to 0, and the three-argument one sets 1 and ignores its int. With $arity 1 it renders
 * LoadingView for the data. With $arity 0 it renders ContentView for the data's content, inside
 * Compose's skip check.
 */
package app.generation5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

public final class GuidanceModel implements Function2 {
    public final int $arity;
    public final ContainerData $data;
    public final Function1 $onEvent;

    public GuidanceModel(ContainerData containerData, Function1 function1) {
        this.$arity = 0;
        this.$data = containerData;
        this.$onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        if (this.$arity != 0) {
            int updateChangedFlags = ComposerKt.updateChangedFlags(1);
            GenerationDetailsComposablesKt.LoadingView(this.$data, this.$onEvent, composer, updateChangedFlags);
            return Unit.INSTANCE;
        }
        int intValue = changed;
        // Example: changed 2 gives (2 & 3) == 2, so parametersChanged is false and flags is 0;
        // changed 3 gives true and 1. When shouldExecute refuses, the whole group is skipped.
        boolean parametersChanged = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            ContainerData containerData = this.$data;
            // Each branch has its own group key, so switching between content and no content
            // replaces the group; null content renders nothing.
            if (containerData.content != null) {
                composerImpl.startReplaceGroup(-883330421);
                GenerationDetailsComposablesKt.ContentView(containerData.content, this.$onEvent, composer, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-883276605);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public GuidanceModel(ContainerData containerData, Function1 function1, int i) {
        this.$arity = 1;
        this.$data = containerData;
        this.$onEvent = function1;
    }
}
