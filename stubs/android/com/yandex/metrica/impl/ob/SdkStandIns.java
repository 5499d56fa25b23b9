/*
 * Compile-only stand-ins for the obfuscated Yandex Metrica SDK types that I1.java (a class of that
 * SDK's own package, kept in src/main/java) extends and takes; no served SDK version has them.
 * Nothing in the app creates or calls them.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;
import com.yandex.metrica.core.api.ProtobufStateStorage;

class r0<A, B, C> {
    r0(Context context, ProtobufStateStorage<C> storage, t0<B> reader, z2<A, B> cache, r2<A, B, C> updater,
       b2<B> filter, Y1 observer, e0 options, C emptyState, String identifier) {
    }
}

interface t0<T> {
}

interface z2<A, B> {
}

interface r2<A, B, C> {
}

interface b2<T> {
}

interface Y1 {
}

class e0 {
}

class Xd {
}

class Nd {
    static class a {
    }
}
