/*
 * Holds one synchronized lazy value that DeferredFactory(23) builds under a lock on first access
 * and that every later caller shares.
 */
package app.editor.action;

import app.blueprints.DeferredFactory;
import kotlin.Lazy;

public abstract class PresetLazyHolder {
    public static final Lazy lazyPreset = kotlin.LazyKt.lazy(new DeferredFactory(23));
}
