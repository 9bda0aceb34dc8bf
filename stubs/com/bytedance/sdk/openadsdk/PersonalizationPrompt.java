// Stand-in for the Pangle ad SDK (an ad service, not rebuilt here): the personalised-ads prompt.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
