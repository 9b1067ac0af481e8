/*
 * Contract for local disease storage; DiseasesLocalRepository returns null from either method when
 * the operation throws.
 */
package ir.aldefen.telranix.android.data.food.diseases.local

import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain

interface IDiseasesLocalRepository {

    suspend fun getDiseases(): List<DiseaseDomain>?

    suspend fun insertDiseases(diseases: List<DiseaseDomain>): List<Long>?
}
