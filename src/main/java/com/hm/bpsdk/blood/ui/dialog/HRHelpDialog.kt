/*
 * Builds a plain AlertDialog with the help text, whose positive button runs the stored action and
 * then closes the dialog.
 */
package com.hm.bpsdk.blood.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.hm.bpsdk.blood.R

/** How to measure heart rate; its "next" button runs the action given to [setOnNext]. */
class HRHelpDialog : DialogFragment() {
    /**
     * Not saved with the fragment: after recreation it is null and the button only closes the
     * dialog.
     */
    private var onNext: (() -> Unit)? = null

    fun setOnNext(action: () -> Unit) {
        onNext = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.bp_hr_help_content)
            .setPositiveButton(R.string.bp_next) { _, _ -> onNext?.invoke() }
            .create()
}
