// Stand-in for the content SDK's item call context.
package com.kwad.components.ct.presenter;

import android.content.Context;

import com.kwad.components.ct.response.model.CtAdTemplate;

import java.util.List;

public class ItemCallerContext {
    public CtAdTemplate mModel;
    public Context mHost;
    public int mCurrentPosition;
    public Adapter mAdapter;
    public CtAdTemplate mEntryAdTemplate;

    public interface Adapter {
        List<CtAdTemplate> getItems();
    }
}
