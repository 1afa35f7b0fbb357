/*
 * A no-argument supplier that reads one of four optional entries on a NetworkClient. It returns
 * the entry's b field cast to the expected type, or null when that entry is absent. Variant 0
 * returns the ModelInputMapper, 1 the GuidanceFieldResolver, 2 the GenerationParameters, and any
 * other value the SchemaRegistry. If b holds some other type, the cast throws ClassCastException.
 */
package app.state;

import app.configuration2.SchemaRegistry;

import app.dimensions2.ModelInputMapper;

import omni.OmniRequestBuilder;

import app.video.guidance.GuidanceFieldResolver;

import app.schemas.NetworkClient;

import kotlin.Pair;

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
        // The entries are the schemas client's caches: the image-model configuration (0), the
        // video-model configuration (1), the omni configuration (2) and the model configuration,
        // the schema registry the omni loader builds (any other variant).
        // Each branch reads its client field once into a local, so the null check and the read of
        // b see the same entry.
        return switch (variant) {
            default -> {
                final Pair schemaEntry = client.getCachedModelConfig();
                yield (schemaEntry != null) ? ((SchemaRegistry)schemaEntry.getSecond()) : null;
            }
            case 0 -> {
                final Pair inputMapperEntry = client.getCachedConfig();
                yield (inputMapperEntry != null) ? ((ModelInputMapper)inputMapperEntry.getSecond()) : null;
            }
            case 1 -> {
                final Pair guidanceEntry = client.getCachedVideoConfig();
                yield (guidanceEntry != null) ? ((GuidanceFieldResolver)guidanceEntry.getSecond()) : null;
            }
            case 2 -> {
                final Pair parametersEntry = client.getCachedOmniConfig();
                yield (parametersEntry != null) ? ((OmniRequestBuilder)parametersEntry.getSecond()) : null;
            }
        };
    }
}
