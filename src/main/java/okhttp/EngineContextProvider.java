/*
 * Lazy supplier for one of BaseEngine's two values, chosen by classId. The engine builds one
 * provider for each of its lazy fields and passes itself in, so invoke() can read the engine's
 * config and its other lazy value.
 */
package okhttp;

import app.coroutines2.BannerActionState;
import app.coroutines2.BaseDispatcher;
import app.coroutines2.DispatcherHolder;
import app.coroutines2.ExceptionHandler;
import app.coroutines2.PresetTab;
import app.core.util.ArrayUtils;
import app.graphics.ExceptionLogger;
import app.http.EngineConfig;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import scheduling.DispatcherProvider;

public final class EngineContextProvider implements Function0 {
    public final int classId;
    public final BaseEngine engine;

    public EngineContextProvider(BaseEngine engine, int classId) {
        this.classId = classId;
        this.engine = engine;
    }

    // 0 supplies the engine's dispatcher, anything else its coroutine context
    @Override // functions.Function0
    public final Object invoke() {
        int classId = this.classId;
        BaseEngine engine = this.engine;
        switch (classId) {
            case 0: {
                ((EngineConfig) engine).config.getClass();
                CoroutineDispatcher coroutineDispatcher = DispatcherHolder.DEFAULT;
                return DispatcherProvider.MAIN;
            }
            default:
                // The context is built from a state element, an exception logger under
                // ExceptionHandler.KEY, the engine's dispatcher (which forces that lazy value) and
                // a name element "ktor-okhttp-context".
                return ArrayUtils.buildContext(new BannerActionState(null), new ExceptionLogger(ExceptionHandler.KEY, 2))
                        .plus((BaseDispatcher) engine.dispatcher.getValue())
                        .plus(new PresetTab("ktor-okhttp-context"));
        }
    }
}
