package ir.aldefen.telranix.android.redesign.features.calorienet.model

/*
* QuickFacts item model
* image: id of image resource
* title: id of title string resource
* amount : the amount of fact in [unit]
* unit: id of unit string resource
* hasSubscription: if user is subscriber
* */
data class CalorieNetFoodFactModel(
    val image: Int,
    val title: Int,
    val amount: Number,
    val unit: Int,
    val hasSubscription:Boolean
)
