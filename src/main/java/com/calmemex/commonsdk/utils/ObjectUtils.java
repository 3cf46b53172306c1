package com.calmemex.commonsdk.utils;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.SimpleArrayMap;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Null-safe emptiness and equality checks plus reflection and tree helpers; the private
 * constructor throws, so the class cannot be instantiated.
 */
public final class ObjectUtils {

    private ObjectUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isEmpty(final Object obj) {
        // Overloads are chosen by compile-time type, so any value typed as Object lands here and
        // is tested against each container kind in turn.
        if (obj == null) {
            return true;
        }
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        }
        // Only length 0 counts as empty; a string of spaces is not empty.
        if (obj instanceof CharSequence && obj.toString().length() == 0) {
            return true;
        }
        if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        }

        if (obj instanceof android.support.v4.util.SimpleArrayMap && ((android.support.v4.util.SimpleArrayMap) obj).isEmpty()) {
            return true;
        }

        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        }

        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        }

        // The SDK check comes first so the instanceof on a class added in API 18 is never
        // evaluated on older devices, where loading it would fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) {
            return true;
        }

        if (obj instanceof LongSparseArray && ((LongSparseArray) obj).size() == 0) {
            return true;
        }

        // Same guard for android.util.LongSparseArray, which was added in API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && obj instanceof android.util.LongSparseArray && ((android.util.LongSparseArray) obj).size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Return whether char sequence is empty.
     *
     * @param str The char sequence.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isEmpty(final CharSequence str) {
        return str == null || str.toString().length() == 0;
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isEmpty(final Collection obj) {
        return obj == null || obj.isEmpty();
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isEmpty(final Map obj) {
        return obj == null || obj.isEmpty();
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isEmpty(final SimpleArrayMap obj) {
        return obj == null || obj.isEmpty();
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isEmpty(final SparseArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isEmpty(final SparseBooleanArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isEmpty(final SparseIntArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isEmpty(final LongSparseArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean isEmpty(final SparseLongArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * Return whether object is empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isEmpty(final android.util.LongSparseArray obj) {
        return obj == null || obj.size() == 0;
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isNotEmpty(final Object obj) {
        return !isEmpty(obj);
    }

    /**
     * Return whether char sequence is not empty.
     *
     * @param str The char sequence.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isNotEmpty(final CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isNotEmpty(final Collection obj) {
        return !isEmpty(obj);
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isNotEmpty(final Map obj) {
        return !isEmpty(obj);
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isNotEmpty(final SimpleArrayMap obj) {
        return !isEmpty(obj);
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isNotEmpty(final SparseArray obj) {
        return !isEmpty(obj);
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isNotEmpty(final SparseBooleanArray obj) {
        return !isEmpty(obj);
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isNotEmpty(final SparseIntArray obj) {
        return !isEmpty(obj);
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean isNotEmpty(final LongSparseArray obj) {
        return !isEmpty(obj);
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean isNotEmpty(final SparseLongArray obj) {
        return !isEmpty(obj);
    }

    /**
     * Return whether object is not empty.
     *
     * @param obj The object.
     * @return {@code true} yes, {@code false} no
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isNotEmpty(final android.util.LongSparseArray obj) {
        return !isEmpty(obj);
    }

    /**
     * Return whether object1 is equals to object2.
     *
     * @param o1 The first object.
     * @param o2 The second object.
     * @return {@code true} yes, {@code false} no
     */
    public static boolean equals(final Object o1, final Object o2) {
        // Two nulls are equal; a null o1 with a non-null o2 is not.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    /**
     * Requires that the specified object reference is not <code>null</code>.
     *
     * @param obj The object reference to check for nullity.
     * @throws NullPointerException Thrown if <code>obj</code> is <code>null</code>.
     */
    public static void requireNonNull(final Object... obj) {
        // Both a null array itself, as from requireNonNull(null), and any null element throw,
        // without a message.
        if (obj == null) {
            throw new NullPointerException();
        }
        for (Object o : obj) {
            if (o == null) {
                throw new NullPointerException();
            }
        }
    }

    /**
     * Return the hash code of object.
     *
     * @param obj The object.
     * @return the hash code of object
     */
    public static int hashCode(final Object obj) {
        return obj != null ? obj.hashCode() : 0;
    }

    /**
     * Copies each field declared directly on base's runtime class into the same-named field
     * declared on the direct superclass of sub's class. Fields inherited from further up are not
     * copied.
     */
    public static <B, S extends B> void copy(final B base, final S sub) {
        try {
            // A null base throws here and the catch swallows it like any other failure.
            Class<?> baseClazz = base.getClass();
            if (sub == null) {
                return;
            }
            Class<?> subClazz = sub.getClass().getSuperclass();
            if (subClazz == null) {
                return;
            }
            for (Field field : baseClazz.getDeclaredFields()) {
                field.setAccessible(true);
                // If the superclass lacks a field, that field is skipped and the remaining fields
                // are still copied.
                Field subField;
                try {
                    subField = subClazz.getDeclaredField(field.getName());
                } catch (NoSuchFieldException e) {
                    continue;
                }
                subField.setAccessible(true);
                subField.set(sub, field.get(base));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 使用gson进行深复制
     *
     * @param src List<T> 要进行复制的数据源
     * @return java.util.List<T>
     */
    public static <T> List<T> gsonCopyList(List<T> src, Class<T> clz) {
        // This is a deep copy by JSON round trip, and every element is rebuilt as clz. Transient
        // fields and fields that exist only on a subclass are lost. Null stays null and an empty
        // list gives a new list.
        if (null == src) {
            return null;
        }
        if (src.isEmpty()) {
            return new ArrayList<>();
        }
        return JsonUtils.getListModel(JsonUtils.toJson(src), clz);
    }

    /**
     * list To tree 方法
     *
     * @param rows          原始数据集合，根节点会从中移除
     * @param idFun         根据rows获取id
     * @param rootPredicate 条件方法
     * @param parentIdFun   根据当前集合获取父ID
     * @param childrenFun   将孩子存入当前的children
     * @return 根节点集合
     */
    public static <T> List<T> list2Tree(List<T> rows, Function<T, Object> idFun,
                                        Predicate<T> rootPredicate,
                                        Function<T, Object> parentIdFun,
                                        Function<T, List<T>> childrenFun) {
        // Mutates rows: roots are removed from it, and the remaining rows stay in it after being
        // attached. childrenFun must return the item's own mutable child list, because nodes are
        // appended to it.
        try {
            if (Util.isEmpty(rows)) {
                return new ArrayList<>();
            }
            List<T> resultList = Observable.fromIterable(rows)
                    .filter(rootPredicate)
                    .toList()
                    .blockingGet();
            if (Util.isEmpty(resultList)) {
                return new ArrayList<>();
            }
            // removeAll matches by equals, so any row equal to a root is removed as well.
            rows.removeAll(resultList);
            for (T item : resultList) {
                Object itemId = idFun.apply(item);
                List<T> children = childrenFun.apply(item);
                List<T> childs = findChildrenList(itemId, rows, parentIdFun, idFun, childrenFun);
                children.addAll(childs);
            }
            return resultList;
        } catch (Exception e) {
            // Any exception gives an empty list, although rows may already have lost its roots and
            // some child lists may already be filled.
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * Scans every remaining row at each level, so cost grows with rows times nodes. A parent-id
     * cycle recurses without end into StackOverflowError. That is an Error, so the catch in
     * list2Tree does not stop it.
     */
    private static <T> List<T> findChildrenList(Object rootId, List<T> rows, Function<T, Object> parentIdFun, Function<T, Object> idFun, Function<T, List<T>> childrenFun) throws Exception{
        List<T> resultList = new ArrayList<>();
        for (T item : rows) {
            Object parentID = parentIdFun.apply(item);
            // Objects.equals lets a null id match rows whose parent id is null. Matched rows are
            // not removed, so when two nodes share an id the same child is attached under both.
            if (Objects.equals(rootId, parentID)) {
                //获取itemId
                Object itemId = idFun.apply(item);
                //递归找这个itemID下面的子集
                List<T> children = childrenFun.apply(item);
                List<T> childrenList = findChildrenList(itemId, rows, parentIdFun, idFun, childrenFun);
                children.addAll(childrenList);
                resultList.add(item);
            }
        }
        return resultList;
    }


    /**
     * 如果当前的value为null，则用newVal进行替换
     * @param value Object 要判断的值
     * @param newVal Object 要替换的最新值
     * @return Object
     */
    public static <T> T getOrDefault(T value, T newVal) {
        return value == null ? newVal : value;
    }
}
