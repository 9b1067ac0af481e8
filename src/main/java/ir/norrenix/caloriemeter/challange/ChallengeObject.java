/*
 * Holds one challenge's data and flattens it into a Parcel so it can pass between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order. That order differs from declaration order, because code is written last.
 */
package ir.norrenix.caloriemeter.challange;

import android.os.Parcel;
import android.os.Parcelable;

public class ChallengeObject implements Parcelable {
    public int challengeId;
    public String title;
    public long startTime;
    public long endTime;
    public int status;
    public String description;
    public String imageUrl;
    public int points;
    public String unit;
    public String code;
    public long createdAt;
    public boolean completed;
    public boolean joined;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.challengeId);
        dest.writeString(this.title);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.status);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.points);
        dest.writeString(this.unit);
        dest.writeLong(this.createdAt);
        // Booleans are stored as single bytes, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.completed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.joined ? (byte) 1 : (byte) 0);
        // Written after joined, so the constructor must also read it last.
        dest.writeString(this.code);
    }

    public ChallengeObject() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them; reordering either side shifts every
     * later value into the wrong field.
     */
    protected ChallengeObject(Parcel in) {
        this.challengeId = in.readInt();
        this.title = in.readString();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.status = in.readInt();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.points = in.readInt();
        this.unit = in.readString();
        this.createdAt = in.readLong();
        this.completed = in.readByte() != 0;
        this.joined = in.readByte() != 0;
        this.code = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ChallengeObject> CREATOR = new ChallengeObjectCreator();
}
