/*
 * View binding for bp_activity_blood_sugar: bind looks up each required child by id, wraps the two
 * included layouts in their own bindings and returns typed fields, while inflate first builds the
 * view tree. A missing view makes bind throw, naming the id that was not found.
 */
package com.hm.bpsdk.blood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hm.bpsdk.blood.R;
import com.hm.bpsdk.blood.ui.widget.BloodSugarChartView;

/** A view-binding for layout bp_activity_blood_sugar. */
public final class BpActivityBloodSugarBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to NestedScrollView, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Binding of the included add-button layout, not a plain view.
   */
  @NonNull
  public final BpLayoutAddButtonBinding addRecordLayout;

  @NonNull
  public final BloodSugarChartView chartView;

  /**
   * Binding of the included empty-state layout, not a plain view.
   */
  @NonNull
  public final BpLayoutEmptyBinding emptyLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  private BpActivityBloodSugarBinding(@NonNull NestedScrollView rootView,
      @NonNull BpLayoutAddButtonBinding addRecordLayout, @NonNull BloodSugarChartView chartView,
      @NonNull BpLayoutEmptyBinding emptyLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llHistory, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvAverage, @NonNull TextView tvMax, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.addRecordLayout = addRecordLayout;
    this.chartView = chartView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
    this.tvAverage = tvAverage;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BpActivityBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters come from it, with attaching left to the step
    // below; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bp_activity_blood_sugar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpActivityBloodSugarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the first missing view, and id then still holds that view's id for
    // the message after the block.
    missingId: {
      id = R.id.add_record_layout;
      View addRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (addRecordLayout == null) {
        break missingId;
      }
      // The included layout is bound at once, and its own bind throws if one of its views is
      // missing.
      BpLayoutAddButtonBinding binding_addRecordLayout = BpLayoutAddButtonBinding.bind(addRecordLayout);

      id = R.id.chart_view;
      BloodSugarChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      BpLayoutEmptyBinding binding_emptyLayout = BpLayoutEmptyBinding.bind(emptyLayout);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayoutCompat llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all fields are non-null as annotated.
      return new BpActivityBloodSugarBinding((NestedScrollView) rootView, binding_addRecordLayout,
          chartView, binding_emptyLayout, ivBack, llHistory, rvHistory, tvAverage, tvMax, tvMin);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the layout
    // entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
