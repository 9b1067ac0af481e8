/*
 * Binds one shop package card: discount and original price, upgrade styling, remaining promotion
 * days, promotion image and click reporting. baseViewInitialization picks a Bazaar direct-pay
 * layout or a normal layout by the payment type. The normal branch puts back the text looks,
 * total-price layout params and background captured at construction, because a recycled view may
 * still carry Bazaar styling. The holder class passed in decides whether the price texts follow
 * the upgrade activated state. Clicks send the bound package to the shared listener, tagged with
 * this class's name.
 */
package ir.aldefen.telranix.android.redesign.features.shop.adapter.holder

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.ShopPackageType
import ir.aldefen.telranix.android.domain.shop.subscription.PaymentType
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralClickListener
import ir.aldefen.telranix.android.redesign.helper.DateHelper
import ir.aldefen.telranix.android.redesign.util.addWhiteSpace
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.hide
import ir.aldefen.telranix.android.redesign.util.isNotNullAndEmpty
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.util.show
import java.text.DecimalFormat
import java.text.NumberFormat

abstract class ShopBaseViewHolder(private val listener: GeneralClickListener, view: View) :
    RecyclerView.ViewHolder(view) {
    private val groupUpgradeBackground: Group = view.findViewById(R.id.groupUpgradeBackground)
    private val tvDiscount: TextView = view.findViewById(R.id.tvDiscount)
    private val tvCardTitle: TextView = view.findViewById(R.id.tvCardTitle)
    private val tvProfit: TextView = view.findViewById(R.id.tvProfit)
    private val tvRemainingTime: TextView = view.findViewById(R.id.tvRemainingTime)
    private val tvMainPrice: TextView = view.findViewById(R.id.tvMainPrice)
    private val tvTotalPrice: TextView = view.findViewById(R.id.tvTotalPrice)
    private val tvMonthlyPrice: TextView = view.findViewById(R.id.tvMonthlyPrice)
    private val tvPriceDivider: TextView = view.findViewById(R.id.tvPriceDivider)
    private val divider: View = view.findViewById(R.id.divider)
    private val dividerDash: View = view.findViewById(R.id.dividerDash)
    private val imgPromotion: ImageView = view.findViewById(R.id.imgPromotion)
    private val imgAutoRenewal: ImageView = view.findViewById(R.id.imgAutoRenewal)
    /**
     * Groups thousands with no decimals, e.g. 1250000 formats as 1,250,000 using the default
     * locale's grouping separator.
     */
    private val formatter: NumberFormat = DecimalFormat("#,###")
    /**
     * Glide request manager tied to this view, used for promotion image loads.
     */
    private val manager: RequestManager = Glide.with(view)
    /**
     * The inflated look of what the Bazaar branch restyles, put back on a normal card bound to a
     * reused view.
     */
    private val normalTextLooks = listOf(tvCardTitle, tvProfit, tvTotalPrice).associateWith {
        // Captured once at construction, so these declarations must stay below the TextView fields
        // they read.
        Triple(it.textSize, it.typeface, it.textColors)
    }
    /**
     * A copy, because the Bazaar branch edits the live params in place and would otherwise change
     * this saved state too.
     */
    private val normalTotalPriceParams =
        ConstraintLayout.LayoutParams(tvTotalPrice.layoutParams as ConstraintLayout.LayoutParams)
    /**
     * The item view's inflated background, which a normal bind puts back on the root view.
     */
    private val normalBackground = view.background

    /**
     * Title, profit and remaining time always follow the flag; the three price texts follow it
     * only for ShopSubscribeViewHolder.
     */
    private fun changeItemTextColor(ob: Boolean, holder: Class<out RecyclerView.ViewHolder>) {
        if (holder == ShopSubscribeViewHolder::class.java) {
            tvMainPrice.isActivated = ob
            tvTotalPrice.isActivated = ob
            tvMonthlyPrice.isActivated = ob
        }
        tvCardTitle.isActivated = ob
        tvProfit.isActivated = ob
        tvRemainingTime.isActivated = ob
    }

    fun baseViewInitialization(data: PackageDataModel, holder: Class<out RecyclerView.ViewHolder>) {
        val context = itemView.context
        // discount
        val discount = data.priceInfo.totalPercentageDiscount
        // With no discount, the original price is removed and the discount label is hidden.
        if (discount > 0) {
            tvDiscount.show()
            tvMainPrice.show()
            tvMainPrice.text =
                context.getString(R.string.toman_placeholder, formatter.format(data.priceInfo.nonDiscountPrice))
            // The label is the formatted discount text plus added whitespace, followed by the
            // promotion name.
            tvDiscount.text = context.getString(
                R.string.text_discount_holder,
                discount
            ).addWhiteSpace() + data.theme.promotionName
        } else {
            tvMainPrice.gone()
            tvDiscount.hide()
        }
        // upgrade package
        if (data.shopPackageSubscriptionType == ShopPackageType.UPGRADE.value) {// upgrade item
            // Upgrade cards get the activated text state, the upgrade background and the stroked
            // discount background.
            changeItemTextColor(true, holder)
            groupUpgradeBackground.show()
            tvDiscount.setBackgroundResource(R.drawable.background_green_with_stroke_radius24)
        } else {// normal item
            changeItemTextColor(false, holder)
            groupUpgradeBackground.gone()
            tvDiscount.setBackgroundResource(R.drawable.background_green_radius24)
        }
        // bazaar item
        if (data.priceInfo.paymentType == PaymentType.BAZAAR_DIRECT_PAY.value) {
            // The Bazaar check runs after the upgrade step, so it overrides the upgrade background
            // shown just above.
            imgAutoRenewal.show() // show auto renew icon
            dividerDash.show() // show dash divider
            //hide other parts
            tvMainPrice.gone()
            tvMonthlyPrice.gone()
            tvPriceDivider.gone()
            divider.gone()
            // Bazaar cards never show the upgrade background, even when the package is an upgrade.
            groupUpgradeBackground.gone()
            // main content
            tvCardTitle.text = data.theme.planName + "-" + context.getString(
                R.string.toman_placeholder,
                formatter.format(data.priceInfo.price)
            )
            // An empty subtitle falls back to the auto-renewal text.
            tvProfit.text = data.theme.subTitle.ifEmpty {
                context.getString(R.string.auto_renewal)
            }
            tvTotalPrice.text = context.getString(R.string.auto_renewal_hint)
            // style
            TextViewCompat.setTextAppearance(tvCardTitle, R.style.TextStyleReg16SecLabel)
            TextViewCompat.setTextAppearance(tvProfit, R.style.TextStyleBold14PriLabel)
            TextViewCompat.setTextAppearance(tvTotalPrice, R.style.TextStyleBold12PriLabel)
            tvTotalPrice.layoutParams = (tvTotalPrice.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                // Margins here are raw pixel values, not dp.
                setMargins(24, 24, 24, 24)
            }
            // This background stays on the reused view until a normal bind puts normalBackground
            // back.
            itemView.rootView.setBackgroundResource(R.drawable.background_light_green_bg_with_stroke_radius24)
        } else { // normal item
            imgAutoRenewal.gone()
            dividerDash.gone()
            // undo what the Bazaar branch did to a reused view
            tvMonthlyPrice.show()
            // tvMainPrice is not restored here, because the discount step above already set its
            // visibility for this bind.
            tvPriceDivider.show()
            divider.show()
            normalTextLooks.forEach { (tv, look) ->
                val (size, typeface, colors) = look
                // textSize reports pixels, so applying it back in pixels keeps the inflated size
                // without rescaling.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                tv.typeface = typeface
                tv.setTextColor(colors)
            }
            // A fresh copy is used each time, so the saved params are never handed to the view and
            // edited by a later Bazaar bind.
            tvTotalPrice.layoutParams = ConstraintLayout.LayoutParams(normalTotalPriceParams)
            itemView.rootView.background = normalBackground
            tvCardTitle.text = data.theme.planName
            tvTotalPrice.text =
                context.getString(R.string.toman_placeholder, formatter.format(data.priceInfo.price))
            tvMonthlyPrice.text =
                context.getString(
                    R.string.toman_monthly_placeholder,
                    formatter.format(data.priceInfo.monthlyPrice)
                )
            // An empty subtitle falls back to the zero-profit text.
            tvProfit.text = data.theme.subTitle.ifEmpty {
                context.getString(R.string.text_zero_profit)
            }
        }
        // remaining time
        val remainDay = DateHelper.getRemainDay(data.priceInfo.promotionExpirationDate)
        // When the day count is not above zero, the text is set to null, which clears any text
        // left from an earlier bind.
        tvRemainingTime.text = if (remainDay > 0) {
            context.getString(R.string.remain_day_holder, remainDay)
        } else null
        // promotion image
        if (data.theme.promotionImage.isNotNullAndEmpty()) {
            manager.load(data.theme.promotionImage)
                .into(imgPromotion)
            imgPromotion.show()
        } else
            imgPromotion.gone()
        // listener
        itemView.setOnSingleClickListener {
            // The listener is replaced on every bind, so a click reports the package of the
            // current bind.
            listener.onItemHolderClicked(ShopBaseViewHolder::class.java.name,data)
        }
    }

}
