/*
 * Holds one static list of serializers, created through LazyFactory.lazy from an ActionSupplier.
 */
package app.camera.settings;

import base.LazyList;

import lazy.LazyFactory;

import app.braze.dispatch.ActionSupplier;

public abstract class SerializersHolder {
    public static final LazyList serializers = LazyFactory.lazy(new ActionSupplier(29));
}
