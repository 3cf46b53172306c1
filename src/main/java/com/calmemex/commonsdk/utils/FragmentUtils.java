/*
 * These helpers wrap FragmentManager transactions and commit each one with
 * commitAllowingStateLoss, so a call made after onSaveInstanceState does not throw. add, replace
 * and onlyShow run pending transactions at once through executePending. show, hide, showHide and
 * remove only commit, so their effect lands on a later main-thread pass. onlyShow and
 * findFragment(Class) depend on the class-name tag that the shorter add and replace overloads give
 * by default.
 */
package com.calmemex.commonsdk.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment 的添加、替换与显示隐藏；没给 tag 时以 Fragment 的类名为 tag，事务允许状态丢失地提交。
 * 添加后立即执行事务（正处于另一事务中时除外），之后马上 findFragment、show 都能取到刚加的 Fragment
 */
public final class FragmentUtils {

    private FragmentUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void add(FragmentManager fm, Fragment fragment, int containerId) {
        // The class-name tag lets findFragment(fm, Class) and onlyShow find this fragment later.
        // Adding two instances of one class this way gives both the same tag.
        add(fm, fragment, containerId, fragment.getClass().getName(), false, false);
    }

    public static void add(FragmentManager fm, Fragment fragment, int containerId, boolean isHide) {
        add(fm, fragment, containerId, fragment.getClass().getName(), isHide, false);
    }

    public static void add(FragmentManager fm, Fragment fragment, int containerId, String tag) {
        add(fm, fragment, containerId, tag, false, false);
    }

    /**
     * @param isHide     添加后隐藏
     * @param isAddStack 加入返回栈
     */
    public static void add(FragmentManager fm, Fragment fragment, int containerId, String tag, boolean isHide, boolean isAddStack) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, fragment, tag);
        if (isHide) {
            ft.hide(fragment);
        }
        if (isAddStack) {
            // The tag doubles as the back-stack entry name, so popBackStack with that name can
            // target this entry.
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
        executePending(fm);
    }

    private static void executePending(FragmentManager fm) {
        try {
            // executePendingTransactions throws IllegalStateException when called re-entrantly.
            // Catching it leaves the commit queued rather than lost.
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            // 正在执行其它事务时（如在 Fragment 的生命周期回调中），留待 FragmentManager 稍后执行
        }
    }

    public static void replace(FragmentManager fm, Fragment fragment, int containerId) {
        replace(fm, fragment, containerId, fragment.getClass().getName());
    }

    public static void replace(FragmentManager fm, Fragment fragment, int containerId, String tag) {
        fm.beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
        executePending(fm);
    }

    /**
     * 在容器中只显示 clazz 这个 Fragment（没有时新建并以类名为 tag 添加），隐藏容器中的其它 Fragment
     */
    public static Fragment onlyShow(Class<? extends Fragment> clazz, FragmentManager fm, int containerId) {
        String tag = clazz.getName();
        // An existing tagged instance is reused and keeps its state. Only when none exists is a
        // new one created and added.
        Fragment target = fm.findFragmentByTag(tag);
        FragmentTransaction ft = fm.beginTransaction();
        if (target == null) {
            try {
                // The class needs an accessible no-argument constructor. Any reflection failure is
                // rethrown unchecked, with the tag in the message.
                target = clazz.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("can't instantiate " + tag, e);
            }
            ft.add(containerId, target, tag);
        }
        for (Fragment fragment : fm.getFragments()) {
            // getId is the container id for fragments added to a view container, so fragments in
            // other containers are left alone. A newly created target is not yet in getFragments,
            // so it is never hidden here.
            if (fragment != target && fragment.getId() == containerId) {
                ft.hide(fragment);
            }
        }
        ft.show(target);
        ft.commitAllowingStateLoss();
        executePending(fm);
        return target;
    }

    public static Fragment findFragment(FragmentManager fm, String tag) {
        return fm.findFragmentByTag(tag);
    }

    /**
     * 先按类名 tag 找，找不到时取该类的第一个实例
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T findFragment(FragmentManager fm, Class<T> clazz) {
        Fragment fragment = fm.findFragmentByTag(clazz.getName());
        // isInstance is false for null, so a missing tag falls through to the scan, which returns
        // the first match in getFragments order.
        if (clazz.isInstance(fragment)) {
            return (T) fragment;
        }
        for (Fragment f : fm.getFragments()) {
            if (clazz.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    public static void show(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) {
            // getFragmentManager is null once the fragment is detached, and then nothing happens.
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 隐藏 fm 中的全部 Fragment
     */
    public static void hide(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        // Returns early so that no empty transaction is committed.
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 显示 show，隐藏 hide 中的各个（同一个 FragmentManager 内）
     */
    public static void showHide(Fragment show, Fragment... hide) {
        FragmentManager fm = show.getFragmentManager();
        if (fm == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : hide) {
            // Null entries, show itself and fragments owned by another manager are skipped, so
            // show is never hidden and shown in the same transaction.
            if (fragment != null && fragment != show && fragment.getFragmentManager() == fm) {
                ft.hide(fragment);
            }
        }
        ft.show(show).commitAllowingStateLoss();
    }

    public static void remove(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) {
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
