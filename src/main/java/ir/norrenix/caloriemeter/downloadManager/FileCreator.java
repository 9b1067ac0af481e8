/*
 * createFromParcel passes the parcel to the package's File Parcel constructor; newArray returns a
 * File array of the requested size, every slot null.
 */
package ir.norrenix.caloriemeter.downloadManager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a File from a parcel (File.CREATOR).
 */
class FileCreator implements Parcelable.Creator<File> {

    @Override
    public File createFromParcel(Parcel in) {
        return new File(in);
    }

    @Override
    public File[] newArray(int size) {
        return new File[size];
    }
}
