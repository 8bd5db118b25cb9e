// Stand-in for the content SDK's template list provider.
package com.kwad.components.ct.api.kwai.kwai;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public interface TemplateListProvider {
    int indexOf(AdTemplate adTemplate);

    void setTemplate(int index, AdTemplate adTemplate);

    void refresh(int actionType);

    void loadMore();

    List<CtAdTemplate> getTemplates();

    void addListener(TemplateListListener listener);

    void removeListener(TemplateListListener listener);

    void release();

    void setTemplates(List<CtAdTemplate> templates);
}
