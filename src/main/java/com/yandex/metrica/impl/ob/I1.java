/*
 * Binds r0's three type arguments to Nd.a, Xd and Nd and adds no behavior of its own, so all logic
 * comes from r0.
 */
package com.yandex.metrica.impl.ob;

import android.content.Context;

import com.yandex.metrica.core.api.ProtobufStateStorage;

public final class I1 extends r0<Nd.a, Xd, Nd> {

    public I1(final Context context,
              final ProtobufStateStorage<Nd> storage,
              final t0<Xd> reader,
              final z2<Nd.a, Xd> cache,
              final r2<Nd.a, Xd, Nd> updater,
              final b2<Xd> filter,
              final Y1 observer,
              final e0 options,
              final Nd emptyState,
              final String identifier) {
        // Every argument is forwarded unchanged and in declared order.
        super(
                context, storage, reader, cache, updater, filter, observer, options, emptyState, identifier
        );
    }
}
