// Stand-in for the Pangle ad SDK (an ad service, not rebuilt here): why a user may dismiss an ad.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface DislikeInfo {
    List<FilterWord> getFilterWords();

    PersonalizationPrompt getPersonalizationPrompt();
}
