/*
 * Wraps the empty-state layout: bind looks up three required children by id, wrapping
 * add_button_layout in its own BpLayoutAddButtonBinding, and builds the binding only once all are
 * found. The labeled block lets any failed lookup jump to one shared throw. At that point id still
 * holds the lookup that failed, so its resource name goes into the NullPointerException message.
 */
package com.hm.bpsdk.blood.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hm.bpsdk.blood.R;

/** A view-binding for layout bp_layout_empty. */
public final class BpLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BpLayoutAddButtonBinding addButtonLayout;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final TextView tvEmptyContent;

  private BpLayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BpLayoutAddButtonBinding addButtonLayout, @NonNull ImageView ivEmptyIcon,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.addButtonLayout = addButtonLayout;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break reports the view that failed; a missing
    // tv_empty_content reports that name, not iv_empty_icon.
    missingId: {
      id = R.id.add_button_layout;
      View addButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addButtonLayout == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups, so an add_button_layout that isn't a
      // ConstraintLayout throws ClassCastException even if later views are missing.
      BpLayoutAddButtonBinding binding_addButtonLayout = BpLayoutAddButtonBinding.bind(addButtonLayout);

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new BpLayoutEmptyBinding((ConstraintLayout) rootView, binding_addButtonLayout,
          ivEmptyIcon, tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
