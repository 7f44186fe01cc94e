// Stand-in for the Tencent IM UI kit (kit core not served): voice recording wave.
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.input.waveview;

public class VoiceWaveView extends android.view.View {
    public VoiceWaveView(android.content.Context context) {
        this(context, null);
    }

    public VoiceWaveView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
