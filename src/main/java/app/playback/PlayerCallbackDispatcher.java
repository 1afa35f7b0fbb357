/*
 * Pairs an integer id with one captured target and implements many single-method callback
 * interfaces, so each interface method casts target to the type it expects. invoke, c and j branch
 * on id. The other methods never read id and assume one fixed target type, so calling one of them
 * on an instance built for a different purpose fails at the cast. postRequest is the longest path:
 * it gzips a JSON-encoded request, POSTs it and turns the HTTP outcome into a result made of a
 * status code, an optional redirect URL and a wait time. Both fields are final and set only by the
 * constructors.
 */
package app.playback;

import ai.leonardo.MainActivity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import app.di.UnInitialised;

import com.amplifyframework.devmenu.DeveloperMenu;
import com.amplifyframework.devmenu.DeveloperMenuActivity;
import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.contentcards.ContentCardsWindowInsetsApplier;
import com.google.gson.internal.o_2;
import com.google.gson.internal.x_2;

import app.dispatch.DispatchContext;
import app.dispatch.DispatchTarget;

import requests.RequestCallback;
import requests.RequestEntry;
import requests.RequestUtils;

import insets.InsetsListener;
import insets.WindowInsetsCompat;

import loading.LoadEventInfo;
import loading.MediaLoadData;

import theming.ButtonColors;
import theming.ColorSource;

import logging.LogUtil;

import io.sentry.a7_2;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.b1_2;
import io.sentry.android.core.h0_2;
import io.sentry.android.core.s1_2;
import io.sentry.android.core.z1;
import io.sentry.g1_2;
import io.sentry.g4_2;
import io.sentry.h7;
import io.sentry.l_2;
import io.sentry.u6_2;
import io.sentry.v6_2;
import io.sentry.x6_2;
import io.sentry.y6_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.sso2.DelegatingHolder;

import player.ConfigUpdate;
import player.ContentUpdate;
import app.generate.Format;
import player.RetryPolicy;
import player.StateUpdate;
import player.Tracker;
import player.Visitor;

import app.playback2.PlaybackEvent;
import app.playback2.PlaybackState;

import app.media5.MediaSource;
import app.media.util.CompositeHelper;

import continuations.Continuation;
import transport.TransportConfig;
import transportmodel.LogRequest;
import transportmodel.ResponseParser;
import encoding.EncodingException;
import jsonencoding.EncoderSettings;
import jsonencoding.JsonEncoder;
import events.EventPayload;
import filters.ReflectionFilter;
import reflection.ReflectionHelper;
import windowing.WindowInfo;
import windowing.WindowInfoImpl;
import windowing.WindowProvider;
import scheduling.ScheduleListener;
import responses.ResponseListener;

// One class serving many callback interfaces: id selects the behaviour, target holds the captured value.
public final class PlayerCallbackDispatcher implements WindowProvider, MediaSource, ScheduleListener, DeveloperMenu.HideAction, IValueCallback, InsetsListener, o_2, RequestCallback, ResponseListener, a7_2, z1, g4_2 {
    /**
     * The constructors set it either from their argument or as the constant 11 or 13.
     */
    public final int id;
    /**
     * A non-null value of the wrong type makes the reading method's cast throw ClassCastException;
     * a null passes the cast and fails later, wherever it is used.
     */
    public final Object target;

    public PlayerCallbackDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    /**
     * Fixes id 11 and keeps only loadData, so invoke later copies loadData.loadData into the
     * receiver.
     */
    public PlayerCallbackDispatcher(DispatchContext context, LoadEventInfo eventInfo, MediaLoadData loadData, IOException error, boolean canceled) {
        this.id = 11;
        this.target = loadData;
    }

    /**
     * Works like the two-argument constructor with the argument order swapped; context is not
     * stored.
     */
    public PlayerCallbackDispatcher(DispatchContext context, Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * Fixes id 13, which matches no case in invoke and so reaches its default branch; value is not
     * stored.
     */
    public PlayerCallbackDispatcher(DispatchContext context, Object target, long value) {
        this.id = 13;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        // Calling getClass() on the cast target throws NullPointerException when target is null;
        // otherwise input comes back unchanged once cast to ButtonColors.
        ColorSource colorSource = (ColorSource) this.target;
        ButtonColors colors = (ButtonColors) input;
        colorSource.getClass();
        return colors;
    }

    @Override
    public void invoke(Object receiver) {
        // Cases 1 to 7 pass target (for case 5, the session config inside it) to the matching
        // Visitor method, and cases 10 to 12 write into a DispatchTarget; ids 8, 9, 13 and any
        // other value reach default.
        switch (this.id) {
            case 1:
                ConfigUpdate configUpdate = (ConfigUpdate) this.target;
                ((Visitor) receiver).visitConfig(configUpdate);
                return;
            case 2:
                RetryPolicy retryPolicy = (RetryPolicy) this.target;
                ((Visitor) receiver).visitRetry(retryPolicy);
                return;
            case 3:
                Tracker tracker = (Tracker) this.target;
                ((Visitor) receiver).visitTracker(tracker);
                return;
            case 4:
                EventPayload eventPayload = (EventPayload) this.target;
                ((Visitor) receiver).visitEvent(eventPayload);
                return;
            case 5:
                PlaybackState update = (PlaybackState) this.target;
                ((Visitor) receiver).visitConfig(update.session.config);
                return;
            case 6:
                StateUpdate stateUpdate = (StateUpdate) this.target;
                ((Visitor) receiver).visitState(stateUpdate);
                return;
            case 7:
                List list = (List) this.target;
                ((Visitor) receiver).visitList(list);
                return;
            case 10:
                ContentUpdate contentUpdate = (ContentUpdate) this.target;
                ((DispatchTarget) receiver).contentUpdate = contentUpdate;
                return;
            case 11:
                MediaLoadData loadData = (MediaLoadData) this.target;
                DispatchTarget loadTarget = (DispatchTarget) receiver;
                // getClass() throws NullPointerException on a null receiver before any field is
                // written.
                loadTarget.getClass();
                loadTarget.loadData = loadData.loadData;
                return;
            case 12:
                PlaybackEvent event = (PlaybackEvent) this.target;
                DispatchTarget offsetTarget = (DispatchTarget) receiver;
                // The deltas add to the existing offsets: with offsetX 10 and deltaX 5 the field
                // becomes 15, and each further call keeps adding.
                offsetTarget.offsetX += event.deltaX;
                offsetTarget.offsetY += event.deltaY;
                return;
            // Only casts the receiver and calls getClass(), so a null receiver throws
            // NullPointerException and one of another type throws ClassCastException; no state
            // changes.
            default:
                ((DispatchTarget) receiver).getClass();
                return;
        }
    }

    @Override // requests.RequestCallback
    public int score(Object candidate) {
        Format format = (Format) this.target;
        RequestEntry entry = (RequestEntry) candidate;
        String mimeType = entry.mimeType;
        // Returns 1 only when the entry's MIME type equals the format's own type or its
        // alternative type and supportsFormat(format, false) also holds; a matching type on an
        // unsupported entry scores 0, and a null entry type throws NullPointerException.
        return ((mimeType.equals(format.mimeType) || mimeType.equals(RequestUtils.alternativeMimeType(format))) && entry.supportsFormat(format, false)) ? 1 : 0;
    }

    @Override // com.google.gson.internal.o_2
    public Object c() {
        // Id 18 treats target as a no-argument Constructor; every other id treats it as a Class
        // and leaves creation to x_2.a.a.
        switch (this.id) {
            case 18:
                Constructor constructor = (Constructor) this.target;
                try {
                    // Constructor.newInstance accepts a null argument array for a constructor that
                    // takes no parameters.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describeConstructor(constructor)
                            + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The constructor's own exception, not the reflection wrapper, becomes the
                    // cause.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describeConstructor(constructor)
                            + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    ReflectionFilter filter = ReflectionHelper.accessFilter;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
            default:
                Class type = (Class) this.target;
                try {
                    return x_2.a.a(type);
                } catch (Exception e) {
                    // Any failure during creation is rethrown with the type name and the ways to
                    // register a creator.
                    throw new RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
        }
    }

    public com.google.crypto.tink.shaded.protobuf.d_2 postRequest(CompositeHelper request) throws IOException {
        TransportConfig transportConfig = (TransportConfig) this.target;
        URL url = (URL) request.url;
        String tag = LogUtil.tagFor("CctTransportBackend");
        // Level 4 is Log.INFO, so the target URL is logged only when info logging is on for this
        // tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // transport config.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(transportConfig.readTimeout);
        connection.setDoOutput(true);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // The request body is gzip-compressed JSON; a gzip response is accepted and decoded
        // further down.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while opening the connection or writing the gzipped body map to 500/400; later errors propagate.
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
            DelegatingHolder encoderHolder = transportConfig.encoder;
            LogRequest logRequest = (LogRequest) request.logRequest;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            EncoderSettings settings = (EncoderSettings) encoderHolder.delegate;
            JsonEncoder encoder = new JsonEncoder(writer, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNullValues);
            encoder.encode(logRequest);
            encoder.finish();
            // The writer is not a try resource, so this flush moves its buffered characters into
            // the GZIP stream; closing that stream at the end of the try then writes the gzip
            // trailer, so the body is complete before the response code is read.
            encoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are subclasses of IOException, so this
            // clause must stay ahead of the next one, or these failures would be reported as 400.
            LogUtil.logFailure("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new com.google.crypto.tink.shaded.protobuf.d_2(500, null, 0L);
        } catch (EncodingException | IOException e) {
            LogUtil.logFailure("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new com.google.crypto.tink.shaded.protobuf.d_2(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusTag = LogUtil.tagFor("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        LogUtil.logFormatted("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        LogUtil.logFormatted("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Redirects are handed back to the caller instead of being followed.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            // A redirect result carries the status code, the URL from Location and a wait of zero.
            return new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, new URL(location), 0L);
        }
        if (responseCode != 200) {
            // Any other status besides 200, for example 404 or 500, returns the code with no URL
            // and a wait of zero, and the body is not read.
            return new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, 0L);
        }
        // The body is decompressed only when the server labels it gzip; otherwise it is parsed as
        // it arrives.
        try (InputStream inputStream = connection.getInputStream();
                InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream) : inputStream) {
            // Of the parsed response only nextRequestWaitMillis is used, returned together with
            // the 200 code.
            long nextRequestWaitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
            return new com.google.crypto.tink.shaded.protobuf.d_2(responseCode, null, nextRequestWaitMillis);
        }
    }

    @Override // com.braze.events.IValueCallback
    public void onSuccess(Object message) {
        // Hands the captured continuation and the delivered user to the helper; a message of any
        // other type fails the BrazeUser cast.
        UserJavascriptInterfaceBase.Companion.a((Continuation) this.target, (BrazeUser) message);
    }

    @Override // insets.InsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Delegates to ContentCardsFragment.r with the captured applier and returns the insets it
        // produces.
        return ContentCardsFragment.r((ContentCardsWindowInsetsApplier) this.target, view, windowInsetsCompat);
    }

    @Override // windowing.WindowProvider
    public WindowInfo getWindowInfo() {
        Context context = (Context) this.target;
        // Builds a new WindowInfoImpl from the captured Context on every call.
        return new WindowInfoImpl(context);
    }

    @Override // io.sentry.android.core.z1
    public void g() {
        Activity activity;
        FeedbackShakeIntegration integration = (FeedbackShakeIntegration) this.target;
        Reference reference = integration.e;
        // The reference may be null or already cleared; in either case activity ends up null and
        // nothing is posted.
        if (reference != null) {
            activity = (Activity) reference.get();
        } else {
            activity = null;
        }
        Boolean backgroundState = h0_2.e.d;
        SentryAndroidOptions sentryAndroidOptions = integration.c;
        // Posts only when an activity is present, the options are set, field d is true,
        // h(activity) returns false and the state is not TRUE; a null state counts as not TRUE.
        if (activity != null && sentryAndroidOptions != null && integration.d && !integration.h(activity) && !Boolean.TRUE.equals(backgroundState)) {
            // The posted work runs on the activity's UI thread, not on the calling thread.
            activity.runOnUiThread(new s1_2(integration, activity, sentryAndroidOptions, 4));
        }
    }

    @Override // io.sentry.a7_2
    public void j(g1_2 event) {
        switch (this.id) {
            case 28:
                b1_2 tracker = (b1_2) this.target;
                AtomicLong timestampMillis = tracker.a;
                // The timestamp is recorded once: the event's date is read only while the value is
                // still 0, so later events never overwrite it.
                if (timestampMillis.get() == 0) {
                    x6_2 sessionUpdate = event.Q();
                    // An event with no session update, or with no date in it, leaves the value at
                    // 0 so a later event can still set it.
                    if (sessionUpdate != null && sessionUpdate.a != null) {
                        Date date = sessionUpdate.a;
                        timestampMillis.set(date.getTime());
                        break;
                    }
                } else {
                    break;
                }
                break;
            default:
                // For any id other than 28, target is an AtomicBoolean that becomes true once an
                // event with a dated session update arrives; nothing here clears it.
                AtomicBoolean abnormalMechanismHint = (AtomicBoolean) this.target;
                x6_2 update = event.Q();
                boolean hasTimestamp = true;
                if (update == null || update.a == null) {
                    hasTimestamp = false;
                }
                if (hasTimestamp) {
                    abnormalMechanismHint.set(true);
                    return;
                }
                return;
        }
    }

    @Override // io.sentry.g4_2
    public void f(y6_2 coreSession) {
        // The optional listener hears about the session before any of the state handling below.
        l_2 sessionListener = ((v6_2) this.target).r;
        if (sessionListener != null) {
            sessionListener.a(coreSession);
        }
        v6_2 owner = (v6_2) this.target;
        u6_2 pending = owner.f;
        h7 state = owner.s;
        // When state.g is set, the method returns early if state.f is true and owner.I() is false,
        // and calls owner.v() otherwise; only when g is null can a pending entry with a true flag
        // a trigger owner.z(pending.b, null).
        if (state.g != null) {
            if (state.f && !owner.I()) {
                return;
            }
            owner.v();
            return;
        }
        if (pending.a) {
            owner.z(pending.b, null);
        }
    }

    /**
     * Hiding the menu finishes the captured activity.
     */
    @Override // com.amplifyframework.devmenu.DeveloperMenu.HideAction
    public void hideDeveloperMenu() {
        ((DeveloperMenuActivity) this.target).finish();
    }

    @Override
    public boolean isUninitialised() {
        MainActivity activity = (MainActivity) this.target;
        int stable = MainActivity.$stable;
        // True only when the view model's current UI state is an UnInitialised instance; a null
        // state gives false through instanceof.
        return activity.getViewModel().getUiState().getValue() instanceof UnInitialised;
    }
}
