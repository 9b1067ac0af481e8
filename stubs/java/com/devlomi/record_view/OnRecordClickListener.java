// Stand-in for record-view (com.devlomi.record-view), which no registry serves: the tap listener used when the button does not record.
package com.devlomi.record_view;

import android.view.View;

public interface OnRecordClickListener {
    void onClick(View v);
}
