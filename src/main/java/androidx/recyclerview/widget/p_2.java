package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

import c.plus.plan.cleansimple.ui.activity.SplashActivity;

/**
 * Animator listener (kind 3): the splash progress bar follows the animation (0 to 100); at its end
 * the splash finishes its progress and moves on.
 */
public final class p_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;

    public p_2(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SplashActivity activity = (SplashActivity) target;
        float value = (Float) animation.getAnimatedValue();
        activity.binding.progressBar.setProgress((int) (value * 100));
        if (value >= 1.0f) {
            activity.finishProgress();
        }
    }
}
