/*
 * Defines a recipe record that Android can pass between components as a Parcel, with a static
 * creator that rebuilds it. writeToParcel and the Parcel constructor must handle fields in the
 * same order: id, title, subtitle, calories, prepMinutes, ingredients, imageName, description,
 * servings. Label text is looked up when getLabels is called, from a fixed table of string
 * resources indexed by labelIndexes.
 */
package ir.norrenix.caloriemeter.recepies;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

import ir.norrenix.caloriemeter.R;

import java.util.ArrayList;

public final class RecipesObjects {

  //Creator

  private static class RecipesItemCreator implements Creator<RecipesItem> {
    public RecipesItem createFromParcel(Parcel source) {
      return new RecipesItem(source);
    }

    public RecipesItem[] newArray(int size) {
      return new RecipesItem[size];
    }
  }

  public static class RecipesItem implements Parcelable {

    public ArrayList<Integer> labelIndexes;
    /**
     * Each label's position in this shared table is the number stored in labelIndexes, so
     * reordering entries changes which label every stored index names.
     */
    public static int[] labelResIds = {
        R.string.mobstorelabel_vegan,
        R.string.mobstorelabel_gluten_free,
        R.string.mobstorelabel_heart_healthy,
        R.string.mobstorelabel_vegetarian,
        R.string.mobstorelabel_low_calories,
        R.string.mobstorelabel_low_fat,
        R.string.mobstorelabel_low_carbs

    };
    public int id;
    public ArrayList<String> ingredients;
    public int sortOrder;

    public RecipesItem() {
    }

    /**
     * Reads must mirror writeToParcel exactly, or values shift into the wrong fields; labelIndexes
     * and sortOrder are not read and keep their defaults, null and 0.
     */
    protected RecipesItem(Parcel in) {
      this.id = in.readInt();
      this.title = in.readString();
      this.subtitle = in.readString();
      this.calories = in.readInt();
      this.prepMinutes = in.readInt();
      this.ingredients = in.createStringArrayList();
      this.imageName = in.readString();
      this.description = in.readString();
      this.servings = in.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.id);
      dest.writeString(this.title);
      dest.writeString(this.subtitle);
      dest.writeInt(this.calories);
      dest.writeInt(this.prepMinutes);
      dest.writeStringList(this.ingredients);
      dest.writeString(this.imageName);
      dest.writeString(this.description);
      dest.writeInt(this.servings);
    }

    public int describeContents() {
      // Zero signals that the parcel holds no special objects such as file descriptors.
      return 0;
    }

    /**
     * Android finds the unparcelling factory through a public static field with exactly this name.
     */
    public static final Creator<RecipesItem> CREATOR = new RecipesItemCreator();

    /**
     * labelIndexes must be non-null. Each entry yields one string from labelResIds, using the
     * entry as the index, so a value outside 0..6 throws ArrayIndexOutOfBoundsException.
     */
    public final ArrayList<String> getLabels(Context context) {
      ArrayList<String> retLabels = new ArrayList();

      for (int i = 0; i < this.labelIndexes.size(); i++) {
        // For example, labelIndexes [0, 4] yields the vegan and low-calories label texts, in that
        // order.
        retLabels.add(context.getString(labelResIds[this.labelIndexes.get(i)]));
      }

      return retLabels;
    }

    public String title;

    public String subtitle;

    public int calories;
    public int prepMinutes;

    public String imageName;

    public String description;

    public int servings;
  }
}
