// Stand-in for the drama content SDK: see README.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

import kotlin.Pair;

/** A player widget: its fragment shows what plays. */
public interface IDPWidget {
    Fragment getFragment();

    /** The episode playing (1-based); setting it moves to that episode. */
    int getCurrentDramaIndex();

    void setCurrentDramaIndex(int index);

    String getDramaCover(int index);

    /** Attaches the pairs to the next report of the given type. */
    void filterReportData(DPFilterType type, Pair<String, String>... data);

    void destroy();
}
