// Stand-in for the drama content SDK: see README.
package com.bytedance.sdk.dp;

public enum DPFilterType {
    VIDEO_PLAY
}
