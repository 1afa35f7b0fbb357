/*
 * Contract for one bundle of storage, codec, serializer and logger; DEFAULTS exposes the shared
 * registry singleton.
 */
package app.components;

import context.state.NoopCloseableFactory;

import logging.ComponentLogger;

import serializers.Serializer;

import store.Storage;

public interface Components {
    Storage getStorage();

    NoopCloseableFactory getCodec();

    Serializer getSerializer();

    ComponentLogger getLogger();

	ComponentsRegistry DEFAULTS = ComponentsRegistry.INSTANCE;
}
