// Stand-in for FlycoAnimation's BaseAnimatorSet: a set of property animations played on a view
// (the dialogs' enter/exit animations). Subclasses fill the set in setAnimation.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {

    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    /** Adds this animation's animators for view to animatorSet. */
    public abstract void setAnimation(View view);

    /** Plays the animation on view; listener (may be null) hears its start and end. */
    public void playOn(View view, Animator.AnimatorListener listener) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        if (listener != null) {
            animatorSet.addListener(listener);
        }
        animatorSet.start();
    }
}
