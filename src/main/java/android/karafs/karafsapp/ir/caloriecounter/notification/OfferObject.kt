/*
 * Describes one offer as display texts, a header image URL, price strings, a type string and a
 * transaction id. All sixteen fields are nullable vars that default to null, so any subset may be
 * filled; only shopButton is a Boolean.
 */
package android.karafs.karafsapp.ir.caloriecounter.notification

data class OfferObject(
        var sku : String? = null,
        var name : String? = null,
        var priceTitle : String? = null,
        var priceEachMonth : String? = null,
        var headerImageUrl  : String? = null,
        var mainHeader  : String? = null,
        var mainHeaderSubtitle  : String? = null,
        var footerTitle  : String? = null,
        var discountLabel  : String? = null,
        var dismissButton  : String? = null,
        var shopButton : Boolean? = null,
        var footerSubtitle  : String? = null,
        var callToAction  : String? = null,
        var outOfBox  : String? = null,
        var type : String? = null,
        var transactionId: String? = null

        )
