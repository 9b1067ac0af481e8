/*
 * Parcelable record of one download. DownloadingService uses its id as the task and notification
 * id, downloads from its URL, appends its file name to the storage path and saves its food id on
 * success. writeToParcel and the Parcel constructor must keep the same field order.
 */
package ir.norrenix.caloriemeter.downloadManager;

import android.os.Parcel;
import android.os.Parcelable;

public class File implements Parcelable {
    private final int id;
    private final int foodId;
    private final String url;
    private final String fileName;
    /**
     * Set only when the object is read from a parcel; the public constructor leaves it at 0.
     */
    private int progress;

    public File(int id, String url, String fileName, int foodId) {
        this.id = id;
        this.foodId = foodId;
        this.url = url;
        this.fileName = fileName;
    }


    public int getFoodId() {
        return foodId;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeInt(progress);
        dest.writeString(fileName);
        dest.writeInt(foodId);
    }

    public static final Parcelable.Creator<File> CREATOR = new FileCreator();

    protected File(Parcel in) {
        this.id = in.readInt();
        this.url = in.readString();
        this.progress = in.readInt();
        this.fileName = in.readString();
        this.foodId = in.readInt();
    }
}
