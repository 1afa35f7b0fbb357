package app.pritazo;

import app.blueprint2.NavigationHelpers;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {

    public final int $classId;
    public final PritaZoGate owner;
    public final WindowInsets content;

    public ScreenLambda(PritaZoGate owner, WindowInsets content) {
        $classId = 0;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int classId = $classId;
        Composer composer = (Composer) arg1;
        Integer flags = (Integer) arg2;
        switch (classId) {
            case 0:
                {
                    int intValue = flags;
                    // changed is false only when the low two bits of flags equal 2. skipFlag is
                    // bit 0. When shouldExecute returns false, skipToGroupEnd runs instead of render.
                    boolean changed = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    if (composer.shouldExecute(changed, skipFlag)) {
                        NavigationHelpers.render(owner, this.content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // flags is only null-checked here. The bits passed on come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1),
                    // not from the caller.
                    flags.getClass();
                    int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    NavigationHelpers.render(owner, this.content, composer, updated);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * The int argument only selects this overload. It always sets classId 1, which takes the
     * default branch.
     */
    public ScreenLambda(PritaZoGate owner, WindowInsets content, int unused) {
        $classId = 1;
        this.owner = owner;
        this.content = content;
    }
}
