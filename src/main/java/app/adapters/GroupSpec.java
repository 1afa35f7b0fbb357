/*
 * Immutable record of a key function, a type function, a content factory and a composable spec.
 * ScreenBuilder creates these and adds them to its SlotGroup. Only key and type are exposed
 * through the z8.y_2 getters. Content and spec are reachable only as public fields.
 */
package app.adapters;

import androidx.compose.runtime.internal.ComposableLambda;

public final class GroupSpec implements z8.y_2 {
    public final vx.d_2 key;
    public final vx.d_2 type;
    public final vx.d_2 content;
    public final ComposableLambda spec;

    @Override
    public final vx.d_2 getKey() { return key; }

    @Override
    public final vx.d_2 getType() { return type; }

    public GroupSpec(vx.d_2 key, vx.d_2 type, vx.d_2 content, ComposableLambda spec) {
        this.key = key;
        this.type = type;
        this.content = content;
        this.spec = spec;
    }
}
