/*
 * Wraps a root ConstraintLayout with no bound children, so bind only null-checks and casts it, and
 * any other root type throws ClassCastException. There is no inflate; BpLayoutEmptyBinding builds
 * it from its add_button_layout child.
 */
package com.hm.bpsdk.blood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A view-binding for layout bp_layout_add_button. */
public final class BpLayoutAddButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BpLayoutAddButtonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpLayoutAddButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BpLayoutAddButtonBinding((ConstraintLayout) rootView);
  }
}
