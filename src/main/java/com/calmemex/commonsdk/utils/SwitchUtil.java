/*
 * Maps a key to a result by position in two parallel arrays: ifIs captures the keys, result pairs
 * them with values, and doSwitch scans for the first equal key. Lookup is linear, and a key whose
 * position lies past the end of the shorter array never matches.
 */
package com.calmemex.commonsdk.utils;

/**
 * 按位置对应的取值：ifIs("一级", "二级").result(1, 2).doSwitch("二级") -> 2，没有对应项时为 null
 */
public final class SwitchUtil {

    private SwitchUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @SafeVarargs
    public static <K, V> Cases<K, V> ifIs(K... cases) {
        return new Cases<>(cases);
    }

    public static final class Cases<K, V> {
        private final K[] cases;

        private Cases(K[] cases) {
            this.cases = cases;
        }

        @SafeVarargs
        public final Switcher<K, V> result(V... results) {
            return new Switcher<>(cases, results);
        }
    }

    public static final class Switcher<K, V> {
        private final K[] cases;
        private final V[] results;

        private Switcher(K[] cases, V[] results) {
            this.cases = cases;
            this.results = results;
        }

        /**
         * 返回与 key 相等的第一个条件所在位置的结果
         */
        public V doSwitch(K key) {
            for (int i = 0; i < cases.length && i < results.length; i++) {
                // Null-aware equality, so a null case matches only a null key, and a null key
                // never reaches equals.
                if (cases[i] == null ? key == null : cases[i].equals(key)) {
                    return results[i];
                }
            }
            return null;
        }
    }
}
