/*
 * Turns nutrient values from four source models into ordered lists of rows, each holding a Persian
 * label, an amount and a unit label, for the food fact views. Three overloads scale each value by
 * a caller-given amount and skip nutrients that are null. The list overload instead sums values
 * across several foods and adds every row unconditionally. Each call builds and returns a new
 * list, and the mapper keeps no state between calls, so calls need no particular order. Amounts go
 * through the shared roundToDecimal helper, except the summed calorie row, which is truncated to a
 * whole number.
 */
package ir.aldefen.telranix.android.redesign.features.food.foodFact

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.domain.food.personalfood.model.PersonalFood
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactModel
import ir.aldefen.telranix.android.redesign.util.roundToDecimal

/**
 * Abstract, with all logic in the companion, so it cannot be instantiated directly and its
 * functions are called through the class name, as in
 * FoodFactViewMapper.getFoodFactListInFarsi(fact, 2f).
 */
abstract class FoodFactViewMapper {
    companion object {

        /**
         * Multiplies each FoodFact value by foodAmount and rounds the product. The calorie row is
         * always present and first. Every other nutrient gets a row only when it is non-null, so
         * the list holds between 1 and 17 rows. For example, calorie 52 with foodAmount 1.5 gives
         * 78, and if protein is the only optional field set, the list has two rows.
         */
        fun getFoodFactListInFarsi(foodFact: FoodFact, foodAmount: Float): List<FoodFactNameAmountModel> {
            // Rows are appended in a fixed order, and the PersonalFood overload repeats the same
            // order, so both produce the same sequence of labels for the same set of present
            // nutrients.
            val foodFactList: MutableList<FoodFactNameAmountModel> = mutableListOf()
            // Calorie is not null-checked here, unlike every nutrient below it, so this row is
            // added unconditionally.
            foodFactList.add(
                FoodFactNameAmountModel(
                    "کالری",
                    (foodFact.calorie * foodAmount).roundToDecimal(),
                    "کالری"
                )
            )
            // Skipping a null nutrient, rather than treating it as zero, means a missing value
            // produces no row at all instead of a zero-amount row.
            if (foodFact.protein != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "پروتئین",
                        (foodFact.protein * foodAmount).roundToDecimal(), "گرم"
                    )
                )
            }
            if (foodFact.fat != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "چربی",
                        (foodFact.fat * foodAmount).roundToDecimal(), "گرم"
                    )
                )
            }
            if (foodFact.carbohydrate != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "کربوهیدرات",
                        (foodFact.carbohydrate * foodAmount).roundToDecimal(),
                        "گرم"
                    )
                )
            }
            if (foodFact.sugar != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "قند",
                        (foodFact.sugar * foodAmount).roundToDecimal(),
                        "گرم"
                    )
                )
            }
            // From sodium through phosphorus, rows carry the milligram unit label, while the
            // macronutrients above use the gram label. Label and unit are hard-coded per row, so a
            // new nutrient needs its own label and unit written into every overload.
            if (foodFact.sodium != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "سدیم",
                        (foodFact.sodium * foodAmount).roundToDecimal(),
                        "میلی‌گرم"
                    )
                )
            }
            if (foodFact.cholesterol != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "کلسترول",
                        (foodFact.cholesterol * foodAmount).roundToDecimal(),
                        "میلی‌گرم"
                    )
                )
            }
            if (foodFact.calcium != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "کلسیم",
                        (foodFact.calcium * foodAmount).roundToDecimal(),
                        "میلی‌گرم"
                    )
                )
            }
            if (foodFact.iron != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "آهن",
                        (foodFact.iron * foodAmount).roundToDecimal(),
                        "میلی‌گرم"
                    )
                )
            }
            if (foodFact.magnesium != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "منیزیم",
                        (foodFact.magnesium * foodAmount).roundToDecimal(),
                        "میلی‌گرم"
                    )
                )
            }
            if (foodFact.potassium != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "پتاسیم",
                        (foodFact.potassium * foodAmount).roundToDecimal(),
                        "میلی‌گرم"
                    )
                )
            }
            if (foodFact.phosphorus != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "فسفر",
                        (foodFact.phosphorus * foodAmount).roundToDecimal(),
                        "میلی‌گرم"
                    )
                )
            }
            // Fiber returns to the gram unit label, as do all the fat breakdown rows after it.
            if (foodFact.fiber != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "فیبر",
                        (foodFact.fiber * foodAmount).roundToDecimal(),
                        "گرم"
                    )
                )
            }
            // The fat breakdown comes after fiber in this overload. The FoodFactModel overload
            // places these rows in a different order.
            if (foodFact.transFat != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "اسید چرب ترانس",
                        (foodFact.transFat * foodAmount).roundToDecimal(),
                        "گرم"
                    )
                )
            }
            if (foodFact.saturatedFat != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "چربی اشباع",
                        (foodFact.saturatedFat * foodAmount).roundToDecimal(),
                        "گرم"
                    )
                )
            }
            if (foodFact.monounsaturatedFat != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "اسید چرب تک غیر اشباع",
                        (foodFact.monounsaturatedFat * foodAmount).roundToDecimal(),
                        "گرم"
                    )
                )
            }
            if (foodFact.polyunsaturatedFat != null) {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "اسید چرب چند غیر اشباع",
                        (foodFact.polyunsaturatedFat * foodAmount).roundToDecimal(),
                        "گرم"
                    )
                )
            }

            // The result is exposed as a read-only List type, but the object behind it is the
            // mutable list built above.
            return foodFactList
        }

        /**
         * Aggregates several foods instead of scaling one. All 17 rows are always added, in the
         * same order as the single-FoodFact overload. An empty input therefore still yields 17
         * rows, each built from an empty sum, which is zero. No amount factor is applied, so
         * values are summed exactly as stored.
         */
        fun getFoodFactListInFarsi(foodFact: List<FoodFact>): List<FoodFactNameAmountModel> {
            // The list is local to this call, so repeated calls never share or accumulate rows.
            val foodFactList: MutableList<FoodFactNameAmountModel> = mutableListOf()
            // The calorie total is truncated, not rounded. For example, 120.4 + 230.9 = 351.3,
            // toInt gives 351, and the row holds 351.0. Because toInt drops the fraction, 99.9
            // becomes 99. The unit argument also differs from the calorie unit used in the
            // single-food overloads.
            foodFactList.add(
                FoodFactNameAmountModel(
                    "کالری",
                    foodFact.map { it.calorie }.sum().toInt().toFloat(),
                    ""
                )
            )
            // mapNotNull drops foods that lack this nutrient, so they contribute nothing instead
            // of failing. Rounding happens once on the total, not per food, so per-food rounding
            // differences do not pile up across a long list.
            foodFactList.add(
                FoodFactNameAmountModel(
                    "پروتئین",
                    foodFact.mapNotNull { it.protein }.sum().roundToDecimal(), "گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "چربی",
                    foodFact.mapNotNull { it.fat }.sum().roundToDecimal(), "گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "کربوهیدرات",
                    foodFact.mapNotNull { it.carbohydrate }.sum().roundToDecimal(), "گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "قند",
                    foodFact.mapNotNull { it.sugar }.sum().roundToDecimal(), "گرم"
                )
            )
            // The mineral sums keep the milligram unit label, matching the single-food overloads.
            foodFactList.add(
                FoodFactNameAmountModel(
                    "سدیم",
                    foodFact.mapNotNull { it.sodium }.sum().roundToDecimal(), "میلی‌گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "کلسترول",
                    foodFact.mapNotNull { it.cholesterol }.sum().roundToDecimal(), "میلی‌گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "کلسیم",
                    foodFact.mapNotNull { it.calcium }.sum().roundToDecimal(), "میلی‌گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "آهن",
                    foodFact.mapNotNull { it.iron }.sum().roundToDecimal(), "میلی‌گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "منیزیم",
                    foodFact.mapNotNull { it.magnesium }.sum().roundToDecimal(), "میلی‌گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "پتاسیم",
                    foodFact.mapNotNull { it.potassium }.sum().roundToDecimal(), "میلی‌گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "فسفر",
                    foodFact.mapNotNull { it.phosphorus }.sum().roundToDecimal(), "میلی‌گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "فیبر",
                    foodFact.mapNotNull { it.fiber }.sum().roundToDecimal(), "گرم"
                )
            )
            // The fat breakdown totals follow the same order as in the FoodFact overload, ending
            // with polyunsaturated fat.
            foodFactList.add(
                FoodFactNameAmountModel(
                    "اسید چرب ترانس",
                    foodFact.mapNotNull { it.transFat }.sum().roundToDecimal(), "گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "چربی اشباع",
                    foodFact.mapNotNull { it.saturatedFat }.sum().roundToDecimal(), "گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "اسید چرب تک غیر اشباع",
                    foodFact.mapNotNull { it.monounsaturatedFat }.sum().roundToDecimal(), "گرم"
                )
            )
            foodFactList.add(
                FoodFactNameAmountModel(
                    "اسید چرب چند غیر اشباع",
                    foodFact.mapNotNull { it.polyunsaturatedFat }.sum().roundToDecimal(), "گرم"
                )
            )

            // Always holds 17 rows, whatever the input size or null pattern.
            return foodFactList
        }

        /**
         * Same shape and row order as the FoodFact overload, but reads PersonalFood. Each optional
         * value is converted with toFloat before being multiplied by foodAmount. For example,
         * protein 10 with foodAmount 0.5 gives 5 before rounding. Calorie is used directly, with
         * no null check and no conversion.
         */
        fun getFoodFactListInFarsi(
            personalFood: PersonalFood,
            foodAmount: Float
        ): List<FoodFactNameAmountModel> {
            // Starts empty, and the calorie row below is always its first entry.
            val foodFactList: MutableList<FoodFactNameAmountModel> = mutableListOf()
            foodFactList.add(
                FoodFactNameAmountModel(
                    "کالری",
                    (personalFood.calorie * foodAmount).roundToDecimal(),
                    "کالری"
                )
            )
            // The let block runs only when the value is non-null and receives it as it, so a null
            // nutrient adds no row.
            personalFood.protein?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "پروتئین",
                        (it.toFloat() * foodAmount).roundToDecimal(), "گرم"
                    )
                )
            }
            personalFood.fat?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "چربی",
                        (it.toFloat() * foodAmount).roundToDecimal(), "گرم"
                    )
                )
            }
            personalFood.carbohydrate?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "کربوهیدرات",
                        (it.toFloat() * foodAmount).roundToDecimal(), "گرم"
                    )
                )
            }
            personalFood.sugar?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "قند",
                        (it.toFloat() * foodAmount).roundToDecimal(), "گرم"
                    )
                )
            }
            // The sodium and later mineral rows use the milligram unit label, as in the other
            // overloads.
            personalFood.sodium?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "سدیم",
                        (it.toFloat() * foodAmount).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            personalFood.cholesterol?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "کلسترول",
                        (it.toFloat() * foodAmount).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            personalFood.calcium?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "کلسیم",
                        (it.toFloat() * foodAmount).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            personalFood.iron?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "آهن",
                        (it.toFloat() * foodAmount).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            personalFood.magnesium?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "منیزیم",
                        (it.toFloat() * foodAmount).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            personalFood.potassium?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "پتاسیم",
                        (it.toFloat() * foodAmount).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            personalFood.phosphorus?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "فسفر",
                        (it.toFloat() * foodAmount).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            personalFood.fiber?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "فیبر",
                        (it.toFloat() * foodAmount).roundToDecimal(), "گرم"
                    )
                )
            }
            // The fat breakdown keeps the same order as the FoodFact overload: trans fat, then
            // saturated, monounsaturated and polyunsaturated.
            personalFood.transFat?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "اسید چرب ترانس",
                        (it.toFloat() * foodAmount).roundToDecimal(), "گرم"
                    )
                )
            }
            personalFood.saturatedFat?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "چربی اشباع",
                        (it.toFloat() * foodAmount).roundToDecimal(), "گرم"
                    )
                )
            }
            // PersonalFood spells these two properties with a capital U, unlike the FoodFact and
            // FoodFactModel fields mapped elsewhere in this class.
            personalFood.monoUnsaturatedFat?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "اسید چرب تک غیر اشباع",
                        (it.toFloat() * foodAmount).roundToDecimal(), "گرم"
                    )
                )
            }
            personalFood.polyUnsaturatedFat?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "اسید چرب چند غیر اشباع",
                        (it.toFloat() * foodAmount).roundToDecimal(), "گرم"
                    )
                )
            }

            // Holds between 1 and 17 rows, depending on how many optional nutrients are non-null.
            return foodFactList
        }

        /**
         * foodAmount is nullable, but each row forces it with !!. A null amount therefore throws
         * NullPointerException at the first non-null nutrient reached. If every field is null, the
         * method returns an empty list without ever reading the amount. Callers must pass a
         * non-null amount whenever the model holds any value.
         */
        fun getFoodFactListInFarsi(foodFact: FoodFactModel, foodAmount: Float?): List<FoodFactNameAmountModel> {
            // The order differs from the other overloads: carbohydrate comes before fat, potassium
            // and phosphorus follow trans fat, and saturated fat and magnesium come last. Code
            // that matches rows by position across overloads would misalign.
            val foodFactList: MutableList<FoodFactNameAmountModel> = mutableListOf()
            // Calorie is optional here, unlike the FoodFact and PersonalFood overloads, so the
            // result can lack a calorie row or be empty.
            foodFact.calorie?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "کالری",
                        (foodAmount!! * it).roundToDecimal(),
                        ""
                    )
                )
            }
            foodFact.protein?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "پروتئین",
                        (foodAmount!! * it).roundToDecimal(), "گرم"
                    )
                )
            }
            // Carbohydrate comes before fat only in this overload.
            foodFact.carbohydrate?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "کربوهیدرات",
                        (foodAmount!! * it).roundToDecimal(), "گرم"
                    )
                )
            }
            foodFact.fat?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "چربی",
                        (foodAmount!! * it).roundToDecimal(), "گرم"
                    )
                )
            }
            foodFact.sugar?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "قند",
                        (foodAmount!! * it).roundToDecimal(), "گرم"
                    )
                )
            }
            foodFact.sodium?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "سدیم",
                        (foodAmount!! * it).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            foodFact.cholesterol?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "کلسترول",
                        (foodAmount!! * it).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            foodFact.calcium?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "کلسیم",
                        (foodAmount!! * it).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            foodFact.iron?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "آهن",
                        (foodAmount!! * it).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            foodFact.fiber?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "فیبر",
                        (foodAmount!! * it).roundToDecimal(), "گرم"
                    )
                )
            }
            // Trans fat appears here, between fiber and the minerals, instead of after fiber at
            // the end of the list as elsewhere.
            foodFact.transFat?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "اسید چرب ترانس",
                        (foodAmount!! * it).roundToDecimal(), "گرم"
                    )
                )
            }
            // Potassium and phosphorus keep the milligram unit label even though they sit among
            // the fat rows in this ordering.
            foodFact.potassium?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "پتاسیم",
                        (foodAmount!! * it).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            foodFact.phosphorus?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "فسفر",
                        (foodAmount!! * it).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }
            // Monounsaturated and polyunsaturated fat come before saturated fat here, reversing
            // the order used by the other overloads.
            foodFact.monounsaturatedFat?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "اسید چرب تک غیر اشباع",
                        (foodAmount!! * it).roundToDecimal(), "گرم"
                    )
                )
            }
            foodFact.polyunsaturatedFat?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "اسید چرب چند غیر اشباع",
                        (foodAmount!! * it).roundToDecimal(), "گرم"
                    )
                )
            }
            foodFact.saturatedFat?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "چربی اشباع",
                        (foodAmount!! * it).roundToDecimal(), "گرم"
                    )
                )
            }
            // Magnesium is the last row in this overload, while the other overloads place it
            // between iron and potassium.
            foodFact.magnesium?.let {
                foodFactList.add(
                    FoodFactNameAmountModel(
                        "منیزیم",
                        (foodAmount!! * it).roundToDecimal(), "میلی‌گرم"
                    )
                )
            }

            // Can be empty when every field of the model is null. In that case no
            // NullPointerException is raised, even if foodAmount is null.
            return foodFactList
        }


    }
}
