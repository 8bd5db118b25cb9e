/*
 * Inflates the note-add dialog binding into a themed parent and checks that each field is wired to
 * its view id. It then removes one view and checks that bind names that view by its resource name.
 */
package com.hm.bpsdk.blood.databinding;

import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hm.bpsdk.blood.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BpDialogNoteAddBindingTest {
    @Test
    public void bindsItsViewsAndNamesAMissingOne() {
        var context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        var parent = new FrameLayout(context);
        // With attachToParent true the root is added to parent, so it must be the parent's first
        // child.
        var b = BpDialogNoteAddBinding.inflate(LayoutInflater.from(context), parent, true);
        assertSame(b.getRoot(), parent.getChildAt(0));
        assertEquals(R.id.buttonCancel, b.cancelButton.getId());
        assertEquals(R.id.buttonSave, b.saveButton.getId());
        assertEquals(R.id.editText, b.editText.getId());
        assertEquals(R.id.textView, b.titleText.getId());
        assertEquals(R.id.textView1, b.hintText.getId());

        ((ViewGroup) b.hintText.getParent()).removeView(b.hintText);
        var e = assertThrows(NullPointerException.class, () -> BpDialogNoteAddBinding.bind(b.getRoot()));
        assertEquals("Missing required view with ID: " + context.getResources().getResourceName(R.id.textView1),
                e.getMessage());
    }
}
