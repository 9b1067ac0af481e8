/*
 * createFromParcel passes the parcel to DailyLog's Parcel constructor; newArray returns a DailyLog
 * array of the requested size, every slot null.
 */
package ir.norrenix.caloriemeter.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a DailyLog from a parcel (DailyLog.CREATOR).
 */
class DailyLogCreator implements Parcelable.Creator<DailyLog> {

    @Override
    public DailyLog createFromParcel(Parcel in) {
        return new DailyLog(in);
    }

    @Override
    public DailyLog[] newArray(int size) {
        return new DailyLog[size];
    }
}
