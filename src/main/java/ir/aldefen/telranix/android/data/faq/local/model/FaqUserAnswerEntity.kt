/*
 * Records one answer's seen flag and like status, with an ObjectStatus starting at NEW.
 */
package ir.aldefen.telranix.android.data.faq.local.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

data class FaqUserAnswerEntity(
    val id: String,
    val seen: Boolean,
    val likeStatus: String,
    var status: ObjectStatus = ObjectStatus.NEW
)
