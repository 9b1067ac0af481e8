/*
 * Packs many unrelated single-argument callbacks into one Function1, where the kind number given
 * at construction decides which static function receives the argument and supplies the return
 * value. The targets fall into groups: course-related response mappers in the remote repository,
 * text and event handlers for three exercise list screens, functions that fill a Koin Module with
 * definitions, tracking error loggers, and dashboard and tile mappers. Each branch casts the
 * argument to the type its target expects, so the caller must pair each kind with a matching
 * input.
 */
package app.di.bridge;

import ir.aldefen.telranix.android.data.glp1.remote.Glp1CourseRemoteRepository;
import ir.aldefen.telranix.android.data.glp1.remote.model.ArchivedTreatmentCoursesResponse;
import ir.aldefen.telranix.android.data.glp1.remote.model.CurrentTreatmentCourseResponse;
import ir.aldefen.telranix.android.data.glp1.remote.model.DoseRecordsResponse;
import ir.aldefen.telranix.android.data.glp1.remote.model.Glp1ChartResponse;
import ir.aldefen.telranix.android.data.glp1.remote.model.ReminderScheduleResponse;
import ir.aldefen.telranix.android.data.glp1.remote.model.TreatmentAccessResponse;
import ir.aldefen.telranix.android.data.glp1.remote.model.TreatmentCourseResponse;
import ir.aldefen.telranix.android.data.user.profile.remote.model.CoreUserProfileResponse;
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel;
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog;
import ir.aldefen.telranix.android.redesign.features.challenge.koinmodule.ChallengeKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardFragment2;
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiImageTileAdapter;
import ir.aldefen.telranix.android.redesign.features.exercise.viewpager.AllExerciseFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.viewpager.BookmarkedExerciseFragment;
import ir.aldefen.telranix.android.redesign.features.exercise.viewpager.RecentExerciseFragment;
import ir.aldefen.telranix.android.redesign.features.faq.koinmodule.FaqModuleKt;
import ir.aldefen.telranix.android.redesign.features.invite.koinmodule.InviteModuleKt;
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.AdviceKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.ProfileKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.di.RecipeKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.weight.weightlog.koinmodule.WeightKoinModuleKt;
import ir.aldefen.telranix.android.redesign.helper.TrackingHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/**
 * The raw Function1 type means invoke takes and returns Object, so types are checked only by the
 * casts inside invoke.
 */
public final class ApiResponseMapper implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     * Values 0 to 28 pick a listed case, and any other value, negatives included, goes to the tile
     * mapper.
     */
    public final int kind;

    public ApiResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched input fails with ClassCastException at the cast before the target runs. For
        // example, a String passed with kind 0 fails this way. A null argument passes every cast
        // and reaches the target as null.
        switch (this.kind) {
            // Kinds 0 to 9 send course-related remote responses through the repository's static
            // mappers. Kind 1 is the only one with no cast, and kind 6 accepts a List of any
            // element type.
            case 0:
                return Glp1CourseRemoteRepository.mapDoseRecords((DoseRecordsResponse) obj);
            case 1:
                return Glp1CourseRemoteRepository.mapUntypedResponse(obj);
            case 2:
                return Glp1CourseRemoteRepository.mapTreatmentAccess((TreatmentAccessResponse) obj);
            case 3:
                return Glp1CourseRemoteRepository.mapReminderSchedule((ReminderScheduleResponse) obj);
            case 4:
                return Glp1CourseRemoteRepository.mapTreatmentCourse((TreatmentCourseResponse) obj);
            case 5:
                return Glp1CourseRemoteRepository.mapChart((Glp1ChartResponse) obj);
            case 6:
                return Glp1CourseRemoteRepository.mapList((List) obj);
            case 7:
                return Glp1CourseRemoteRepository.mapUserProfile((CoreUserProfileResponse) obj);
            case 8:
                return Glp1CourseRemoteRepository.mapArchivedCourses((ArchivedTreatmentCoursesResponse) obj);
            case 9:
                return Glp1CourseRemoteRepository.mapCurrentCourse((CurrentTreatmentCourseResponse) obj);
            // Kinds 10 to 17 serve the all, bookmarked and recent exercise screens. A String goes
            // to handleText, and a Unit signal goes to the first or second event handler. The
            // bookmarked screen has no text branch.
            case 10:
                return AllExerciseFragment.handleText((String) obj);
            case 11:
                return AllExerciseFragment.handleFirstEvent((Unit) obj);
            case 12:
                return AllExerciseFragment.handleSecondEvent((Unit) obj);
            case 13:
                return BookmarkedExerciseFragment.handleFirstEvent((Unit) obj);
            case 14:
                return BookmarkedExerciseFragment.handleSecondEvent((Unit) obj);
            case 15:
                return RecentExerciseFragment.handleText((String) obj);
            case 16:
                return RecentExerciseFragment.handleFirstEvent((Unit) obj);
            case 17:
                return RecentExerciseFragment.handleSecondEvent((Unit) obj);
            // Kinds 18 to 21 and 26 to 28 each receive a Koin Module and return whatever their
            // define function returns. This lets one class serve the module setup of seven
            // features.
            case 18:
                return InviteModuleKt.defineInviteModule((Module) obj);
            case 19:
                return WeightKoinModuleKt.defineWeightModule((Module) obj);
            case 20:
                return ChallengeKoinModuleKt.defineChallengeModule((Module) obj);
            case 21:
                return FaqModuleKt.defineFaqModule((Module) obj);
            // Kinds 22 and 23 both take a Throwable but reach different TrackingHelper companion
            // methods, so swapping the numbers changes which logger receives the error.
            case 22:
                return TrackingHelper.Companion.logTrackingError((Throwable) obj);
            case 23:
                return TrackingHelper.Companion.logTrackingFailure((Throwable) obj);
            // Kinds 24 and 25 pass dashboard data, either a weight log or a profile model, to
            // DashboardFragment2 and return what it computes.
            case 24:
                return DashboardFragment2.mapWeightLog((WeightLog) obj);
            case 25:
                return DashboardFragment2.mapProfile((ProfileModel) obj);
            case 26:
                return AdviceKoinModuleKt.defineAdviceModule((Module) obj);
            case 27:
                return ProfileKoinModuleKt.defineProfileModule((Module) obj);
            case 28:
                return RecipeKoinModuleKt.defineRecipeModule((Module) obj);
            // An unexpected kind is not rejected here. It is treated as a tile-list request and
            // throws ClassCastException if the argument is not a List.
            default:
                return AiImageTileAdapter.mapTiles((List) obj);
        }
    }
}
