// Stand-in for the vendor SDK class com.baijiayun.playback.signalanalysisengine.a_2 (no registry
// serves it): the playback signal analysis engine; no signals are played back by this stand-in.
package com.baijiayun.playback.signalanalysisengine;

import java.util.List;

import com.baijiayun.videoplayer.n0_2;

public class a_2 {
    /** A signal model that failed to load; nothing to release here. */
    public static void b(n0_2 model) {
    }

    /** Signals loaded for the engine; this stand-in keeps none. */
    public static void b(a_2 engine, List signals) {
    }

    /** Maps a signal model for the engine; the model is handed on as it is. */
    public static Object c(a_2 engine, n0_2 model) {
        return model;
    }
}
