package titleview;

import android.app.Activity;
import android.view.View;

import c.plus.plan.cleansimple.ui.view.TitleView;

/**
 * Click handler of a TitleView's icons: kind 1 is the back icon, which goes to the view's back
 * listener or, with none set, finishes the activity holding the view; kind 0 is the menu icon, whose
 * listener the view does not keep, so it does nothing.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final int kind;
    public final TitleView view;

    public TitleClickListener(TitleView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (kind != 1) {
            return;
        }
        if (view.backClickListener != null) {
            view.backClickListener.onClick(v);
        } else if (view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).finish();
        }
    }
}
