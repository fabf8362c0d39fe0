/*
 * Wraps a Context for ad use and rejects a null context with a fixed message.
 */
package ads;

import android.content.Context;

public final class ContextAdWrapper extends AdContextBase {
    public ContextAdWrapper(Context context) {
        super(context);
        // This check runs after super(context), so a null context reaches AdContextBase before it
        // is rejected.
        checks.Checks.checkNotNull(context, "Context cannot be null");
    }
}
