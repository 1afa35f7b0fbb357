/*
 * Function2 of a composer and an Integer that renders NavigationHelpers.NavigationHost with a
 * stored snackbar host state, a PritaZoGate and a boolean. The three-argument constructor gives
 * switchId 0, which consults the incoming flags and may skip. The four-argument constructor gives
 * 1, which ignores their value and always calls with flags from updateChangedFlags(391).
 */
package app.flow;

import ai.leonardo.MainActivity;
import app.scaffold.NavigationHelpers;
import app.pritazo.PritaZoGate;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SettingsScreenLambda implements Function2 {
    public final int switchId;
    public final SnackbarHostState preferences;
    public final PritaZoGate viewModel;
    public final boolean flag;

    public SettingsScreenLambda(SnackbarHostState preferences, PritaZoGate pritaZoGate, boolean flag) {
        this.switchId = 0;
        this.preferences = preferences;
        this.viewModel = pritaZoGate;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        PritaZoGate pritaZoGate = this.viewModel;
        SnackbarHostState preferences = this.preferences;
        // This cast applies to both branches, so a composer of another type fails before any
        // branch runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        Integer changedFlags = (Integer) object2;
        switch (switchId) {
            case 0: {
                // Unboxing throws on null flags. Example: flags 2 give changed false and bit 0,
                // and a false shouldExecute then leads to skipToGroupEnd; flags 1 give changed
                // true and bit 1.
                int intValue = changedFlags;
                int stable = MainActivity.$stable;
                // Skip recomposition when no parameter changed
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // The executed path passes the fixed value 390 instead of the incoming flags.
                    NavigationHelpers.NavigationHost(preferences, pritaZoGate, flag, composerImpl, 390);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Throws on null. The value itself is unused, and androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391) supplies the flags
                // instead.
                changedFlags.getClass();
                NavigationHelpers.NavigationHost(preferences, pritaZoGate, flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391));
                return unit;
            }
        }
    }

    public SettingsScreenLambda(SnackbarHostState preferences, PritaZoGate pritaZoGate, boolean flag, int changed) {
        this.switchId = 1;
        this.preferences = preferences;
        this.viewModel = pritaZoGate;
        this.flag = flag;
    }
}
