/*
 * Registers with Koin how to build the target screen's view model. Its steps, weight, water, diet,
 * profile, exercise and GLP-1 use cases are all resolved from definitions registered elsewhere.
 * The module must be loaded alongside those definitions, or resolution fails when the view model
 * is first requested.
 */
package ir.aldefen.telranix.android.redesign.features.target

import ir.aldefen.telranix.android.domain.diet.usecase.UseCaseGetActiveDietFromLocal
import ir.aldefen.telranix.android.domain.exercise.GetAllExerciseLogsWithDataByDate
import ir.aldefen.telranix.android.domain.glp1.IsGlp1Enabled
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1Dashboard
import ir.aldefen.telranix.android.domain.glp1.usecase.ResumeGlp1Course
import ir.aldefen.telranix.android.domain.step.steplog.usecase.GetStepLogByDate
import ir.aldefen.telranix.android.domain.user.profile.usecase.GetUserProfile
import ir.aldefen.telranix.android.domain.water.waterlog.usecase.GetWaterLogByDate
import ir.aldefen.telranix.android.domain.weight.weightlog.usecase.GetLastWeightLog
import ir.aldefen.telranix.android.redesign.features.target.viewmodel.TargetViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal val targetKoinModule: Module = module {
  // The viewModel definition ties each instance to its owner's ViewModelStore instead of sharing
  // one app-wide.
  viewModel {
    // Arguments are positional, so this order must track the TargetViewModel constructor. Each get
    // names its type explicitly to pick the matching definition.
    TargetViewModel(
      get<GetStepLogByDate>(),
      get<GetLastWeightLog>(),
      get<GetWaterLogByDate>(),
      get<UseCaseGetActiveDietFromLocal>(),
      get<GetUserProfile>(),
      get<GetAllExerciseLogsWithDataByDate>(),
      get<GetGlp1Dashboard>(),
      get<GetGlp1CurrentCourse>(),
      get<ResumeGlp1Course>(),
      get<IsGlp1Enabled>(),
      get<GetGlp1CourseEntry>()
    )
  }
}
