/*
 * Declares the views and the tip-model variable of the AI onboarding tip page, and inflates that
 * layout through the data-binding runtime. The page holds three image cards with their images, a
 * check icon, two camera icons and three texts, which a binding subclass fills from the model.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.domain.food.ai.onboarding.model.TipModel;
import ir.aldefen.telranix.android.redesign.R;

public abstract class ItemAiOnboardingTipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView ivCameraIcon1;
    @NonNull
    public final ImageView ivCameraIcon2;
    @NonNull
    public final MaterialCardView leftCard;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final MaterialCardView rightCard;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final MaterialCardView topCard;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final TextView tvFirstInstruction;
    @NonNull
    public final TextView tvOnboardingTitle;
    @NonNull
    public final TextView tvSecondInstruction;

    /**
     * Current tip, possibly null; the subclass's setModel stores it.
     */
    @Nullable
    protected TipModel mModel;

    /**
     * Implemented by the binding subclass, which stores the tip, marks it dirty and asks for a
     * rebind.
     */
    public abstract void setModel(@Nullable TipModel Model);

    /**
     * The caller passes views in a fixed order that must match this parameter list; each one is
     * only stored, not configured.
     */
    public ItemAiOnboardingTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView checkIcon
        ,ImageView ivCameraIcon1
        ,ImageView ivCameraIcon2
        ,MaterialCardView leftCard
        ,ImageView leftImage
        ,MaterialCardView rightCard
        ,ImageView rightImage
        ,MaterialCardView topCard
        ,ImageView topImage
        ,TextView tvFirstInstruction
        ,TextView tvOnboardingTitle
        ,TextView tvSecondInstruction
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.ivCameraIcon1 = ivCameraIcon1;
        this.ivCameraIcon2 = ivCameraIcon2;
        this.leftCard = leftCard;
        this.leftImage = leftImage;
        this.rightCard = rightCard;
        this.rightImage = rightImage;
        this.topCard = topCard;
        this.topImage = topImage;
        this.tvFirstInstruction = tvFirstInstruction;
        this.tvOnboardingTitle = tvOnboardingTitle;
        this.tvSecondInstruction = tvSecondInstruction;
    }

    public static ItemAiOnboardingTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on. This form inflates with the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAiOnboardingTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_ai_onboarding_tip and lets the runtime create the matching
        // binding for it; the component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ai_onboarding_tip, root, attachToRoot, component);
    }
}
