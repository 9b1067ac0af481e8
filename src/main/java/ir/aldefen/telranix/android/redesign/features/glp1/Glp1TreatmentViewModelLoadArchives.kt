/*
 * Fetches archived GLP-1 courses by running the archived-courses use case with a default request.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1ArchivedCourses

internal suspend fun Glp1TreatmentViewModel.loadArchives() =
    useCases.archivedCourses.run(GetGlp1ArchivedCourses.RequestValue())
