/*
 * Acts as a zero-argument function whose kind code, fixed at construction, chooses what invoke
 * produces. The results include serializers for blueprint input and output items, a random
 * identifier, shared provider instances, new mutable flags starting at false, a BoundedCache,
 * ChipStateHolder, ChipSpec and DpValue objects, and exceptions for kinds with no usable default.
 * The constructor cases build a new object on every call, so a caller that needs one shared value
 * must keep the result itself.
 */
package app.blueprint3;

import ai.leonardo.blueprints.InputItem;
import ai.leonardo.blueprints.OutputItem;

import cache.BoundedCache;

import com.braze.ui.support.SystemAnimationDurations;
import com.braze.ui.support.ViewUtils;
import com.braze.ui.support.WebViewUtilsKt;

import data.DataSource;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;
import java.util.UUID;

import providers.ClockProvider;
import providers.DispatcherProvider;

import registry.Holder;
import registry.Registry;

import serializers.EnumSerializerFactory;
import serializers.IndexedSerializer;

import state.StateFactory;
import state.StateValue;

import app.ui5.ChipSpec;
import app.ui5.ChipStateHolder;
import app.ui5.LocalHolder;

import units.DpValue;

/**
 * Supplies default values; the value passed to the constructor selects which one.
 */
public final class DefaultValueFactory implements Function0 {
    /**
     * Read on every invoke and final, so one instance always yields the same kind of default.
     */
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Codes outside 0 to 28, negative ones included, fall to the default branch and get a
        // DataSource built with two zeros.
        switch (this.kind) {
            case 0:
                return InputItem.SettingName._get_rawValue_$lambda$0();
            case 1:
                // Serial names pair with the enum constants by position, so the first OutputType
                // constant is written as video and the second as image. Reordering either array
                // changes the encoded form.
                return EnumSerializerFactory.createSerializer("ai.leonardo.blueprints.OutputItem.OutputType", OutputItem.OutputType.values(),
                        new String[]{"video", "image"}, new Annotation[][]{null, null});
            case 2:
                return new IndexedSerializer(InputItemSerializer.INSTANCE, 0);
            case 3:
                return new IndexedSerializer(OutputItemSerializer.INSTANCE, 0);
            case 4:
                // A fresh random UUID string on every call.
                return UUID.randomUUID().toString();
            case 5:
                {
                    StateValue value = Registry.DEFAULT;
                    return null;
                }
            case 6:
                {
                    StateValue value = Holder.DEFAULT;
                    return null;
                }
            case 7:
                return DispatcherProvider.INSTANCE;
            case 8:
                return ClockProvider.INSTANCE;
            case 9:
                return SystemAnimationDurations.a();
            case 10:
                return ViewUtils.a();
            case 11:
                return ViewUtils.b();
            case 12:
                return ViewUtils.g();
            case 13:
                return ViewUtils.d();
            case 14:
                return ViewUtils.h();
            case 15:
                return WebViewUtilsKt.a();
            case 16:
                // Kinds 16, 17, 18, 27 and 28 each return a new state holder starting at false, so
                // separate invocations share no state.
                return StateFactory.mutableStateOf(false);
            case 17:
                return StateFactory.mutableStateOf(false);
            case 18:
                return StateFactory.mutableStateOf(false);
            case 19:
                return new BoundedCache(100);
            case 20:
                // Kinds 20 and 21 have no default at all: invoking them always throws, so the
                // value must be provided before it is read.
                throw new IllegalStateException("No ExceptionLogger provided");
            case 21:
                throw new IllegalStateException("No LeoSnackbarHostState provided");
            case 22:
                return new ChipStateHolder();
            case 23:
                return new ChipSpec();
            case 24:
                return new DpValue(0.0F);
            case 25:
                return new DpValue(0.0F);
            case 26:
                return new LocalHolder();
            case 27:
                return StateFactory.mutableStateOf(false);
            case 28:
                return StateFactory.mutableStateOf(false);
            default:
                return new DataSource(0, 0);
        }
    }
}
