/*
 * Converts profile data between server response models and domain models. Two mapToDomain
 * overloads build a ProfileModel: one from a sync response, where user fields and fasting data sit
 * in separate parts, and one from a plain profile response. Both overloads share the goal and
 * progress-tracker helpers. Progress trackers can also be mapped back out through
 * mapFromDomainProgressTrackers so they can be sent in a request. Date strings are parsed through
 * DateConvertHelper, which is why the parsing paths declare ParseException.
 */
package ir.aldefen.telranix.android.data.user.profile.remote.model

import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.user.profile.model.Goal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerModel
import ir.aldefen.telranix.android.domain.user.profile.model.ProgressTrackerName
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex

import java.text.ParseException

object ProfileRemoteMapper {

    /**
     * A null goal still yields a Goal with all four fields null, so ProfileModel never receives a
     * null goal.
     */
    private fun mapToDomainGoal(goal: UserGoal?): Goal {
        return Goal(
            weight = goal?.weight,
            step = goal?.step,
            water = goal?.water,
            activity = goal?.activity
        )
    }

    /**
     * This reverses mapToDomainProgressTrackers. The Date becomes a string built from its epoch
     * millis, and the tracker name becomes its constant name, which is the form valueOf reads
     * back. A null list gives an empty mutable list.
     */
    fun mapFromDomainProgressTrackers(progressTracker: List<ProgressTrackerModel>?): MutableList<ProgressTrackerResponse> {
        return progressTracker?.map { progress ->
            ProgressTrackerResponse(
                goalReach = progress.goalReach,
                streak = progress.streak,
                recordedDate = DateConvertHelper.convertTimeStampToToDateTime(
                    timestamp = progress.recordedDate.time
                ),
                name = progress.name.name
            )
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Fasting fields come from model.data. When data is null, fastingId stays null and the three
     * fasting numbers fall back to 0. The id is left null in both overloads.
     */
    @Throws(ParseException::class)
    fun mapToDomain(model: UserSyncResponseModel): ProfileModel {
        // Method, difficulty and activity level go through getByValue only when the server sent a
        // value, so a missing one stays null. Sex and tracker names use valueOf and need an exact
        // name match.
        return ProfileModel(
            id = null,
            name = model.user.name,
            phoneNumber = model.user.phoneNumber,
            email = model.user.email,
            imageId = model.user.imageId,
            fastingId = model.data?.fastingId,
            fastingHour = model.data?.fastingHour ?: 0,
            fastingStartHour = model.data?.fastingStartHour ?: 0,
            fastingStartMinute = model.data?.fastingStartMinute ?: 0,
            method = model.user.method?.let { DietMethod.getByValue(it) },
            difficulty = model.user.difficulty?.let { DietDifficulty.getByValue(it) },
            activityLevel = model.user.activityLevel?.let { DietActivityLevel.getByValue(it) },
            specialTypes = model.user.specialTypes,
            diseases = model.user.diseases,
            hatedFoods = model.user.hatedFoods,
            breastFeedingDate = model.user.breastFeedingDate,
            pregnancyDate = model.user.pregnancyDate,
            pregnancyActive = model.user.pregnancyActive,
            breastFeedingActive = model.user.breastFeedingActive,
            goal = mapToDomainGoal(model.user.goal),
            birthDate = DateConvertHelper.convertDateTimeTimeStringToDate(time = model.user.birthDate),
            sex = Sex.valueOf(model.user.sex),
            height = model.user.height,
            isRamadan = model.user.isRamadan,
            progressTracker = mapToDomainProgressTrackers(model.user.progressTracker)
        )
    }

    /**
     * Parses each tracker's date string and name. A null list gives an empty mutable list, and one
     * unparsable date fails the whole list through ParseException.
     */
    @Throws(ParseException::class)
    fun mapToDomainProgressTrackers(progressTrackerResponse: List<ProgressTrackerResponse>?): MutableList<ProgressTrackerModel> {
        return progressTrackerResponse?.map { progress ->
            ProgressTrackerModel(
                goalReach = progress.goalReach,
                streak = progress.streak,
                recordedDate = DateConvertHelper.convertDateTimeTimeStringToDate(time = progress.recordedDate),
                name = ProgressTrackerName.valueOf(progress.name)
            )
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Same mapping as the sync overload, but with no fasting data: fastingId is always null and
     * the three fasting numbers are always 0.
     */
    @Throws(ParseException::class)
    fun mapToDomain(model: ProfileResponseModel): ProfileModel {
        return ProfileModel(
            id = null,
            name = model.name,
            phoneNumber = model.phoneNumber,
            email = model.email,
            imageId = model.imageId,
            fastingId = null,
            fastingHour = 0,
            fastingStartHour = 0,
            fastingStartMinute = 0,
            method = model.method?.let { DietMethod.getByValue(it) },
            difficulty = model.difficulty?.let { DietDifficulty.getByValue(it) },
            activityLevel = model.activityLevel?.let { DietActivityLevel.getByValue(it) },
            specialTypes = model.specialTypes,
            diseases = model.diseases,
            hatedFoods = model.hatedFoods,
            breastFeedingDate = model.breastFeedingDate,
            pregnancyDate = model.pregnancyDate,
            pregnancyActive = model.pregnancyActive,
            breastFeedingActive = model.breastFeedingActive,
            goal = mapToDomainGoal(model.goal),
            birthDate = DateConvertHelper.convertDateTimeTimeStringToDate(time = model.birthDate),
            sex = Sex.valueOf(model.sex),
            height = model.height,
            isRamadan = model.isRamadan,
            progressTracker = mapToDomainProgressTrackers(model.progressTracker)
        )
    }
}
