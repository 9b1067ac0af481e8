/*
 * Supplies a fixed, hard-coded list of three onboarding tips, each pairing a title, one correct
 * and two wrong example drawables, two icons and two short tip texts. The function is suspend to
 * fit the interface, but it does no I/O or waiting and builds a new list on each call.
 */
package ir.aldefen.telranix.android.redesign.features.food.ai.onboarding

import ir.aldefen.telranix.android.domain.food.ai.onboarding.IAiOnboardingRepository
import ir.aldefen.telranix.android.domain.food.ai.onboarding.model.TipModel
import ir.aldefen.telranix.android.redesign.R

class AiOnboardingRepository : IAiOnboardingRepository {
    /**
     * There is no empty or failing case here: every call returns the same three entries in the
     * same order, with text given as literals and images as drawable resource ids.
     */
    override suspend fun getOnboardingTips(): List<TipModel> {
        return listOf(
            TipModel(
                tipTitle = "زاویه و کادر",
                imageResCorrect = R.drawable.correct_food_image_1,
                imageResWrong1 = R.drawable.wrong1,
                imageResWrong2 = R.drawable.wrong2,
                firstIcon = R.drawable.ic_dish_scan,
                secondIcon = R.drawable.ic_dish_center,
                firstTip = "عکس رو از بالا بگیر تا محتویات بشقاب کامل تو عکس باشن",
                secondTip = "بشقاب رو وسط تصویر قرار بده تا چیزی از کادر بیرون نزنه",
            ),
            TipModel(
                tipTitle = "وضوح و سادگی",
                imageResCorrect = R.drawable.correct_food_image_2,
                imageResWrong1 = R.drawable.wrong3,
                imageResWrong2 = R.drawable.wrong4,
                firstIcon = R.drawable.ic_burger,
                secondIcon = R.drawable.ic_plate,
                firstTip = "عکس رو از کنار بگیر تا تمام لایه ها تو عکس مشخص باشن",
                secondTip = "پس زمینه عکس شلوغ نباشه. موارد اضافی رو از داخل کادر بردار",
            ),
            TipModel(
                tipTitle = "نور و فاصله",
                imageResCorrect = R.drawable.correct_food_image_3,
                imageResWrong1 = R.drawable.wrong5,
                imageResWrong2 = R.drawable.wrong6,
                firstIcon = R.drawable.ic_sun,
                secondIcon = R.drawable.ic_dish_alignment,
                firstTip = "نور محیط باید کافی و یکنواخت باشه تا غذاها واضح و کامل مشخص باشن",
                secondTip = "نه خیلی نزدیک عکس بگیر، نه خیلی دور فاصله رو طوری تنظیم کن که عکس تار نشه",
            ),
        )
    }
}
