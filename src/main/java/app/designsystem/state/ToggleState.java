package app.designsystem.state;

import app.dialog.SwitchingComposeLambda2;
import app.ui4.MMVideoFieldNormalizer;

import n9.h1_2;

public final class ToggleState {
    /**
     * Starts hidden, because the holder is created with Boolean.FALSE.
     */
    public final h1_2 visibleState = n9.b_2.u(Boolean.FALSE);
    public static final MMVideoFieldNormalizer transitionSpec = new MMVideoFieldNormalizer(2, new SwitchingComposeLambda2(9), new SwitchLambda(0));
}
