/*
 * Maps a root view to its binding for the two layouts scan_layout and scan_result. The layout id
 * chooses the binding class, and the view's tag must name that layout's first version, or an
 * exception is thrown. getLayoutId maps the same tags back to layout ids. The multi-root and
 * BR-name look-ups give no result.
 */
package androidx.databinding;

import android.view.View;

import com.devicecheck.app.feature.main.ui.R;
import com.lorvono.scan.ScanLayoutBindingImpl;
import com.lorvono.scan.ScanResultBindingImpl;

/** Maps each data-binding layout to its binding class (normally generated). */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Other layouts return null before the tag is read, so their views need no tag.
        if (layoutId != R.layout.scan_layout && layoutId != R.layout.scan_result) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.scan_layout) {
            if ("layout/scan_layout_0".equals(tag)) {
                return new ScanLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for scan_layout is invalid. Received: " + tag);
        }
        if ("layout/scan_result_0".equals(tag)) {
            return new ScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_result is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/scan_layout_0".equals(tag)) {
            return R.layout.scan_layout;
        }
        if ("layout/scan_result_0".equals(tag)) {
            return R.layout.scan_result;
        }
        // 0 means the tag matches neither layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
