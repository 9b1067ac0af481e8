/*
 * Holds a user's profile of body measures, sex, activity level, goal and account fields, and
 * derives figures from them. The derived figures are age from the birthday's first field, BMI,
 * daily calories, protein need and a meal count. Instances come from a JSON response, a Parcel or
 * the plain constructors. sex == 1 picks the first coefficient set in each formula, and
 * activityLevel selects both the protein factor and the calorie multiplier in getActivityMulti.
 * writeToParcel turns every parcelled field into a string, and the Parcel constructor parses them
 * back in the same order.
 */
package ir.norrenix.caloriemeter.util;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Person implements Parcelable {

    public static final Creator<Person> CREATOR = new PersonCreator();
    private float weight;
    private int height;
    private String birthday;
    private int sex;
    private int activityLevel;
    private String diseases;
    private float goalWeight;
    private String goalDeadline;
    private String userId;
    private String name;
    private String username;
    private String email;
    private String token;
    private String apiKey;
    private float goalStartWeight;
    private int breastfeedingState;

    /**
     * activityLevel stays 0, which getActivityMulti maps to 1.2 and getProteinNeed treats as below
     * 3. All string fields stay null.
     */
    public Person(float weight, int height, String birthday, int sex) {
        this.weight = weight;
        this.height = height;
        this.birthday = birthday;
        setSex(sex);
    }

    /**
     * Reads back the 14 strings written by writeToParcel, in the same order, and parses the
     * numeric ones. apiKey and token are not in the Parcel, so they come back null. A field that
     * was null when written arrives as the text "null".
     */
    public Person(Parcel in) {
        this.weight = Float.parseFloat(in.readString());
        this.height = Integer.parseInt(in.readString());
        this.birthday = in.readString();
        this.sex = Integer.parseInt(in.readString());
        this.activityLevel = Integer.parseInt(in.readString());
        this.goalWeight = Float.parseFloat(in.readString());
        this.goalDeadline = in.readString();
        this.diseases = in.readString();
        this.userId = in.readString();
        this.name = in.readString();
        this.username = in.readString();
        this.email = in.readString();
        this.goalStartWeight = Float.parseFloat(in.readString());
        this.breastfeedingState = Integer.parseInt(in.readString());
    }

    /**
     * A missing key or an unparsable value is caught and printed. The failing field and every
     * later one keep their defaults, while earlier fields keep the values already set. userWeight
     * and goalWeight arrive as strings and are parsed as floats.
     */
    public Person(JSONObject res) {
        try {
            this.userId = res.getString("userId");
            this.name = res.getString("name");
            this.username = res.getString("username");
            this.birthday = AppUtils.formatDate(res.getString("bday"));
            this.sex = res.getInt("sex");
            this.weight = Float.parseFloat(res.getString("userWeight"));
            this.height = res.getInt("userHeight");
            this.activityLevel = res.getInt("activityLevel");
            this.setDiseases(res.getString("diseases"));
            this.goalWeight = Float.parseFloat(res.getString("goalWeight"));
            this.goalDeadline = AppUtils.formatDate(res.getString("goalDeadline"));
            // The last three keys are optional. When one is absent, its field keeps null or 0.
            if (res.has("apikey")) {
                this.apiKey = res.getString("apikey");
            }
            if (res.has("goalStartWeight")) {
                this.goalStartWeight = Float.parseFloat(res.getString("goalStartWeight"));
            }
            if (res.has("breastfeedingState")) {
                this.breastfeedingState = res.getInt("breastfeedingState");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Person() {

    }

    public String getUserId() {
        return userId;
    }

    public float getWeight() {
        return weight;
    }

    public int getActivityLevel() {
        return activityLevel;
    }

    /**
     * Takes the text before the first "/" of birthday as a year and subtracts it from the year
     * PersianDate reports, so month and day play no part. A null birthday or a non-numeric first
     * field throws.
     */
    public int getAge() {
        String firstSection = getBirthday().split("/")[0];
        PersianDate today = new PersianDate();

        return today.getYear() - Integer.parseInt(firstSection);

    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * weight * 10000 divided by the square of height converts height from centimetres. For
     * example, 70 and 175 give 700000 / 30625 = 22.857, which is passed to AppUtils.round with 1.
     */
    public double getBmi() {
        float hightInMeter = weight * 10000;
        return AppUtils.round(hightInMeter / ((height * height)), 1);
    }

    /**
     * Computes a linear formula in weight, height and age, with coefficients chosen by sex == 1,
     * then scales it by the activity multiplier and rounds it. Example with sex 0, weight 70,
     * height 175, age 30 and activityLevel 3: 972.237 + 66 + 888.780 - 204 = 1723.017, and times
     * 1.4 that is 2412.22, returned as 2412. It calls getAge, so it throws whenever getAge does.
     */
    public int getDailyCalories() {
        double tempCal;
        if (sex == 1) {
            tempCal = (9.479866 * weight) + 655 + (1.8503947 * height) - (4.7 * getAge());
        } else {
            tempCal = (13.889106 * weight) + 66 + (5.0787429 * height) - 6.8 * getAge();
        }

        float dailyCal = (float) tempCal * getActivityMulti(activityLevel);
        return Math.round(dailyCal);
    }

    public String getBirthday() {
        return birthday;
    }

    public int getBreastfeedingState() {
        return breastfeedingState;
    }

    public String getGoalDeadline() {
        return goalDeadline;
    }

    public float getGoalWeight() {
        return goalWeight;
    }

    public String getToken() {
        return token;
    }

    public String getDiseases() {
        return diseases;
    }

    public float getGoalStartWeight() {
        return goalStartWeight;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Every field is written as a string via String.valueOf, so a null String becomes the text
        // "null". The order must match the Parcel constructor.
        parcel.writeString(String.valueOf(this.weight));
        parcel.writeString(String.valueOf(this.height));
        parcel.writeString(String.valueOf(this.birthday));
        parcel.writeString(String.valueOf(this.sex));
        parcel.writeString(String.valueOf(this.activityLevel));
        parcel.writeString(String.valueOf(this.goalWeight));
        parcel.writeString(String.valueOf(this.goalDeadline));
        parcel.writeString(String.valueOf(this.diseases));
        parcel.writeString(String.valueOf(this.userId));
        parcel.writeString(String.valueOf(this.name));
        parcel.writeString(String.valueOf(this.username));
        parcel.writeString(String.valueOf(this.email));
        parcel.writeString(String.valueOf(this.goalStartWeight));
        parcel.writeString(String.valueOf(this.breastfeedingState));

    }

    public String getUsername() {
        return username;
    }

    /**
     * Returns weight times a factor set by activityLevel and sex. Below level 3 the factor is 1.2
     * for both sexes. Level 3 gives 1.5 for sex 1 and 1.6 otherwise, and level 4 gives 1.8 or 2.
     * Any level above 4 gives 2.2 or 2.4. Example: weight 60 at level 4 with sex 1 gives 108.
     */
    public float getProteinNeed() {
        float need = 0;
        if (this.getActivityLevel() < 3) {
            need = (float) (this.getWeight() * 1.2);
        } else if (this.getActivityLevel() == 3) {
            if (this.getSex() == 1) {
                need = (float) (this.getWeight() * 1.5);
            } else {
                need = (float) (this.getWeight() * 1.6);
            }
        } else if (this.getActivityLevel() == 4) {
            if (this.getSex() == 1) {
                need = (float) (this.getWeight() * 1.8);
            } else {
                need = (this.getWeight() * 2);
            }
        } else {
            if (this.getSex() == 1) {
                need = (float) (this.getWeight() * 2.2);
            } else {
                need = (float) (this.getWeight() * 2.4);
            }
        }
        return need;
    }

    public int getSex() {
        return sex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGoalWeight(float goalWeight) {
        this.goalWeight = goalWeight;
    }

    public void setGoalDeadline(String goalDeadline) {
        this.goalDeadline = goalDeadline;
    }

    public void setDiseases(String diseases) {
        this.diseases = diseases;
    }

    public void setBreastfeedingState(int breastfeedingState) {
        this.breastfeedingState = breastfeedingState;
    }

    public void setGoalStartWeight(float goalStartWeight) {
        this.goalStartWeight = goalStartWeight;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Levels 2 to 5 map to 1.3, 1.4, 1.6 and 1.8. Every other value, including 0 and 1, keeps 1.2.
     */
    private float getActivityMulti(int activityLevel) {
        float muliplier = 1.2f;
        switch (activityLevel) {
            case 2:
                muliplier = 1.3f;
                break;
            case 3:
                muliplier = 1.4f;
                break;
            case 4:
                muliplier = 1.6f;
                break;
            case 5:
                muliplier = 1.8f;
                break;
        }
        return muliplier;
    }

    /**
     * The starting 8 is always overwritten. Above 6, sex 1 gives 7 and other values give 8. At 6
     * or below, sex 1 gives 8 and other values give 9.
     */
    public int getMealsPerDay(int mealNumber) {
        int tMeal = 8;
        if (mealNumber > 6) {
            if (this.getSex() == 1) {
                tMeal = 7;
            } else {
                tMeal = 8;
            }
        } else {
            if (this.getSex() == 1) {
                tMeal = 8;
            } else {
                tMeal = 9;
            }
        }
        return tMeal;
    }

    public void setActivityLevel(int activityLevel) {
        this.activityLevel = activityLevel;
    }

    @Override
    public String toString() {
        // Returns fixed text and exposes no field values.
        return "The User has these info";
    }
}
