/*
 * No-argument callback that reads first and second from the stored BasicAspectRatioSetting at call
 * time, wraps them in a new BaseState and passes it to onResult.
 */
package app.home.ui;

public final class DialogDismissAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onResult;
    public final BasicAspectRatioSetting setting;

    public DialogDismissAction(kotlin.jvm.functions.Function1 function1, BasicAspectRatioSetting basicAspectRatioSetting, int i) {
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
                return kotlin.Unit.INSTANCE;
            default:
                this.onResult.invoke(new BaseState(this.setting.first, this.setting.second));
                return kotlin.Unit.INSTANCE;
        }
    }
}
