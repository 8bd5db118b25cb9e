/*
 * Checks the scan screen's two data bindings. Each generated field must refer to the view with its
 * id. The scan layout's root has no tag and findBinding finds the binding again. Both bindings
 * report pending bindings until executePendingBindings runs. It also binds an already inflated
 * result layout through bind.
 */
package com.lorvono.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.devicecheck.app.feature.main.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanBindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void scanLayoutFieldsPointAtTheirViews() {
        ScanLayoutBinding b = ScanLayoutBinding.inflate(inflater);
        assertEquals(R.id.top_bg, b.topBg.getId());
        assertEquals(R.id.lav_scan, b.lavScan.getId());
        assertEquals(R.id.center, b.center.getId());
        assertEquals(R.id.scan_item_num, b.scanItemNum.getId());
        assertEquals(R.id.scan_item_end, b.scanItemEnd.getId());
        assertEquals(R.id.firm_desc, b.firmDesc.getId());
        assertEquals(R.id.layout_firm, b.layoutFirm.getId());
        assertNull(b.getRoot().getTag());
        assertSame(b, DataBindingUtil.findBinding(b.getRoot()));
        assertPendingUntilExecuted(b);
    }

    @Test
    public void scanResultFieldsPointAtTheirViews() {
        ScanResultBinding b = ScanResultBinding.inflate(inflater);
        assertEquals(R.id.frame_top, b.frameTop.getId());
        assertEquals(R.id.frame_center, b.frameCenter.getId());
        assertEquals(R.id.image_warn, b.imageWarn.getId());
        assertEquals(R.id.scan_bubble, b.scanBubble.getId());
        assertEquals(R.id.label_hot, b.labelHot.getId());
        assertEquals(R.id.label_clip, b.labelClip.getId());
        assertPendingUntilExecuted(b);

        // Binds a separately inflated result layout instead of inflating through the binding, and
        // checks itemList on it.
        ScanResultBinding bound = ScanResultBinding.bind(inflater.inflate(R.layout.scan_result, null));
        assertEquals(R.id.item_list, bound.itemList.getId());
    }

    private static void assertPendingUntilExecuted(ViewDataBinding b) {
        // A new binding starts with pending bindings, and executing them clears the flag.
        assertTrue(b.hasPendingBindings());
        b.executePendingBindings();
        assertFalse(b.hasPendingBindings());
    }
}
