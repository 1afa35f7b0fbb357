/*
 * A no-argument supplier that reads one of four optional entries on a NetworkClient. It returns
 * the entry's b field cast to the expected type, or null when that entry is absent. Variant 0
 * returns the ModelInputMapper, 1 the GuidanceFieldResolver, 2 the GenerationParameters, and any
 * other value the SchemaRegistry. If b holds some other type, the cast throws ClassCastException.
 */
package app.state;

import app.configuration2.SchemaRegistry;

import app.dimensions2.ModelInputMapper;

import app.generation.parameters.GenerationParameters;

import app.video.guidance.GuidanceFieldResolver;

import client.NetworkClient;

import fx.n_2;

import kotlin.jvm.functions.Function0;

public final class FieldSupplier implements Function0 {
    public final int variant;
    public final NetworkClient client;
    
    public FieldSupplier(final NetworkClient client, final int variant) {
        this.variant = variant;
        this.client = client;
    }
    
    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final NetworkClient client = this.client;
        // Each branch reads its client field once into a local, so the null check and the read of
        // b see the same entry.
        return switch (variant) {
            default -> {
                final n_2 schemaEntry = client.schemaEntry;
                yield (schemaEntry != null) ? ((SchemaRegistry)schemaEntry.b) : null;
            }
            case 0 -> {
                final n_2 inputMapperEntry = client.inputMapperEntry;
                yield (inputMapperEntry != null) ? ((ModelInputMapper)inputMapperEntry.b) : null;
            }
            case 1 -> {
                final n_2 guidanceEntry = client.guidanceEntry;
                yield (guidanceEntry != null) ? ((GuidanceFieldResolver)guidanceEntry.b) : null;
            }
            case 2 -> {
                final n_2 parametersEntry = client.parametersEntry;
                yield (parametersEntry != null) ? ((GenerationParameters)parametersEntry.b) : null;
            }
        };
    }
}
