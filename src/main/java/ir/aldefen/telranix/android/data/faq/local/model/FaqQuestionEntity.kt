/*
 * Stores one question's view count and like status by question id, with an ObjectStatus starting
 * at NEW.
 */
package ir.aldefen.telranix.android.data.faq.local.model

import ir.aldefen.telranix.android.domain.common.ObjectStatus

class FaqQuestionEntity(
    var questionId: String = "",
    var views: Int = 0,
    var likeStatus: String = "",
    var status: ObjectStatus = ObjectStatus.NEW
)
