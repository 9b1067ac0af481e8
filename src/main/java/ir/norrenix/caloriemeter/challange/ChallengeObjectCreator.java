/*
 * createFromParcel passes the whole parcel to ChallengeObject's Parcel constructor, and newArray
 * returns an array of the requested size with every slot null.
 */
package ir.norrenix.caloriemeter.challange;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ChallengeObject from a parcel (ChallengeObject.CREATOR).
 */
class ChallengeObjectCreator implements Parcelable.Creator<ChallengeObject> {

    @Override
    public ChallengeObject createFromParcel(Parcel in) {
        return new ChallengeObject(in);
    }

    @Override
    public ChallengeObject[] newArray(int size) {
        return new ChallengeObject[size];
    }
}
