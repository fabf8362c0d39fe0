/*
 * Routes taps on a junk group's header to headerClickListener, which is cast to TaggedHolder and
 * asked to toggle the adapter; types 1 and above share that path.
 */
package adapter;

import android.view.View;

import app.codec.TaggedHolder;
import app.model.JunkEntry;

public final class JunkHeaderClickListener implements View.OnClickListener {

    public final int type;
    public final JunkAdapter adapter;

    public JunkHeaderClickListener(JunkAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    public JunkHeaderClickListener(JunkAdapter adapter, int position, JunkEntry entry) {
        this.type = 0;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                break;
            }
            case 1: {
                // Read at click time, so a listener set after this object was built still gets the
                // tap; with none set, the tap does nothing.
                JunkHeaderListener headerClickListener = adapter.headerClickListener;
                if (headerClickListener != null) {
                    ((TaggedHolder) headerClickListener).toggleItem(adapter);
                }
                break;
            }
            default: {
                JunkHeaderListener headerClickListener = adapter.headerClickListener;
                if (headerClickListener != null) {
                    ((TaggedHolder) headerClickListener).toggleItem(adapter);
                }
                break;
            }
        }
    }
}
