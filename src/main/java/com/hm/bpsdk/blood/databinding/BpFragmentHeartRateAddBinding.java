/*
 * Wraps the heart-rate add fragment's layout and its one required child, an AdjustImgView found by
 * the iv_add id. inflate reads the layout, adds the root to parent only when asked, then hands the
 * root to bind. bind throws NullPointerException with the missing id's resource name if the child
 * is absent. It also casts the root to FrameLayout, so that layout's root must be a FrameLayout.
 */
package com.hm.bpsdk.blood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hm.bpsdk.blood.R;
import com.hm.bpsdk.blood.ui.widget.AdjustImgView;

/** A view-binding for layout bp_fragment_heart_rate_add. */
public final class BpFragmentHeartRateAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdjustImgView ivAdd;

  private BpFragmentHeartRateAddBinding(@NonNull FrameLayout rootView, @NonNull AdjustImgView ivAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpFragmentHeartRateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params to the root, and it
    // returns the root itself rather than the parent. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.bp_fragment_heart_rate_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpFragmentHeartRateAddBinding bind(@NonNull View rootView) {
    int id = R.id.iv_add;
    AdjustImgView ivAdd = ViewBindings.findChildViewById(rootView, id);
    if (ivAdd == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BpFragmentHeartRateAddBinding((FrameLayout) rootView, ivAdd);
  }
}
