/*
 * Exposes a credential-retrieval call on a CredentialsClientBase: getCredential packages the
 * request into a TaskBuilder and submits it through doRead, returning the resulting task.
 */
package identity.credentials

import android.content.Context

import com.google.android.gms.identitycredentials.GetCredentialRequest

import app.delegate2.TaggedDelegate
import app.json.TaskBuilder

import support.ApiExecutor

import client.ApiCallbackFactory
import client.ClientCallbacks
import client.ClientSettings
import client.CredentialsClientBase

import common.Feature

import tasks.ResultTask

import api.ClientApi

import features.CredentialFeatures

public class IdentityCredentialsClient : CredentialsClientBase {
    public constructor(context: Context, api: ClientApi, settings: ClientSettings, callbacks: ClientCallbacks) :
        super(context, api, settings, callbacks)

    public fun getCredential(request: GetCredentialRequest): ResultTask {
        var builder: TaskBuilder = TaskBuilder.builder()
        // The call is declared to need CredentialFeatures.FEATURE; the request travels inside a
        // TaggedDelegate with tag 21, and methodKey is set before build so the built task carries
        // it.
        val features: Array<Feature> = arrayOf(CredentialFeatures.FEATURE)
        builder.features = features
        builder.execute = TaggedDelegate(21, request)
        builder.methodKey = 32701
        return this.doRead(0, builder.build())
    }

    companion object {
        @JvmField
        public final val API: ClientApi = ClientApi("IdentityCredentials.API", ApiExecutor(5), ApiCallbackFactory())
    }
}
