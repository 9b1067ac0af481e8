// Stand-in for record-view (com.devlomi.record-view), which no registry serves: the recording bar that times a press and reports it.
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecordView extends FrameLayout {
    private OnRecordListener listener;
    private boolean lessThanSecondAllowed = true;
    private long startTime;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Empty here: the library plays its start and end sounds when enabled, and this stub plays
     * none.
     */
    public void setSoundEnabled(boolean enabled) {
    }

    public void setLessThanSecondAllowed(boolean allowed) {
        this.lessThanSecondAllowed = allowed;
    }

    void onActionDown() {
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) listener.onStart();
    }

    void onActionUp() {
        long time = SystemClock.elapsedRealtime() - startTime;
        if (listener == null) return;
        if (!lessThanSecondAllowed && time <= 1000) listener.onLessThanSecond();
        else listener.onFinish(time);
    }

    void onActionCancel() {
        if (listener != null) listener.onCancel();
    }
}
