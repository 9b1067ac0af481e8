/*
 * Holds the GLP-1 treatment use cases in one object, which the view model extensions in this
 * package reach through useCases. The read cases cover the current course, a single course, the
 * chart, dose records, archived courses and the reminder. The write cases cover recording, editing
 * and deleting doses, changing the current dose and start date, updating the reminder, and
 * pausing, resuming or ending the course.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.glp1.usecase.ChangeGlp1CurrentDose
import ir.aldefen.telranix.android.domain.glp1.usecase.ChangeGlp1StartDate
import ir.aldefen.telranix.android.domain.glp1.usecase.DeleteGlp1DoseRecord
import ir.aldefen.telranix.android.domain.glp1.usecase.EditGlp1DoseRecord
import ir.aldefen.telranix.android.domain.glp1.usecase.EndGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1ArchivedCourses
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Chart
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1DoseRecords
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Reminder
import ir.aldefen.telranix.android.domain.glp1.usecase.PauseGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.RecordGlp1Dose
import ir.aldefen.telranix.android.domain.glp1.usecase.ResumeGlp1Course
import ir.aldefen.telranix.android.domain.glp1.usecase.SyncGlp1Reminder
import ir.aldefen.telranix.android.domain.glp1.usecase.UpdateGlp1Reminder

/**
 * Every property except syncReminder is public; syncReminder is private, so the view model cannot
 * reach it through this holder.
 */
class Glp1TreatmentUseCases(
    val currentCourse: GetGlp1CurrentCourse,
    val course: GetGlp1Course,
    val chart: GetGlp1Chart,
    val doseRecords: GetGlp1DoseRecords,
    val archivedCourses: GetGlp1ArchivedCourses,
    val reminder: GetGlp1Reminder,
    val recordDose: RecordGlp1Dose,
    val editDoseRecord: EditGlp1DoseRecord,
    val deleteDoseRecord: DeleteGlp1DoseRecord,
    val changeCurrentDose: ChangeGlp1CurrentDose,
    val changeStartDate: ChangeGlp1StartDate,
    val updateReminder: UpdateGlp1Reminder,
    val pause: PauseGlp1Course,
    val resume: ResumeGlp1Course,
    val end: EndGlp1Course,
    private val syncReminder: SyncGlp1Reminder,
)
