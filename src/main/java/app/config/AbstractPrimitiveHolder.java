/*
 * A shared base whose context, lock and payload fields mean different things depending on the
 * constructor used. With KeyFactory arguments, context is the key class, lock is an unmodifiable
 * map from primitive class to factory that getPrimitive reads, and payload is the first factory's
 * primitive class. With a single context, lock is a fresh monitor that release holds while handing
 * payload to the context. Many other methods are abstract, empty, or throw
 * UnsupportedOperationException.
 */
package app.config;

import android.graphics.Bitmap;
import android.view.Surface;

import app.analytics.TextUtils2;
import dispatch.DrawOptions;

import state.MutableBooleanState;

import com.google.crypto.tink.shaded.protobuf.a_2;
import com.google.crypto.tink.shaded.protobuf.h0_2;

import keys.ActionSerializer;
import keys.DispatchTask;
import keys.KeyFormat;
import keys.KeyHandle;
import keys.KeyInfo;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import proto.StateRequest;

import factories.KeyFactory;

import keysets.Keyset;
import keysets.ReleaseException;

public abstract class AbstractPrimitiveHolder implements KeyHandle {
   public final Object context;
   public final Object lock;
   public Object payload;

   public AbstractPrimitiveHolder(Object context, Object lock, Object payload) {
      this.context = context;
      this.lock = lock;
      this.payload = payload;
   }

   /**
    * This leaves payload null, so release does nothing until payload is given a KeyInfo.
    */
   public AbstractPrimitiveHolder(androidx.core.app.i_2 context) {
      this.context = context;
      lock = new Object();
   }

   public AbstractPrimitiveHolder(Class<?> keyClass, KeyFactory... factories) {
      context = keyClass;
      HashMap factoriesByPrimitive = new HashMap();
      int count = factories.length;

      for (int index = 0; index < count; ++index) {
         KeyFactory factory = factories[index];
         Class primitiveClass = factory.primitiveClass;
         // A second factory for the same primitive class throws IllegalArgumentException naming
         // that class, so each primitive class maps to one factory.
         if (factoriesByPrimitive.containsKey(primitiveClass)) {
            throw new IllegalArgumentException(
               TextUtils2.appendClassName(primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive "))
            );
         }

         factoriesByPrimitive.put(primitiveClass, factory);
      }

      // For example, factories for A then B give payload A. With no factories, payload is
      // Void.class and the map is empty, so every getPrimitive call throws.
      if (factories.length > 0) {
         payload = factories[0].primitiveClass;
      } else {
         payload = Void.class;
      }

      lock = Collections.unmodifiableMap(factoriesByPrimitive);
   }

   public abstract String getKeyType();

   public abstract MutableBooleanState getKeyData();

   public abstract int getVersion();

   public abstract StateRequest getKeyManager();

   public void onStop() {
   }

   public void onFinish(Keyset keyset) {
   }

   public void release() throws ReleaseException {
      // Here payload must be a KeyInfo or null, or the cast throws ClassCastException; a null
      // payload skips the call to the context.
      synchronized (lock) {
         KeyInfo info = (KeyInfo)payload;
         if (info != null) {
            ((androidx.core.app.i_2)context).g(info);
         }
      }
   }

   public abstract a_2 parseKey(com.google.crypto.tink.shaded.protobuf.i_2 input) throws h0_2;

   public Surface getSurface() {
      throw new UnsupportedOperationException();
   }

   public void onEvent(ActionSerializer serializer) {
      throw new UnsupportedOperationException();
   }

   public abstract void validateKey(a_2 key) throws GeneralSecurityException;

   /**
    * Hands the context a DispatchTask that carries this holder; context must be an i_2 or the cast
    * throws.
    */
   @Override
   public void dispatch() {
      ((androidx.core.app.i_2)context).f(new DispatchTask(5, this));
   }

   public abstract void clear();

   public Object getPrimitive(a_2 key, Class<?> primitiveClass) throws GeneralSecurityException {
      // The cast requires lock to be the factory map from the KeyFactory constructor; an
      // unregistered class throws IllegalArgumentException, for example "Requested primitive class
      // java.lang.String not supported."
      KeyFactory factory = (KeyFactory)((Map)lock).get(primitiveClass);
      if (factory != null) {
         return factory.create(key);
      } else {
         StringBuilder message = new StringBuilder("Requested primitive class ");
         message.append(primitiveClass.getCanonicalName());
         message.append(" not supported.");
         throw new IllegalArgumentException(message.toString());
      }
   }

   public void drawBitmap(Bitmap bitmap, Keyset keyset, DrawOptions options) {
      throw new UnsupportedOperationException();
   }

   public abstract void setKeyFormat(KeyFormat format);

   public void setPosition(int index, long position) {
      throw new UnsupportedOperationException();
   }

   public void setKeyset(Keyset keyset) {
      throw new UnsupportedOperationException();
   }

   public abstract void onDestroy();
}
