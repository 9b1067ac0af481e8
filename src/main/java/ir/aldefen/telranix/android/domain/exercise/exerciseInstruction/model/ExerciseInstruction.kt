/*
 * Holds one exercise instruction and lets Android pass it between components by flattening it into
 * a Parcel by hand. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR rebuilds instances through that constructor. Adding,
 * removing or reordering a field means changing both sides in step, or every later field is read
 * wrongly.
 */
package ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only isPremium, duration and isBookmarked are var and can change in place. Any other change
 * needs copy().
 */
data class ExerciseInstruction(
    val objectId: String,
    val isDeleted: Boolean,
    val categoryId: String,
    val title: String,
    val video: String,
    val image: String,
    var isPremium: Boolean,
    val exerciseId: String?,
    val description:String?,
    val level:String?,
    val time:Int?,
    var duration: Long = 0L,
    val views: Int = 0,
    val updatedAt: Long = 0L,
    var isBookmarked: Boolean = false,
    val tags: List<String>
) : Parcelable {

    /**
     * The !! reads throw if the parcel holds null where a non-null String or the tag list is
     * expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(categoryId)
        parcel.writeString(title)
        parcel.writeString(video)
        parcel.writeString(image)
        parcel.writeInt(if (isPremium) 1 else 0)
        // These three nullable strings go through writeString, which also accepts null.
        parcel.writeString(exerciseId)
        parcel.writeString(description)
        parcel.writeString(level)
        // presence flag, followed by the value only when time is set
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(time)
        }
        parcel.writeLong(duration)
        parcel.writeInt(views)
        parcel.writeLong(updatedAt)
        parcel.writeInt(if (isBookmarked) 1 else 0)
        // Read back with createStringArrayList, so the tags come back as an ArrayList.
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field with that name to
     * unparcel the class.
     */
    companion object CREATOR : Parcelable.Creator<ExerciseInstruction> {
        override fun createFromParcel(parcel: Parcel): ExerciseInstruction {
            return ExerciseInstruction(parcel)
        }

        override fun newArray(size: Int): Array<ExerciseInstruction?> {
            return arrayOfNulls(size)
        }
    }
}
