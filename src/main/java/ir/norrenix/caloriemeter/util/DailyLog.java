/*
 * Carries a record made of a day index, consumed and target values, category, rating, step,
 * weight, meal type and title. It flattens the record into a Parcel for passing between Android
 * components. writeToParcel and the Parcel constructor must keep the same field order, because a
 * Parcel is read back sequentially with no field names.
 */
package ir.norrenix.caloriemeter.util;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyLog implements Parcelable {

    public static final Creator<DailyLog> CREATOR = new DailyLogCreator();
    private int dayIndex;
    private float consumedValue;
    private float targetValue;
    private int category;
    /**
     * The public constructor does not set this, so it stays 0 unless the object was read from a
     * Parcel.
     */
    private int rating;
    private int step;
    private float weight;
    private int mealType;
    private String title;

    /**
     * The argument order differs from the Parcel order: here step comes before title and weight
     * before mealType. The two lists therefore cannot be matched by position.
     */
    public DailyLog(int dayIndex,
                    float consumedValue,
                    float targetValue,
                    int category,
                    int step,
                    String title,
                    float weight,
                    int mealType) {
        this.dayIndex = dayIndex;
        this.setConsumedValue(consumedValue);
        this.setTargetValue(targetValue);
        this.category = category;
        this.step = step;
        this.weight = weight;
        this.title = title;
        this.mealType = mealType;
    }

    public void setMealType(int mealType) {
        this.mealType = mealType;
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    public String getTitle() {
        return title;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public float getConsumedValue() {
        return consumedValue;
    }

    public float getTargetValue() {
        return targetValue;
    }

    public int getCategory() {
        return category;
    }

    public int getMealType() {
        return mealType;
    }

    public int getStep() {
        return step;
    }

    public float getWeight() {
        return weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written in this order: dayIndex, consumed, target, category, title, rating,
        // step, mealType, weight. Any change must be mirrored in the Parcel constructor.
        parcel.writeInt(this.dayIndex);
        parcel.writeFloat(this.consumedValue);
        parcel.writeFloat(this.targetValue);
        parcel.writeInt(this.category);
        parcel.writeString(this.title);
        parcel.writeInt(this.rating);
        parcel.writeInt(this.step);
        parcel.writeInt(this.mealType);
        parcel.writeFloat(this.weight);
    }

    public void setConsumedValue(float consumedValue) {
        this.consumedValue = consumedValue;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A mismatch would shift every later
     * field rather than fail.
     */
    public DailyLog(Parcel in) {
        this.dayIndex = in.readInt();
        this.consumedValue = in.readFloat();
        this.targetValue = in.readFloat();
        this.category = in.readInt();
        this.title = in.readString();
        this.rating = in.readInt();
        this.step = in.readInt();
        this.mealType = in.readInt();
        this.weight = in.readFloat();
    }
}
