/*
 * Minimal null-safe chain: ofNull wraps a value, map applies a function only to a non-null value,
 * and orElse returns the fallback when any step produced null. One shared EMPTY instance stands
 * for every empty chain.
 */
package com.calmemex.commonsdk.utils;

import java.util.function.Function;

/**
 * 可为空的值的链式取值：ofNull(a).map(A::getB).orElse(默认值)，链上任一步为 null 即取默认值
 */
public final class CusOptional<T> {

    private static final CusOptional<?> EMPTY = new CusOptional<>(null);

    private final T value;

    private CusOptional(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> CusOptional<T> ofNull(T value) {
        return value == null ? (CusOptional<T>) EMPTY : new CusOptional<>(value);
    }

    public <R> CusOptional<R> map(Function<? super T, ? extends R> mapper) {
        if (value == null) {
            // The mapper is never called on an empty value.
            return ofNull(null);
        }
        return ofNull(mapper.apply(value));
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}
