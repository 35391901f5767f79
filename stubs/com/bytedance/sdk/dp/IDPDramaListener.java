// Stand-in for the drama content SDK: see README.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/** Callbacks of the drama-detail widget; each does nothing unless overridden. */
public abstract class IDPDramaListener {
    /** Handed to showAdIfNeeded: the blocked episode plays once the reward arrives. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    public void onDPSeekTo(int position, long duration) {}

    public void onDPPageChange(int position, Map<String, Object> map) {}

    public void onDPVideoPlay(Map<String, Object> map) {}

    public void onDPVideoPause(Map<String, Object> map) {}

    public void onDPVideoContinue(Map<String, Object> map) {}

    public void onDPVideoCompletion(Map<String, Object> map) {}

    public void onDPVideoOver(Map<String, Object> map) {}

    public void onDPClose() {}

    public void onDPRequestStart(Map<String, Object> map) {}

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {}

    public void onDPRequestSuccess(List<Map<String, Object>> list) {}

    public void onDramaSwitch(Map<String, Object> map) {}

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {}
}
