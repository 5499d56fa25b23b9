/* Compile-only stand-in for a Yandex Metrica SDK type that I1.java takes (see SdkStandIns.java). */
package com.yandex.metrica.core.api;

public interface ProtobufStateStorage<T> {
}
