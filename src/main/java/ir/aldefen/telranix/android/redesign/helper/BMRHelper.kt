/*
 * Estimates daily calorie needs from a weight and a user profile. The public getBMR fills gaps in
 * the profile with defaults and turns activity level into a multiplier. It also turns
 * breastfeeding or pregnancy into extra calories through DateHelper, then hands everything to the
 * private overload, which computes the base rate, scales it and adds the extras.
 */
package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import org.joda.time.DateTime
import org.joda.time.Period

abstract class BMRHelper {

    companion object {

        fun getBMR(
            weight: Float,
            profileModel: ProfileModel?
        ): Float {

            // Without a profile the person is treated as male, aged 18, with height 175 and LIGHT
            // activity.
            val sex = profileModel?.sex ?: Sex.MALE
            val birthday =
                profileModel?.birthDate?.time ?: DateTime().minusYears(18).millis
            // Age counts whole years between birthday and now, so 29 years and 11 months counts as
            // 29.
            val age: Float = Period(birthday, System.currentTimeMillis()).years.toFloat()

            val height: Float = profileModel?.height?.toFloat() ?: 175F

            val activityLevel: Float = calcActivityLevel(profileModel?.activityLevel)

            val breastFeeding =
                calcBreastfeeding(
                    DateHelper.convertDateTimeToTimeStamp(profileModel?.breastFeedingDate),
                    (profileModel?.breastFeedingActive ?: false),
                    (profileModel?.pregnancyActive ?: false)
                )

            val pregnancy = calcPregnancy(
                DateHelper.convertDateTimeToTimeStamp(profileModel?.pregnancyDate),
                profileModel?.pregnancyActive ?: false
            )

            return getBMR(sex, age, height, weight, activityLevel, breastFeeding, pregnancy)
        }

        private fun calcActivityLevel(activityLevel: DietActivityLevel?): Float {
            // A null level, like any value not listed, gets the LIGHT multiplier 1.37.
            return when (activityLevel ?: DietActivityLevel.LIGHT) {
                DietActivityLevel.SEDENTARY -> 1.2f
                DietActivityLevel.LIGHT -> 1.37f
                DietActivityLevel.MODERATE -> 1.55f
                DietActivityLevel.ACTIVE -> 1.72f
                DietActivityLevel.EXTREME -> 1.9f
                else -> 1.37f
            }
        }

        private fun calcBreastfeeding(
            breastFeedingDate: Long?,
            breastFeedingDateActive: Boolean,
            pregnancyDateActive: Boolean
        ): Float {
            // Breastfeeding adds nothing while a pregnancy is active, so only the pregnancy extra
            // counts then.
            return if (pregnancyDateActive || breastFeedingDate == null || !breastFeedingDateActive) 0F else
                DateHelper.getBreastfeedingStateCalorie(breastFeedingDate)
        }

        private fun calcPregnancy(pregnancyDate: Long?, pregnancyDateIsActive: Boolean): Float {

            return when {
                pregnancyDate == null || !pregnancyDateIsActive -> 0F
                else -> DateHelper.getPregnancyStateCalorie(pregnancyDate)
            }
        }

        private fun getBMR(
            sex: Sex,
            age: Float,
            height: Float,
            weight: Float,
            activityLevel: Float,
            breastFeeding: Float,
            pregnancy: Float
        ): Float {

            var bmr: Float = 0F

            // Example: a male with weight 70, height 175 and age 30 gives 700 + 1093.75 - 150 + 5
            // = 1648.75.
            bmr += (10 * weight)
            bmr += (6.25f * height)
            bmr -= (5f * age)
            bmr += when (sex) {
                Sex.FEMALE -> -161
                Sex.MALE -> +5
            }

            // Only the base rate is scaled by activity and the extras are added afterwards, so
            // LIGHT turns 1648.75 into about 2258.79 before any extras.
            return (bmr * activityLevel) + (breastFeeding + pregnancy)

        }
    }

}
