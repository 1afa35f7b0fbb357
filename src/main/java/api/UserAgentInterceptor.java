/*
 * Adds a User-Agent header to the request taken from the chain. Its value is a fixed prefix, a
 * version string derived from a literal and "-dev" when the current environment is DEV. The
 * rebuilt request is handed to chain.f, and its response is returned.
 */
package api;

import androidx.fragment.app.a0_2;

import ai.leonardo.model.c_2;

import app.config.Environment2;
import app.config.ProductionRelease;

import net.solsalio.f_2;

import pn.p2_2;

import heap.hex.k_2;

import zx.Interceptor;
import zx.Response;

public final class UserAgentInterceptor implements Interceptor {
    @Override
    public final Response intercept(f_2 chain) {
        c_2 newBuilder = ((p2_2) chain.i).i0();
        String version = k_2.U0("2.0.44", "-");
        Environment2 environment = (Environment2) ProductionRelease.current.value;
        String suffix = "";
        // DEV gets the suffix and PRODUCTION gets none. Any other value throws, so a new
        // environment constant needs a case here.
        switch (environment) {
            case DEV:
                suffix = "-dev";
                break;
            case PRODUCTION:
                break;
            default:
                throw new a0_2();
        }
        newBuilder.z("User-Agent", "SampleApp-Android/".concat(version + suffix));
        return chain.f(new p2_2(newBuilder));
    }
}
