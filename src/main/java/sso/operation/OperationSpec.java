/*
 * Holds the authentication options for one service operation, picked by an integer selector, plus
 * a caller-supplied list stored unchanged.
 */
package sso.operation;

import app.lazy.Pair2;

import app.collections.CommonUtils;
import app.collections.MapUtils;

import app.lists.TraceUtils;

import enums.EnumEntriesFactory;

import java.util.List;
import java.util.Map;

public final class OperationSpec {
    /**
     * Maps exactly one operation name to a list holding a single entry built from
     * smithy.api#noAuth.
     */
    public final Map operationAuth;
    /**
     * One-element list with a sigV4 option, used for operations not named in operationAuth.
     */
    public final List defaultAuthOptions;
    public final List values;

    public OperationSpec(int i, List values) {
        // Selector 1 picks GetRoleCredentials, 2 CreateToken and 3 AssumeRoleWithWebIdentity; any
        // other value, for example 0 or 7, falls to CreateOAuth2Token.
        switch (i) {
            case 1:
                this.values = values;
                // Each branch builds its own noAuth list, so the four specs share no list objects.
                List singletonListOf = TraceUtils.singletonListOf(EnumEntriesFactory.create("smithy.api#noAuth"));
                this.operationAuth = MapUtils.singletonMapOf(new Pair2("GetRoleCredentials", singletonListOf));
                this.defaultAuthOptions = TraceUtils.singletonListOf(CommonUtils.sigV4AuthOption(31, null));
                break;
            case 2:
                this.values = values;
                List singletonListOf2 = TraceUtils.singletonListOf(EnumEntriesFactory.create("smithy.api#noAuth"));
                this.operationAuth = MapUtils.singletonMapOf(new Pair2("CreateToken", singletonListOf2));
                this.defaultAuthOptions = TraceUtils.singletonListOf(CommonUtils.sigV4AuthOption(31, null));
                break;
            case 3:
                this.values = values;
                List singletonListOf3 = TraceUtils.singletonListOf(EnumEntriesFactory.create("smithy.api#noAuth"));
                this.operationAuth = MapUtils.singletonMapOf(new Pair2("AssumeRoleWithWebIdentity", singletonListOf3));
                this.defaultAuthOptions = TraceUtils.singletonListOf(CommonUtils.sigV4AuthOption(31, null));
                break;
            // The default branch differs from the others only in the operation name.
            default:
                this.values = values;
                List singletonListOf4 = TraceUtils.singletonListOf(EnumEntriesFactory.create("smithy.api#noAuth"));
                this.operationAuth = MapUtils.singletonMapOf(new Pair2("CreateOAuth2Token", singletonListOf4));
                this.defaultAuthOptions = TraceUtils.singletonListOf(CommonUtils.sigV4AuthOption(31, null));
                break;
        }
    }

}
