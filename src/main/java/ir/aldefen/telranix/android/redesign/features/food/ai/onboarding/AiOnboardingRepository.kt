package ir.aldefen.telranix.android.redesign.features.food.ai.onboarding

import ir.aldefen.telranix.android.domain.food.ai.onboarding.IAiOnboardingRepository
import ir.aldefen.telranix.android.domain.food.ai.onboarding.model.TipModel
import ir.aldefen.telranix.android.redesign.R

class AiOnboardingRepository : IAiOnboardingRepository {
    /**
     * A fixed list is built on every call; nothing here suspends or fails, so the result is never
     * empty.
     */
    override suspend fun getOnboardingTips(): List<TipModel> {
        // List order is the pager's page order, so the last entry is the page whose button
        // completes onboarding. Images and icons are drawable resource ids, resolved by whoever
        // displays them.
        return listOf(
            TipModel(
                title = "زاویه و کادر",
                correctImage = R.drawable.correct_food_image_1,
                incorrectImage1 = R.drawable.wrong1,
                incorrectImage2 = R.drawable.wrong2,
                iconScan = R.drawable.ic_dish_scan,
                iconCenter = R.drawable.ic_dish_center,
                description = "عکس رو از بالا بگیر تا محتویات بشقاب کامل تو عکس باشن",
                tip = "بشقاب رو وسط تصویر قرار بده تا چیزی از کادر بیرون نزنه",
            ),
            TipModel(
                title = "وضوح و سادگی",
                correctImage = R.drawable.correct_food_image_2,
                incorrectImage1 = R.drawable.wrong3,
                incorrectImage2 = R.drawable.wrong4,
                iconScan = R.drawable.ic_burger,
                iconCenter = R.drawable.ic_plate,
                description = "عکس رو از کنار بگیر تا تمام لایه ها تو عکس مشخص باشن",
                tip = "پس زمینه عکس شلوغ نباشه. موارد اضافی رو از داخل کادر بردار",
            ),
            TipModel(
                title = "نور و فاصله",
                correctImage = R.drawable.correct_food_image_3,
                incorrectImage1 = R.drawable.wrong5,
                incorrectImage2 = R.drawable.wrong6,
                iconScan = R.drawable.ic_sun,
                iconCenter = R.drawable.ic_dish_alignment,
                description = "نور محیط باید کافی و یکنواخت باشه تا غذاها واضح و کامل مشخص باشن",
                tip = "نه خیلی نزدیک عکس بگیر، نه خیلی دور فاصله رو طوری تنظیم کن که عکس تار نشه",
            ),
        )
    }
}
