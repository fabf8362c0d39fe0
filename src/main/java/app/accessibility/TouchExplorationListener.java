/*
 * Listens for touch-exploration changes and, for a non-editable text field, switches whether a
 * view held by the delegate's target is reported to accessibility services.
 */
package app.accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import support.DelegateHolder;
import util.StorageHelper;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

  /**
   * Its target is cast to the text input layout on each state change.
   */
  public final DelegateHolder delegate;

  public TouchExplorationListener(DelegateHolder delegate) {
    this.delegate = delegate;
  }

  /**
   * Two listeners are equal when their delegates are equal, regardless of identity.
   */
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof TouchExplorationListener)) {
      return false;
    }
    TouchExplorationListener that = (TouchExplorationListener) object;
    return this.delegate.equals(that.delegate);
  }

  @Override
  public final int hashCode() {
    return this.delegate.hashCode();
  }

  @Override
  public final void onTouchExplorationStateChanged(boolean enabled) {
    // Assumes the delegate's target is an i_2 instance; any other type throws ClassCastException
    // here.
    com.google.android.material.textfield.i_2 textInputLayout = (com.google.android.material.textfield.i_2) this.delegate.target;
    AutoCompleteTextView editText = textInputLayout.h;
    // Editable fields and a missing text view are left untouched.
    if (editText != null && !StorageHelper.isEditable(editText)) {
      // While touch exploration is on, the view is hidden from accessibility services
      int importance = enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES;
      textInputLayout.d_3.setImportantForAccessibility(importance);
    }
  }
}
