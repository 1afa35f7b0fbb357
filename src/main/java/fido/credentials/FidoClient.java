/*
 * API client for the FIDO2 service, bound to one g1_2 descriptor named Fido.FIDO2_API built once
 * at class load.
 */
package fido.credentials;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import apibuilder.ApiRequestBuilder;

import mb.g1_2;

import app.sso2.MultiAdapter;

import apiclient.ApiClient;
import apiclient.ApiClientFactory;
import apiclient.ApiSettings;

public final class FidoClient extends ApiClient {
    public static final g1_2 fido2Api;

    static {
        // The descriptor combines the name with ApiRequestBuilder(2) and this MultiAdapter; both
        // come into being once for the class.
        MultiAdapter multiAdapter = new MultiAdapter(23);
        fido2Api = new g1_2("Fido.FIDO2_API", new ApiRequestBuilder(2), multiAdapter);
    }

    public FidoClient(Context context, HiddenActivity hiddenActivity, g1_2 api, ApiSettings apiSettings, ApiClientFactory apiClientFactory) {
        super(context, hiddenActivity, api, apiSettings, apiClientFactory);
    }
}
