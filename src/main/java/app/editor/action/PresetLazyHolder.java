/*
 * Holds one synchronized lazy value that DeferredFactory(23) builds under a lock on first access
 * and that every later caller shares.
 */
package app.editor.action;

import app.blueprints.DeferredFactory;
import app.util4.Utils;
import kotlin.SynchronizedLazyImpl;

public abstract class PresetLazyHolder {
    public static final SynchronizedLazyImpl lazyPreset = Utils.synchronizedLazy(new DeferredFactory(23));
}
