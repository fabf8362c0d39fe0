/*
 * A clickable text span that, when clicked, has the wrapped node perform the stored action,
 * passing its span id in the argument bundle under ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoWrapper info;
    public final int actionId;

    public AccessibilityClickableSpan(int spanId, NodeInfoWrapper info, int actionId) {
        this.spanId = spanId;
        this.info = info;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View v) {
        Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        // The boolean result of performAction is discarded.
        info.node.performAction(actionId, arguments);
    }
}
