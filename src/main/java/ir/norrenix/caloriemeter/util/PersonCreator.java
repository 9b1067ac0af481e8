/*
 * createFromParcel passes the parcel to Person's Parcel constructor; newArray returns a Person
 * array of the requested size, every slot null.
 */
package ir.norrenix.caloriemeter.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Person from a parcel (Person.CREATOR).
 */
class PersonCreator implements Parcelable.Creator<Person> {

    @Override
    public Person createFromParcel(Parcel in) {
        return new Person(in);
    }

    @Override
    public Person[] newArray(int size) {
        return new Person[size];
    }
}
