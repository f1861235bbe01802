// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), part of a small in-process IM: see V2TIMManager.
package com.tencent.imsdk.v2;

/**
 * Has no settings, unlike the SDK's config, which sets the log level.
 */
public class V2TIMSDKConfig {
}
