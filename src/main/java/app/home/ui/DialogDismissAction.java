/*
 * No-argument callback that reads first and second from the stored BasicAspectRatioSetting at call
 * time, wraps them in a new BaseState and passes it to onResult.
 */
package app.home.ui;

public final class DialogDismissAction implements ux.a_2 {
    public final int variant;
    public final ux.d_2 onResult;
    public final BasicAspectRatioSetting setting;

    public DialogDismissAction(ux.d_2 function1, BasicAspectRatioSetting basicAspectRatioSetting, int i) {
        this.variant = i;
        this.onResult = function1;
        this.setting = basicAspectRatioSetting;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so every variant value produces an identical BaseState
        // from the same setting.
        switch (this.variant) {
            case 0:
                this.onResult.invoke(new BaseState(this.setting.first, this.setting.second));
                return fx.f0_2.a;
            default:
                this.onResult.invoke(new BaseState(this.setting.first, this.setting.second));
                return fx.f0_2.a;
        }
    }
}
