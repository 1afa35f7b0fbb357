/*
 * Packs many unrelated one-argument functions into a single UnaryFunction: field a chooses the
 * branch, and field b holds the one captured value. invoke casts that value and the argument to
 * the types the chosen branch expects. The branches render type projections, filter JSON and map
 * keys, fill serial descriptors, clamp a slider, URL-encode bytes, turn UI actions into view-model
 * events, set navigation options and rebuild immutable UI state through copy$default. Each code
 * must be paired with a capture of the matching type, or the cast throws ClassCastException.
 */
package kotlin.jvm.internal;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.api.SnackbarState;
import app.braze.bridge.MediaKind;
import app.braze.bridge.SliderRange;
import app.configuration.UpdateBannerConfig;
import app.core2.AmplifyAuthException;
import app.core2.AuthErrorMapper;
import app.core2.ResourceText;
import app.dispatch.ComposeState;
import app.dispatch.SharedState;
import app.dispatch2.ElementsRequest;
import app.dispatch2.NavigationHost;
import androidx.navigation.NavController;
import app.dispatch2.PopUpOptions;
import app.dispatch5.RegistryEntry;
import app.dispatch5.RegistryHolder;
import app.events.ViewModelEventAdapter;
import app.filter.Detail;
import app.filter.FilterEvent;
import app.filter.FilterState;
import app.filter.OnPreviewClicked;
import app.filtering.ExcludedKeys;
import app.filtering.FilterPredicate;
import app.functions.AlignmentHelper;
import app.home.ui.SeasonalBlueprintsContent;
import app.home.ui.UpdateBannerUiState;
import app.imagepicker2.OpenTermsOfService;
import app.imagepicker2.PickerComponentViewModel;
import app.imagesource.AddImageSelected;
import app.imagesource.FabAction;
import app.imagesource.ImageSourcePickerViewModel;
import app.imagesource.NoImageSelected;
import app.imagesource.OnFabUpscaleImageSelected;
import app.imagesource.UpscaleSelected;
import app.json.JsonSource;
import app.mapping.JsonObjectAdapter;
import app.media.support.ListUtils;
import app.menu.ContentLayer;
import app.menu.ContextMenuNode;
import app.model3.SelectedGuidanceMedia;
import app.navigation.NavigationViewModel;
import app.navigation4.Content;
import app.retry.RetryConfig;
import app.scope.ComposeScope;
import app.state.FloatState;
import app.ui.components.ErrorState;
import app.ui.panel.DialogResult;
import app.billing2.UserDetails;
import app.values.SharedValueHolder;
import app.video2.MediaContent;
import app.video2.VideoStepViewModel;

import bo.app.aj_2;
import bo.app.y2_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;
import com.launchdarkly.sdk.android.z0_2;

import containers.ScopeContainer;

import content.ContentPlacement;
import content.ContentRequest;
import content.ContentRequestKeys;
import content.ContentSource;

import descriptors.SerialDescriptorBuilder;

import drawing.DrawingScope;

import encoding.UrlEncoding;

import errors.RetryException;

import functional.UnaryFunction;

import graphics.CanvasAdapter;
import graphics.ComposeCanvas;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import lang.IllegalStateError;
import lang.UnitValue;

import nodes.SemanticsNode;
import nodes.SemanticsUpdater;

import reflection.KType;
import reflection.TypeProjection;
import reflection.Variance;

import serializers.AnnotatedSerializer;
import serializers.TripleSerializer;

public final class c0_2 implements UnaryFunction {
    /**
     * Branch selector; cases 0 to 28 are matched one by one, and every other value, negatives
     * included, falls through to the shared-state update in the default branch.
     */
    public final int a;
    /**
     * Captured value whose type depends on a; it may be null where a branch tests for null, as
     * codes 18 and 25 do.
     */
    public final Object b;

    public c0_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.a;
        // Result for code 17 when no registry entry is current; it stays true unless matches
        // returns false.
        boolean equals = true;
        Object obj = this.b;
        // Shared false default for the Boolean results of codes 12, 21 and 24; each of those
        // branches sets it true only on its own condition.
        boolean z = false;
        switch (i) {
            // Renders one type argument; a null variance marks a star projection and prints "*".
            case 0:
                {
                    e0_2 typeReference = (e0_2) obj;
                    TypeProjection projection = (TypeProjection) arg;
                    Intrinsics.checkNotNullParameter(projection, "it");
                    typeReference.getClass();
                    Variance variance = projection.variance;
                    KType type = projection.type;
                    String text;
                    if (variance == null) {
                        text = "*";
                    } else {
                        e0_2 argumentReference = null;
                        if (type instanceof e0_2) {
                            argumentReference = (e0_2) type;
                        }
                        // Uses the e0_2 rendering b(true) when the type is an e0_2 and that
                        // rendering is non-null; otherwise it uses String.valueOf, which turns a
                        // null type into "null". Example: variance OUT with a type that renders as
                        // Foo yields "out Foo".
                        if (argumentReference == null || (text = argumentReference.b(true)) == null) {
                            text = String.valueOf(type);
                        }
                        switch (variance) {
                            case INVARIANT:
                                break;
                            case IN:
                                text = "in ".concat(text);
                                break;
                            case OUT:
                                text = "out ".concat(text);
                                break;
                            default:
                                throw new IllegalStateError();
                        }
                    }
                    return text;
                }
            // Yields true when the key is absent, so a filter over keys keeps only those the JSON
            // object lacks; the cast requires the source to be a JsonObjectAdapter.
            case 1:
                JsonSource jsonSource = (JsonSource) obj;
                String key = (String) arg;
                Intrinsics.checkNotNullParameter(key, "it");
                jsonSource.getClass();
                return Boolean.valueOf(!((JsonObjectAdapter) jsonSource).jsonObject.containsKey(key));
            // Copies the serializer's annotation list into the descriptor builder; a null list
            // fails the non-null check before the assignment.
            case 2:
                AnnotatedSerializer annotatedSerializer = (AnnotatedSerializer) obj;
                SerialDescriptorBuilder buildDescriptor = (SerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(buildDescriptor, "$this$buildSerialDescriptor");
                List list = (List) annotatedSerializer.annotations;
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                buildDescriptor.annotations = list;
                return UnitValue.INSTANCE;
            // Declares the elements in the order first, second, third, which gives them element
            // indices 0, 1 and 2 in the built descriptor.
            case 3:
                TripleSerializer tripleSerializer = (TripleSerializer) obj;
                SerialDescriptorBuilder buildClassSerialDescriptor = (SerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                SerialDescriptorBuilder.element(buildClassSerialDescriptor, "first", tripleSerializer.first.getDescriptor());
                SerialDescriptorBuilder.element(buildClassSerialDescriptor, "second", tripleSerializer.second.getDescriptor());
                SerialDescriptorBuilder.element(buildClassSerialDescriptor, "third", tripleSerializer.third.getDescriptor());
                return UnitValue.INSTANCE;
            // Registers a content request at the reference's current position, with kind Cursor,
            // placement Middle and the flag set to true.
            case 4:
                ContentSource reference = (ContentSource) obj;
                ((ScopeContainer) arg).register(ContentRequestKeys.CONTENT, new ContentRequest(MediaKind.Cursor, reference.getPosition(), ContentPlacement.Middle, true));
                return UnitValue.INSTANCE;
            // Shifts the minimum by the drag delta, clamped so the new minimum stays between 0 and
            // the current maximum, and returns the delta actually applied. Example: with min 3 and
            // max 10, delta 9 gives 12 > 10, so the delta becomes 7 and min ends at 10; delta -5
            // gives -2 < 0, so the delta becomes -3 and min ends at 0.
            case 5:
                SliderRange sliderRange = (SliderRange) obj;
                float floatValue = (Float) arg;
                FloatState minState = sliderRange.min;
                float floatValue2 = minState.getFloatValue() + floatValue;
                FloatState maxState = sliderRange.max;
                if (floatValue2 > maxState.getFloatValue()) {
                    floatValue = maxState.getFloatValue() - minState.getFloatValue();
                } else if (floatValue2 < 0.0f) {
                    floatValue = -minState.getFloatValue();
                }
                minState.setFloatValue(minState.getFloatValue() + floatValue);
                return Float.valueOf(floatValue);
            case 6:
                VideoStepViewModel videoStepViewModel = (VideoStepViewModel) obj;
                return MediaContent.copyWith((MediaContent) arg, null, videoStepViewModel.initialized, 3);
            // Only ActionPerformed navigates, to the terms of service; Dismissed returns with no
            // effect, and any other result throws.
            case 7:
                {
                    NavigationViewModel viewModel = (PickerComponentViewModel) obj;
                    DialogResult result = (DialogResult) arg;
                    switch (result) {
                        case ActionPerformed:
                            viewModel.performNavigation(OpenTermsOfService.instance);
                            break;
                        case Dismissed:
                            break;
                        default:
                            throw new IllegalStateError();
                    }
                    return UnitValue.INSTANCE;
                }
            // URL-encodes one byte into the captured builder. A space (32) becomes "%20" rather
            // than "+", bytes in the unreserved or reserved sets are appended as one character,
            // and every other byte goes through encodeByte.
            case 8:
                Byte b = (Byte) arg;
                StringBuilder t = (StringBuilder) obj;
                byte byteValue = b.byteValue();
                if (byteValue == 32) {
                    t.append("%20");
                } else if (UrlEncoding.UNRESERVED.contains(b) || UrlEncoding.RESERVED.contains(b)) {
                    t.append((char) byteValue);
                } else {
                    t.append(UrlEncoding.encodeByte(byteValue));
                }
                return UnitValue.INSTANCE;
            // Maps the tapped action to its singleton selection event and forwards that event to
            // the adapter; a null action fails the "item" check first.
            case 9:
                {
                    ViewModelEventAdapter eventAdapter = (ViewModelEventAdapter) obj;
                    FabAction fabAction = (FabAction) arg;
                    Intrinsics.checkNotNullParameter(fabAction, "item");
                    Object event;
                    switch (fabAction) {
                        case AddImage:
                            event = AddImageSelected.INSTANCE;
                            break;
                        case Upscale:
                            event = UpscaleSelected.INSTANCE;
                            break;
                        default:
                            throw new IllegalStateError();
                    }
                    eventAdapter.invoke(event);
                    return UnitValue.INSTANCE;
                }
            // Only the first selected item is used; an empty list sends NoImageSelected instead of
            // an upscale event.
            case 10:
                List media = (List) arg;
                Intrinsics.checkNotNullParameter(media, "media");
                SelectedGuidanceMedia next = (SelectedGuidanceMedia) ListUtils.firstOrNull(media);
                if (next != null) {
                    ((ImageSourcePickerViewModel) obj).onEvent(new OnFabUpscaleImageSelected(next));
                } else {
                    ((ImageSourcePickerViewModel) obj).onEvent(NoImageSelected.INSTANCE);
                }
                return UnitValue.INSTANCE;
            case 11:
                // Mask 7 sets bits 0 to 2 and leaves bit 3 clear; bit 3 is the position that
                // receives the auth error state mapped from the captured exception.
                return Content.copy$default((Content) arg, null, null, false, AuthErrorMapper.toState((AmplifyAuthException) obj), 7);
            case 12:
                FilterPredicate filterPredicate = (FilterPredicate) obj;
                Map.Entry it = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                String str = (String) it.getKey();
                Set set = ExcludedKeys.EXCLUDED_KEYS;
                // Lowercases with Locale.ROOT so the exclusion lookup does not depend on the
                // device locale, while the predicate still gets the key in its original case.
                // Example: key "Foo" is looked up as "foo"; if that is excluded, the result is
                // false and the predicate is never called.
                String lowerCase = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (!set.contains(lowerCase) && ((Boolean) filterPredicate.predicate.invoke(str)).booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            // Codes 13, 14, 15 and 19 pass the capture and the argument to static helpers and
            // return their results unchanged.
            case 13:
                return aj_2.a((aj_2) obj, (String) arg);
            case 14:
                return bo.app.n0_2.a((View) obj, (bo.app.k0_2) arg);
            case 15:
                return y2_2.a((y2_2) obj, (IBrazeLocation) arg);
            case 16:
                Drawable drawable = (Drawable) obj;
                DrawingScope drawScope = (DrawingScope) arg;
                ComposeCanvas canvas = drawScope.getDrawContext().getCanvas();
                // The draw size packs width as a float in the high 32 bits and height as a float
                // in the low 32 bits. Each is unpacked and cast to int, truncating toward zero, so
                // a size of 100.7 by 50.2 gives bounds 0, 0, 100, 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                drawable.draw(CanvasAdapter.toAndroidCanvas(canvas));
                return UnitValue.INSTANCE;
            case 17:
                RegistryEntry registryEntry = ((RegistryHolder) obj).currentRegistry;
                if (registryEntry != null) {
                    equals = registryEntry.matches(arg);
                }
                return Boolean.valueOf(equals);
            case 18:
                Integer num = (Integer) obj;
                RetryConfig factory = (RetryConfig) arg;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                // A null attempt count leaves maxAttempts unchanged; a count of 0 or less throws
                // RetryException before anything is assigned.
                if (num != null) {
                    int intValue = num.intValue();
                    if (intValue < 1) {
                        throw new RetryException(AlignmentHelper.format("max attempts was ", intValue, ", but should be at least 1"));
                    }
                    factory.maxAttempts = intValue;
                }
                return UnitValue.INSTANCE;
            case 19:
                return BrazeGeofenceManager.a((BrazeGeofenceManager) obj, (IBrazeLocation) arg);
            case 20:
                NavigationHost navigationHost = (NavigationHost) obj;
                NavController navOptions = (NavController) arg;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                int i2 = ElementsRequest.ID;
                // Pops back to the destination id read from the navigator through z0_2.q; the
                // navigation also saves the popped state, restores saved state on arrival and
                // launches as single top.
                navOptions.popUpToId = z0_2.q(navigationHost.navigator.j()).b.e;
                navOptions.popUpToInclusive = false;
                PopUpOptions popUpToBuilder = new PopUpOptions();
                popUpToBuilder.saveState = true;
                // The false set above is replaced here by the PopUpOptions default for inclusive;
                // saveState is the only builder field set explicitly.
                navOptions.popUpToInclusive = popUpToBuilder.inclusive;
                navOptions.popUpToSaveState = popUpToBuilder.saveState;
                navOptions.restoreState = true;
                navOptions.launchSingleTop = true;
                return UnitValue.INSTANCE;
            case 21:
                Detail detail = (Detail) obj;
                FilterState state = (FilterState) arg;
                Intrinsics.checkNotNullParameter(state, "state");
                List list2 = state.items;
                int i3 = detail.totalItems;
                int i4 = detail.shownItems;
                // The hidden count is total minus shown, floored at 0, and that many leading items
                // are dropped. Example: total 10 and shown 4 drop 6 items; shown 12 drops none.
                int i5 = i3 - i4;
                if (i5 < 0) {
                    i5 = 0;
                }
                List drop = ListUtils.drop(list2, i5);
                // The flag is true only when more pages exist, the detail is expanded and more
                // than one item is hidden.
                if (state.hasNext && detail.expanded) {
                    int i6 = i3 - i4;
                    if ((i6 >= 0 ? i6 : 0) > 1) {
                        z = true;
                    }
                }
                // Mask 524238 is 524287 with bits 0, 4 and 5 cleared; those are the positions that
                // receive the detail, the flag and the trimmed list.
                return FilterState.copy$default(state, detail, null, null, null, z, drop, false, false, null, null, null, null, null, false, null, null, null, null, null, 524238);
            case 22:
                ResourceText displayMessage = (ResourceText) obj;
                FilterState it2 = (FilterState) arg;
                Intrinsics.checkNotNullParameter(it2, "it");
                ErrorState errorState = new ErrorState(null);
                // Mask 262143 clears only bit 18, the last position, which receives a snackbar
                // built from an empty error state and the captured message.
                return FilterState.copy$default(it2, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, new SnackbarState(errorState, displayMessage, null, null, null, 60), 262143);
            case 23:
                FilterEvent previewEvent = (FilterEvent) obj;
                FilterState it3 = (FilterState) arg;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Mask 475135 is 524287 minus 16384 and 32768, so bits 14 and 15 are clear;
                // position 15 receives the clicked preview item, and the cast requires the event
                // to be an OnPreviewClicked.
                return FilterState.copy$default(it3, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, ((OnPreviewClicked) previewEvent).item, null, null, null, 475135);
            case 24:
                UserDetails userDetails = (UserDetails) obj;
                FilterState it4 = (FilterState) arg;
                Intrinsics.checkNotNullParameter(it4, "it");
                if (!userDetails.featureAccess.enabled) {
                    z = true;
                }
                // Mask 524159 clears only bit 7, which receives true when the user's feature
                // access is disabled.
                return FilterState.copy$default(it4, null, null, null, null, false, null, false, z, null, null, null, null, null, false, null, null, null, null, null, 524159);
            case 25:
                UpdateBannerConfig bannerConfig = (UpdateBannerConfig) obj;
                // A null config gives a null banner; mask 767 clears only bit 8, the banner
                // position.
                return SeasonalBlueprintsContent.copy$default((SeasonalBlueprintsContent) arg, null, null, null, null, null, null, false, false, bannerConfig != null ? new UpdateBannerUiState(bannerConfig.title, bannerConfig.message, bannerConfig.newVersion) : null, null, 767);
            case 26:
                ContentLayer contentLayer = (ContentLayer) obj;
                ComposeScope composeScope = (ComposeScope) arg;
                // Calls the layer's stored content function with the scope and with the semantics
                // that SemanticsUpdater derives from the composition local b.
                contentLayer.content.invoke(composeScope, SemanticsUpdater.update(contentLayer, AndroidCompositionLocals_androidKt.b));
                return UnitValue.INSTANCE;
            case 27:
                ComposeScope scope = (ComposeScope) obj;
                ((UnaryFunction) arg).invoke(scope);
                return UnitValue.INSTANCE;
            case 28:
                c0_2 callback = (c0_2) obj;
                SemanticsNode it5 = (SemanticsNode) arg;
                // A node under this key that is not a ContextMenuNode throws
                // IllegalStateException; a valid node passes its data to the callback, and the
                // branch returns TRUE.
                if (!(it5 instanceof ContextMenuNode)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.".toString());
                }
                callback.invoke(((ContextMenuNode) it5).data);
                return Boolean.TRUE;
            default:
                ComposeState composeState = (ComposeState) obj;
                // Every unlisted code updates shared state while holding the state's lock, so
                // creating the holder and applying the update happen as one step for concurrent
                // callers; the state and its key must both be non-null.
                synchronized (composeState.lock) {
                    SharedState sharedState = composeState.state;
                    Intrinsics.checkNotNull(sharedState);
                    Object stateKey = sharedState.key;
                    Intrinsics.checkNotNull(stateKey);
                    int count = sharedState.count;
                    SharedValueHolder holder = sharedState.holder;
                    // Creates the holder on first use and records it both on the state and in the
                    // state's map under the key, so update always receives a holder.
                    if (holder == null) {
                        holder = new SharedValueHolder();
                        sharedState.holder = holder;
                        sharedState.map.put(stateKey, holder);
                    }
                    sharedState.update(arg, count, stateKey, holder);
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Sets the selector to 28 and captures callback as b, the function that case 28 calls with
     * each valid node's data.
     */
    public c0_2(c0_2 callback, ViewModelEventAdapter eventAdapter) {
        this.a = 28;
        this.b = callback;
    }
}
