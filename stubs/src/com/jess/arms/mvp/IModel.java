/* Stand-in for MVPArms (com.jess.arms): the model side of a screen's MVP contract. */
package com.jess.arms.mvp;

public interface IModel {

    /** Called by the presenter's onDestroy: drop what the model holds. */
    void onDestroy();
}
