package ir.aldefen.telranix.android.data.user.profile.local.model

import ir.aldefen.telranix.android.data.user.profile.remote.model.ProfileRemoteMapper
import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietDifficulty
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.user.profile.model.Goal
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.profile.model.legacy.LegacyProfileDataModel
import ir.aldefen.telranix.android.domain.user.profile.model.legacy.LegacyProfileModel
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import java.text.ParseException

object ProfileLocalMapper {

    /**
     * Rebuilds the domain Goal from the four flat entity columns. Each part stays null when its
     * column is null, mirroring how fromDomain splits profileModel.goal.
     */
    private fun mapToDomainGoal(
        waterGoal: Int?,
        stepGoal: Int?,
        weightGoal: Float?,
        activityGoal: Int?
    ): Goal = Goal(
        weight = weightGoal,
        step = stepGoal,
        water = waterGoal,
        activity = activityGoal
    )

    /**
     * Always writes id 0, whatever id the model holds, and stamps the status the caller passes, so
     * the caller decides whether the row is NEW, SYNC or another state. A null DietMethod,
     * difficulty or activity level stays null, while a set one is stored as its value string.
     */
    fun fromDomain(profileModel: ProfileModel, status: ObjectStatus): ProfileEntity {
        return ProfileEntity(
            id = 0,
            name = profileModel.name,
            phoneNumber = profileModel.phoneNumber,
            email = profileModel.email,
            imageId = profileModel.imageId,
            status = status,
            fastingId = profileModel.fastingId,
            fastingHour = profileModel.fastingHour,
            fastingStartHour = profileModel.fastingStartHour,
            fastingStartMinute = profileModel.fastingStartMinute,
            weightGoal = profileModel.goal.weight,
            method = profileModel.method?.value,
            difficulty = profileModel.difficulty?.value,
            activityLevel = profileModel.activityLevel?.value,
            specialTypes = profileModel.specialTypes,
            diseases = profileModel.diseases,
            hatedFoods = profileModel.hatedFoods,
            breastFeedingDate = profileModel.breastFeedingDate,
            pregnancyDate = profileModel.pregnancyDate,
            pregnancyActive = profileModel.pregnancyActive,
            breastFeedingActive = profileModel.breastFeedingActive,
            sex = profileModel.sex.name,
            birthDate = profileModel.birthDate.toString(),
            isRamadan = profileModel.isRamadan,
            height = profileModel.height,
            waterGoal = profileModel.goal.water,
            stepGoal = profileModel.goal.step,
            activityGoal = profileModel.goal.activity,
            progressTracker = ProfileRemoteMapper.mapFromDomainProgressTrackers(profileModel.progressTracker)
        )
    }

    /**
     * Reverses fromDomain: the entity id is carried over, but status is not passed to the model.
     * Null method, difficulty and activityLevel strings give null fields without calling
     * getByValue. Sex.valueOf throws IllegalArgumentException when the stored text matches no Sex
     * constant. The method is declared to throw ParseException, and birthDate is the only field
     * run through a date parser.
     */
    @Throws(ParseException::class)
    fun toDomain(profileEntity: ProfileEntity): ProfileModel {
        return ProfileModel(
            id = profileEntity.id,
            name = profileEntity.name,
            phoneNumber = profileEntity.phoneNumber,
            email = profileEntity.email,
            imageId = profileEntity.imageId,
            fastingId = profileEntity.fastingId,
            fastingHour = profileEntity.fastingHour,
            fastingStartHour = profileEntity.fastingStartHour,
            fastingStartMinute = profileEntity.fastingStartMinute,
            method = profileEntity.method?.let { DietMethod.getByValue(it) },
            difficulty = profileEntity.difficulty?.let { DietDifficulty.getByValue(it) },
            activityLevel = profileEntity.activityLevel?.let { DietActivityLevel.getByValue(it) },
            specialTypes = profileEntity.specialTypes,
            diseases = profileEntity.diseases,
            hatedFoods = profileEntity.hatedFoods,
            breastFeedingDate = profileEntity.breastFeedingDate,
            pregnancyDate = profileEntity.pregnancyDate,
            pregnancyActive = profileEntity.pregnancyActive,
            breastFeedingActive = profileEntity.breastFeedingActive,
            goal = mapToDomainGoal(
                waterGoal = profileEntity.waterGoal,
                stepGoal = profileEntity.stepGoal,
                weightGoal = profileEntity.weightGoal,
                activityGoal = profileEntity.activityGoal
            ),
            birthDate = DateConvertHelper.convertDateTimeStringToDate(profileEntity.birthDate),
            sex = Sex.valueOf(profileEntity.sex),
            height = profileEntity.height,
            isRamadan = profileEntity.isRamadan,
            progressTracker = ProfileRemoteMapper.mapToDomainProgressTrackers(profileEntity.progressTracker.toMutableList())
        )
    }

    /**
     * Builds a synced entity from the legacy profile pair. Name, phone number and image come from
     * profile, the fasting settings come from profileData, and every other optional field is null;
     * status is fixed to SYNC and id to 0.
     */
    fun fromDomain(
        profileData: LegacyProfileDataModel,
        profile: LegacyProfileModel
    ): ProfileEntity {

        val profileEntity = ProfileEntity(
            id = 0,
            name = profile.name,
            phoneNumber = profile.phoneNumber,
            email = null,
            imageId = profile.imageId,
            status = ObjectStatus.SYNC,
            fastingId = profileData.fastingId,
            fastingHour = profileData.fastingHour,
            fastingStartHour = profileData.fastingStartHour,
            fastingStartMinute = profileData.fastingStartMinute,
            weightGoal = null,
            method = null,
            difficulty = null,
            activityLevel = null,
            specialTypes = null,
            diseases = null,
            hatedFoods = null,
            breastFeedingDate = null,
            pregnancyDate = null,
            pregnancyActive = null,
            breastFeedingActive = null,
            sex = "MALE",
            birthDate = "Sun Jun 06 04:30:00 GMT+04:30 1992",
            isRamadan = false,
            height = 175,
            waterGoal = null,
            stepGoal = null,
            activityGoal = null,
            progressTracker = ArrayList()
        )
        return profileEntity
    }
}
