/*
 * Supplies default values on demand. Each instance is fixed to one type code, and invoke returns
 * the value for that code, so a single class can back many parameterless factories. Some codes
 * build a new object on every call, such as a random UUID, state holders, builders and
 * serializers. Others return shared instances or the results of static factory methods. Any code
 * not listed in the switch falls through to the default branch.
 */
package app.billing4;

import androidx.compose.runtime.SnapshotStateKt;
import ai.leonardo.blueprints.InputItem$InputType;
import ai.leonardo.blueprints.InputItem$SettingName;
import ai.leonardo.configuration.data.model.IncludedTokenPackagesFlag;

import animation.AnimationDefaults;
import app.purchase.FloatAnimator;
import builders.DefaultBuilder;
import concurrent.ThreadPool;
import app.generation.ui.ComposeDefaults;
import kotlin.jvm.functions.Function0;
import material.IndexedProvider;
import model.ModelImpl;
import model.ModelWrapper;
import motion.AnimatedValueHolder;
import runtime.StateSlot;
import app.schema.combine.DictionaryRegistry;
import app.schema.combine.SchemaCombiner;
import serialization.DefaultSerializer;
import units.DpValue;
import values.NullSentinel;

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageAnimationFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;

import org.slf4j.helpers.k_2;

import java.util.UUID;

public final class DefaultProviderFactory implements Function0 {
    /**
     * Set at construction and never changed; it alone decides which branch invoke takes.
     */
    public final int type;

    public DefaultProviderFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // A fresh random UUID on each call.
                UUID uuid = UUID.randomUUID();
                return uuid;
            case 1:
                float minWidth = DimensionConstants.minWidth;
                // Returns the shared BlueprintEvent instance, not a new object.
                return BlueprintEvent.INSTANCE;
            case 2:
                return new TextFieldState();
            case 3:
                return new InteractionSource();
            case 4:
                // A newly allocated zero DpValue per call.
                return new DpValue(0);
            case 5:
                return NullSentinel.INSTANCE;
            case 6:
                float defaultSize = AnimationConfig.defaultSize;
                // This code always yields Boolean.TRUE.
                return Boolean.TRUE;
            case 7:
                return new SlotTable();
            case 8:
                return new DefaultBuilder(null, 3);
            case 9:
                return DefaultBannerWebViewClientListener.b();
            case 10:
                StateSlot slot = ComposeDefaults.defaultSpec;
                // This code yields null, so callers of this factory must accept a null result.
                return null;
            case 11:
                // Each call makes a new observable Boolean state starting at false. Structural
                // equality means writing an equal value is not treated as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return BrazeContentCardsManager.a();
            case 13:
                // Codes 13, 26 and 27 return serializers; 26 and 27 come from companion
                // serializer() methods.
                return IncludedTokenPackagesFlag.stringSetSerializer();
            case 14:
                return new SchemaCombiner();
            case 15:
                // Code 15 returns the keyword map, and code 16 an index built from all registry
                // entries.
                return DictionaryRegistry.keywordMap();
            case 16:
                return DictionaryRegistry.indexEntries(DictionaryRegistry.allEntries);
            case 17:
                // An animated holder whose float animator starts at 0.
                return new AnimatedValueHolder(new FloatAnimator(Float.valueOf(0.0f), AnimationDefaults.floatConverter, null, 12));
            case 18:
                return new ModelWrapper(new ModelImpl());
            case 19:
                // Codes 19 to 23 each return the result of one in-app message factory's static
                // accessor.
                return DefaultInAppMessageAnimationFactory.a();
            case 20:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 21:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 22:
                return DefaultInAppMessageModalViewFactory.b();
            case 23:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 24:
                // Codes 24 and 25 both wrap an IndexedProvider through k_2.s and differ only in
                // the index, 12 or 11.
                return k_2.s(new IndexedProvider(12));
            case 25:
                return k_2.s(new IndexedProvider(11));
            case 26:
                return InputItem$InputType.Companion.serializer();
            case 27:
                return InputItem$SettingName.Companion.serializer();
            case 28:
                // A serializer bound to the shared thread pool.
                return new DefaultSerializer(ThreadPool.INSTANCE, 0);
            default:
                // Every code not matched above, including negatives, ends up here.
                return InputItem$InputType.$r8$lambda$oiua5fExRUrWkdmvjMoABt9vvSI();
        }
    }
}
