package app.fenvelia;

import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lazy.UnitValue;

/**
 * Completion handler for launched jobs. All three variants behave the same way: the cause is
 * ignored, and onFailure runs only when the sheet is no longer visible.
 */
public final class ErrorHandler implements Function1 {
    public final int variant;
    public final SheetState job;
    public final Function0 onFailure;

    public ErrorHandler(SheetState syncController, Function0 function, int variant) {
        this.variant = variant;
        this.job = syncController;
        this.onFailure = function;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.variant) {
            case 0:
                if (!this.job.isVisible()) {
                    this.onFailure.invoke();
                }
                return UnitValue.INSTANCE;
            case 1:
                if (!this.job.isVisible()) {
                    this.onFailure.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                if (!this.job.isVisible()) {
                    this.onFailure.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
