/*
 * Binds the views of the note-entry dialog layout to typed fields. inflate creates the layout and
 * hands the root to bind, which looks up each required child by id. bind either returns a binding
 * holding all five children or throws, naming the first id it could not find. The layout ids are
 * exposed under different field names: buttonCancel and buttonSave become cancelButton and
 * saveButton, textView becomes titleText, and textView1 becomes hintText.
 */
package com.hm.bpsdk.blood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hm.bpsdk.blood.R;

/** A view-binding for layout bp_dialog_note_add. */
public final class BpDialogNoteAddBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Parameter names follow the layout ids, and the fields below give them their public names. The
   * order must match the call in bind.
   */
  private BpDialogNoteAddBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonSave,
      @NonNull AppCompatEditText editText, @NonNull TextView textView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.cancelButton = buttonCancel;
    this.saveButton = buttonSave;
    this.editText = editText;
    this.titleText = textView;
    this.hintText = textView1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpDialogNoteAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BpDialogNoteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. Attaching is done by hand just below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bp_dialog_note_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpDialogNoteAddBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up. When a lookup fails and the block is left
    // early, it therefore names the missing view.
    int id;
    // Any break out of this labeled block skips the successful return and lands on the exception
    // below. A successful pass returns from inside the block.
    missingId: {
      id = R.id.buttonCancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new BpDialogNoteAddBinding((FrameLayout) rootView, buttonCancel, buttonSave, editText,
          textView, textView1);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
