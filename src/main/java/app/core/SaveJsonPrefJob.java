/*
 * Coroutine body that stores a JSON object as its string form under a key in the JSON preferences
 * of the content-card storage, or else deletes that key. It then returns Unit.
 */
package app.core;

import android.content.SharedPreferences;

import app.coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import intrinsics.CoroutineSingletons;

import org.json.JSONObject;

public final class SaveJsonPrefJob extends SuspendLambda implements Function2 {
    public final ContentCardStorage storage;
    public final JSONObject json;
    public final String key;

    public SaveJsonPrefJob(ContentCardStorage contentCardStorage, JSONObject jSONObject, String str, Continuation continuation) {
        super(2, continuation);
        this.storage = contentCardStorage;
        this.json = jSONObject;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The storage, the object and the key are copied to each new instance, so every run writes
        // the values given at construction.
        return new SaveJsonPrefJob(this.storage, this.json, this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveJsonPrefJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContentCardStorage contentCardStorage = this.storage;
        JSONObject jSONObject = this.json;
        String str = this.key;
        // One editor serves both branches, so exactly one apply() follows either the put or the
        // remove.
        SharedPreferences.Editor editorEdit = contentCardStorage.jsonPreferences.edit();
        // a null object removes the stored entry
        if (jSONObject != null) {
            // The object is turned into a string at run time, so changes made to it after
            // construction but before the run are what gets saved.
            editorEdit.putString(str, jSONObject.toString());
        } else {
            editorEdit.remove(str);
        }
        editorEdit.apply();
        return Unit.INSTANCE;
    }
}
