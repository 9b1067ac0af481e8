/*
 * Turns a ProfileRowValues snapshot into the ordered rows the profile adapter renders, seven or
 * eight of them depending on GLP-1 visibility. Every string goes through the caller's text
 * callback with a string id and an argument list. Numbers inside values are first converted by
 * ProfileValueFormat.digits, but the subscription day count is passed as a raw Long. Missing
 * values become empty strings rather than dropping the row.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import androidx.annotation.StringRes
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.R

/**
 * Builds the profile rows from raw view-state values. [text] resolves a
 * `R.string.*` id with its format arguments to the displayed string.
 */
object ProfileRows {

    /**
     * Insertion order is display order, and each type is added at most once because the adapter
     * matches rows by type.
     */
    fun build(
        values: ProfileRowValues,
        text: (Int, List<Any>) -> String,
    ): List<ProfileRow> = buildList {
        // Wraps varargs into the List the callback expects; subscriptionRow sits outside this
        // scope and builds its own lists.
        fun buildText(
            @StringRes id: Int,
            vararg args: Any,
        ) = text(id, args.toList())

        add(
            ProfileRow(
                type = ProfileRowType.NAME,
                icon = R.drawable.ic_profile_mobile,
                title = values.name.orEmpty(),
                value = ProfileValueFormat.contact(values.phoneNumber, values.email),
            ),
        )

        // Only MALE gets the man icon, so null also shows the female icon, while the value maps
        // null to empty and any non-FEMALE sex to the man text.
        add(
            ProfileRow(
                type = ProfileRowType.GENDER,
                icon = if (values.gender == Sex.MALE) R.drawable.gender_man else R.drawable.ic_profile_gender_female,
                title = buildText(R.string.gender),
                value = when (values.gender) {
                    null -> ""
                    Sex.FEMALE -> buildText(R.string.text_woman)
                    else -> buildText(R.string.text_man)
                },
            ),
        )

        add(
            ProfileRow(
                type = ProfileRowType.BIRTHDAY,
                icon = R.drawable.ic_profile_birthdate,
                title = buildText(R.string.profile_birth_date),
                value = ProfileValueFormat.digits(values.birthday),
            ),
        )

        // A height of 170 becomes profile_height_value with the Persian-digit text of 170 as its
        // argument; null leaves the value empty.
        add(
            ProfileRow(
                type = ProfileRowType.HEIGHT,
                icon = R.drawable.ic_profile_height,
                title = buildText(R.string.height),
                value = values.height?.let { buildText(R.string.profile_height_value, ProfileValueFormat.digits(it)) } ?: "",
            ),
        )

        add(
            ProfileRow(
                type = ProfileRowType.DISEASES,
                icon = R.drawable.ic_profile_disease,
                title = buildText(R.string.profile_disease),
                value = buildText(R.string.items_value, ProfileValueFormat.digits(values.diseaseCount)),
            ),
        )

        add(
            ProfileRow(
                type = ProfileRowType.HATED_FOODS,
                icon = R.drawable.ic_profile_allergy,
                title = buildText(R.string.profile_food_allergy),
                value = buildText(R.string.items_value, ProfileValueFormat.digits(values.hatedFoodCount)),
            ),
        )

        // Title and status are resolved even when the row stays hidden.
        val glp1Row = ProfileRow(
            type = ProfileRowType.GLP1,
            icon = R.drawable.ic_glp1_syringe,
            title = buildText(R.string.glp1_target_title),
            value = values.glp1Status?.let { buildText(it) } ?: "",
        )
        if (values.glp1Visible) {
            add(glp1Row)
        }

        add(subscriptionRow(days = values.subscriptionDays, text))
    }

    /**
     * Value is the expired, unlimited (over 18250 days) or remaining-days
     * text; a non-positive remaining count marks the row as expired.
     */
    private fun subscriptionRow(days: Long?, text: (Int, List<Any>) -> String): ProfileRow {
        // Zero or negative days mean expired, which also makes the row clickable; null is neither.
        val expired = days != null && days <= 0
        return ProfileRow(
            type = ProfileRowType.SUBSCRIPTION,
            icon = R.drawable.ic_profile_subscription,
            title = text(R.string.text_subscribe_status_, emptyList()),
            value = when {
                // Null is checked first, so later branches compare a non-null count: 0 gives the
                // expired text, 20000 the unlimited text, and 30 the remaining-days text with
                // argument 30.
                days == null -> ""
                expired -> text(R.string.subscription_expired_digest, emptyList())
                days > 18250 -> text(R.string.text_unlimited_subscription, emptyList())
                else -> text(R.string.text_remain_sub_day_holder, listOf(days))
            },
            editable = false,
            clickable = expired,
        )
    }
}
