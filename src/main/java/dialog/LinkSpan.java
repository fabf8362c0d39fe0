package dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import c.plus.plan.common.ui.view.TextDialog;

/**
 * Clickable span over the link text of a TextDialog's content; a tap on it changes nothing.
 */
public class LinkSpan extends ClickableSpan {
    public LinkSpan(TextDialog dialog) {
    }

    @Override
    public void onClick(View widget) {
    }
}
