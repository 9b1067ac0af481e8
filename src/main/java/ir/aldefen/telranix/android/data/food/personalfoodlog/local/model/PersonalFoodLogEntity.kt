/*
 * Holds one personal food log record for local storage as mutable fields that all have defaults,
 * so it can be created empty and filled in later; the local mapper in this package converts it to
 * and from the domain model.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.local.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

class PersonalFoodLogEntity(
    var id: String = "",

    var foodUnitId: String? = null,
    var logUpdatedAt: Long? = null,// long

    var logStatus: ObjectStatus = ObjectStatus.NEW,

    var logCreatedAt: Long? = null,// long


    var size: Float? = null,

    var meal: String? = null,

    var logIsDeleted: Boolean = false, // bool

    var personalFoodId: String? = null


) {
    /**
     * The no-argument constructor repeats the primary defaults; logStatus is not passed, so it
     * stays ObjectStatus.NEW.
     */
    constructor() : this(
        id = "",

        foodUnitId = null,
        logUpdatedAt = null,// long
        logCreatedAt = null,// long

        size = null,

        meal = null,

        logIsDeleted = false, // bool

        personalFoodId = null

    )
}
