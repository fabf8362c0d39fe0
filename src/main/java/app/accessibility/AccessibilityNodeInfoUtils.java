/*
 * Static helpers that forward to AccessibilityNodeInfo and CollectionItemInfo methods. Where a
 * node is returned, it is wrapped in a NodeInfoWrapper.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityNodeInfoUtils {

  /**
   * Builds the platform item info through its Builder, setting every field from the arguments, and
   * wraps the result in CollectionItemWrapper.
   */
  public static CollectionItemWrapper createCollectionItemInfo(boolean heading, int columnIndex, int rowIndex,
                                             int columnSpan, int rowSpan, boolean selected,
                                             String rowTitle, String columnTitle) {
    return new CollectionItemWrapper(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(heading).setColumnIndex(columnIndex).setRowIndex(rowIndex).setColumnSpan(columnSpan).setRowSpan(rowSpan).setSelected(selected).setRowTitle(rowTitle).setColumnTitle(columnTitle).build());
  }

  /**
   * The argument must be an AccessibilityNodeInfo.CollectionItemInfo, or the cast throws
   * ClassCastException.
   */
  public static String getRowTitle(Object object) {
    return ((AccessibilityNodeInfo.CollectionItemInfo) object).getRowTitle();
  }

  public static String getColumnTitle(Object object) {
    return ((AccessibilityNodeInfo.CollectionItemInfo) object).getColumnTitle();
  }

  public static String getUniqueId(AccessibilityNodeInfo info) {
    return info.getUniqueId();
  }

  public static void setUniqueId(AccessibilityNodeInfo accessibilityNodeInfo, String uniqueId) {
    accessibilityNodeInfo.setUniqueId(uniqueId);
  }

  public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
    return accessibilityNodeInfo.getExtraRenderingInfo();
  }

  /**
   * Passes the prefetching strategy through to the platform call. The parent is wrapped with 0 as
   * the second argument, and null comes back when the node has no parent.
   */
  public static NodeInfoWrapper getParentCompat(AccessibilityNodeInfo info, int prefetchingStrategy) {
    AccessibilityNodeInfo parent = info.getParent(prefetchingStrategy);
    return parent != null ? new NodeInfoWrapper(parent, 0) : null;
  }

  /**
   * Same pattern as getParentCompat for the child at childIndex. A null child gives null rather
   * than a wrapper.
   */
  public static NodeInfoWrapper getChildCompat(AccessibilityNodeInfo info, int childIndex, int prefetchingStrategy) {
    AccessibilityNodeInfo child = info.getChild(childIndex, prefetchingStrategy);
    return child != null ? new NodeInfoWrapper(child, 0) : null;
  }

  public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
    return accessibilityNodeInfo.isTextSelectable();
  }

  public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean selectableTextValue) {
    accessibilityNodeInfo.setTextSelectable(selectableTextValue);
  }
}
