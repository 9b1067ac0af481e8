// Stand-in for record-view (com.devlomi.record-view), which no registry serves: the record listener.
package com.devlomi.record_view;

public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime);

    void onLessThanSecond();
}
