/*
 * One class that serves as many different callbacks. Each interface method casts the stored target
 * b to the type it needs and forwards to it, so an instance only works through the interface whose
 * expected type matches b. The methods with several behaviours, construct, invoke and onSuccess,
 * also switch on the kind a, while the other methods ignore a. Targets range from player workers
 * and listeners to reflective object construction, splash-screen state, credential controllers and
 * a Braze user callback. A mismatched kind or target shows up as a ClassCastException at call
 * time.
 */
package androidx.credentials.playservices;

import ai.leonardo.MainActivity;

import android.content.Context;
import android.view.View;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

import app.di.UnInitialisedState;

import com.amplifyframework.devmenu.DeveloperMenu;
import com.amplifyframework.devmenu.DeveloperMenuActivity;
import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.contentcards.ContentCardsWindowInsetsApplier;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

import component.Component;
import component.ComponentSource;
import component.ContextComponent;

import coroutines.CancellableContinuation;

import density.LayoutDirection;

import exo.PlaybackInfoUpdate;

import kotlin.jvm.functions.Function1;

import holder.WorkerHolder;

import insets.InsetsListener;
import insets.WindowInsetsState;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;

import layout.AxisAlignment;

import listeners.EventHandler;
import listeners.ListenerEvent;

import media.AudioAttributes;
import media.Format;
import media.MediaMetadata;
import media.PlaybackEvent;
import media.PlaybackParameters;
import media.PlayerListener;
import media.Tracks;

import playback.PlaybackEventListener;
import playback.PlaybackEventRunnable;

import player.EventSink;
import player.ItemConfig;
import player.PeriodConfig;
import player.PlaybackSession;
import player.PlaybackWorker;
import player.PlayerEvent;
import player.SessionInfo;
import player.SourceConfig;

import preload.PreloadTask;

import providers.ComponentFactory;

import records.RecordHelper;

import reflect.ReflectionHelper;

import androidx.compose.runtime.State;

import splash.ScreenCondition;

import suspension.ContinuationHolder;

import tasks.SuccessListener;

import text.CueGroup;

import ui.HorizontalAlignment;

// Shared callback object; a selects which captured behaviour applies to b.
public final class b_2 implements SuccessListener, ComponentFactory, ComponentSource, AxisAlignment, ScreenCondition,
        DeveloperMenu.HideAction, IValueCallback, InsetsListener, ObjectConstructor, ListenerEvent, EventHandler,
        PlaybackEventListener {
    /**
     * Kind selector: construct checks 16, invoke checks 20, 21 and 24 to 28, and onSuccess checks
     * 0 to 7. Each of these methods sends unmatched kinds to its default branch.
     */
    public final int a;
    /**
     * Target whose runtime type depends on the interface being served, for example a Constructor
     * or Class for construct and a Context for create.
     */
    public final Object b;

    public b_2(int kind, Object target) {
        a = kind;
        b = target;
    }

    /**
     * Hands the event to the worker's own executor inside a PlaybackEventRunnable of kind 0, so
     * that executor schedules its handling.
     */
    @Override
    public void onPlaybackEvent(PlaybackEvent event) {
        PlaybackWorker worker = (PlaybackWorker) ((WorkerHolder) b).worker;
        worker.executor.execute(new PlaybackEventRunnable(0, worker, event));
    }

    @Override
    public void accept(Object o) {
        ((EventSink) b).send((PlayerEvent) o);
    }

    /**
     * Reads the State each time a value arrives, so the function current at that moment is called
     * rather than the one present when this callback was built.
     */
    @Override
    public void onValue(Object o) {
        ((Function1) ((State) b).getValue()).invoke(o);
    }

    /**
     * Aligns within a span that starts at 0 and has length size, passing the layout direction
     * through unchanged.
     */
    @Override
    public int align(int size, LayoutDirection layoutDirection) {
        return ((HorizontalAlignment) b).align(0, size, layoutDirection);
    }

    /**
     * Two ways to build an object without arguments. Kind 16 calls the Constructor held in b. Any
     * other kind allocates the Class in b through Gson's UnsafeAllocator, which does not run a
     * constructor.
     */
    @Override
    public Object construct() {
        int kind = this.a;
        Object target = b;
        switch (kind) {
            case 16:
                {
                    Constructor constructor = (Constructor) target;
                    try {
                        // A null argument array means no arguments, so this only works for a
                        // constructor with no parameters; an IllegalArgumentException is not
                        // caught here.
                        return constructor.newInstance(null);
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor)
                                + "' with no args", e);
                    } catch (InvocationTargetException e) {
                        // Wraps the cause rather than the InvocationTargetException itself, so the
                        // reported exception is the one the constructor threw.
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor)
                                + "' with no args", e.getCause());
                    } catch (IllegalAccessException e) {
                        RecordHelper recordHelper = ReflectionHelper.RECORD_HELPER;
                        throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                                e);
                    }
                }
            default:
                {
                    Class type = (Class) target;
                    try {
                        // Every failure, checked or unchecked, becomes a RuntimeException that
                        // names the type and suggests registering a creator or adapter.
                        return UnsafeAllocator.INSTANCE.newInstance(type);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to create instance of " + type
                                + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                                e);
                    }
                }
        }
    }

    /**
     * Keeps the screen shown while the view model's UI state is still UnInitialisedState. The
     * state is read on every call, so the result turns false as soon as the state moves on.
     */
    @Override
    public boolean shouldKeepOnScreen() {
        MainActivity activity = (MainActivity) b;
        int stability = MainActivity.stability;
        return activity.getViewModel().getUiState().getValue() instanceof UnInitialisedState;
    }

    /**
     * Closes the developer menu by finishing the activity held in b.
     */
    @Override
    public void hideDeveloperMenu() {
        ((DeveloperMenuActivity) b).finish();
    }

    /**
     * For kinds 24 to 28 and the default, b is a value and o is the PlayerListener to notify;
     * kinds 20 and 21 take a ContinuationHolder as o.
     */
    @Override
    public void invoke(Object o) {
        switch (this.a) {
            case 20:
                {
                    PreloadTask task = (PreloadTask) b;
                    ContinuationHolder holder = (ContinuationHolder) o;
                    SourceConfig config = (SourceConfig) task.config;
                    Format format = ((ItemConfig) ((PeriodConfig) config.periods.get(0)).items.get(0)).format;
                    return;
                }
            case 21:
                {
                    // Kind 21 stops the session's controller and then resumes the waiting
                    // continuation with Unit.
                    PlaybackSession session = (PlaybackSession) b;
                    ContinuationHolder holder = (ContinuationHolder) o;
                    // getClass is used only so that a null listener throws NullPointerException
                    // before the controller is stopped.
                    session.listener.getClass();
                    session.controller.stop();
                    CancellableContinuation continuation = holder.continuation;
                    // Resumes only while the continuation is active, which skips one that is no
                    // longer active.
                    if (continuation.isActive()) {
                        continuation.resumeWith(Unit.INSTANCE);
                    }
                    return;
                }
            case 24:
                {
                    MediaMetadata metadata = (MediaMetadata) b;
                    ((PlayerListener) o).onMediaMetadataChanged(metadata);
                    return;
                }
            case 25:
                {
                    AudioAttributes attributes = (AudioAttributes) b;
                    ((PlayerListener) o).onAudioAttributesChanged(attributes);
                    return;
                }
            case 26:
                {
                    Tracks tracks = (Tracks) b;
                    ((PlayerListener) o).onTracksChanged(tracks);
                    return;
                }
            case 27:
                {
                    CueGroup cues = (CueGroup) b;
                    ((PlayerListener) o).onCues(cues);
                    return;
                }
            case 28:
                {
                    // Kind 28 holds a whole update and reports only the media metadata in its
                    // info, through the same listener method as kind 24.
                    PlaybackInfoUpdate update = (PlaybackInfoUpdate) b;
                    ((PlayerListener) o).onMediaMetadataChanged(update.info.mediaMetadata);
                    return;
                }
            // Any other kind treats b as PlaybackParameters.
            default:
                {
                    PlaybackParameters parameters = (PlaybackParameters) b;
                    ((PlayerListener) o).onPlaybackParametersChanged(parameters);
                    return;
                }
        }
    }

    /**
     * Wraps the Context held in b in a new ContextComponent on every call; nothing is cached.
     */
    @Override
    public Component create() {
        Context context = (Context) b;
        return new ContextComponent(context);
    }

    /**
     * Passes the applier held in b, the view and the insets to ContentCardsFragment.o and returns
     * its result.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        return ContentCardsFragment.o((ContentCardsWindowInsetsApplier) b, view, insets);
    }

    /**
     * Kinds 0 to 7 each cast b to the type one credential controller's helper expects and pass o
     * on unchanged; if b's type does not match the kind, the cast fails.
     */
    @Override
    public void onSuccess(Object o) {
        switch (a) {
            case 0:
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8((k_2) b, o);
                return;
            case 1:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((g_2) b, o);
                return;
            case 2:
                CredentialProviderBeginSignInController.$r8$lambda$rKFuAgjwxDGa2qW9qjtGgxWEPEE((androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2) b,
                        o);
                return;
            case 3:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$9s975gPjMQzn4uXzSUk4O9I2hKI((androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.d_2) b,
                        o);
                return;
            case 4:
                CredentialProviderGetSignInIntentController.$r8$lambda$atnaNB8sJHcW55eNKpGyQV_aUBE((androidx.credentials.playservices.controllers.identityauth.getsigninintent.d_2) b,
                        o);
                return;
            case 5:
                CreatePublicKeyCredentialController.$r8$lambda$s6bjXkRcKG2n8yTP9Si_H23lVVA((androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.b_2) b,
                        o);
                return;
            case 6:
                GetCredentialController.$r8$lambda$VpJuJ2CUiiSK4UYrH3k6NDY1DmI((androidx.credentials.playservices.controllers.identitycredentials.getcredential.a_2) b,
                        o);
                return;
            case 7:
                CredentialProviderGetDigitalCredentialController.$r8$lambda$nSVfv0HxhuRGFIDYxCIM1v0SQMk((androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.a_2) b,
                        o);
                return;
            // Any other kind treats b as a Function1 and o as a BrazeUser and hands both to
            // UserJavascriptInterfaceBase.Companion.a.
            default:
                UserJavascriptInterfaceBase.Companion.a((Function1) b, (BrazeUser) o);
                return;
        }
    }

    /**
     * Fixes the kind at 20 and keeps the preload task; sessionInfo is accepted but not stored.
     */
    public b_2(PreloadTask task, SessionInfo sessionInfo) {
        a = 20;
        b = task;
    }
}
