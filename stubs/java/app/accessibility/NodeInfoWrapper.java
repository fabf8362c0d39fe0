package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for an androidx-core-internal accessibility type named by library code in the merged classes; plain bodies. */
public class NodeInfoWrapper {
    public AccessibilityNodeInfo node;

    public NodeInfoWrapper(AccessibilityNodeInfo node, int kind) {
        this.node = node;
    }

    public static String actionName(int actionId) {
        return null;
    }
}
