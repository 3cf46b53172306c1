/* Stand-in for MVPArms (com.jess.arms): the presenter of a screen's MVP contract. */
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    /** Called when the view goes away (BaseActivity/BaseFragment onDestroy). */
    void onDestroy();
}
