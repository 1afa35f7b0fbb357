/*
 * Interface for loading models, plus a static helper that fills defaulted arguments from a bit
 * mask before calling loadModels.
 */
package app.genai.ui;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ModelLoader {
    // Applies the defaults selected by the bits of mask before delegating
    static Object loadModelsDefault(ModelLoader loader, Map map, Integer num, Continuation<Object> continuationImpl, int mask) {
        // Mask 6 calls loadModels(map, null, false, ...), while mask 0 keeps num and passes isNsfw
        // true.
        if ((mask & 2) != 0) num = null;
        boolean isNsfw = (mask & 4) == 0;
        return loader.loadModels(map, num, isNsfw, continuationImpl);
    }
    Object loadModels(Map params, Integer num, boolean isNsfw, Continuation<Object> continuationImpl);
}
