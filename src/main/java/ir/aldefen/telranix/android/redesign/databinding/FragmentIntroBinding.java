/*
 * Holds the intro screen's bound views: a button, the container, a ViewPager2 with its dot
 * indicator, and a text view. It also keeps the single click listener that
 * FragmentIntroBindingImpl assigns and passes clicks to from both clickable views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

public abstract class FragmentIntroBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton buttonIntro;

    @NonNull
    public final ConstraintLayout introFragmentContainer;

    @NonNull
    public final ViewPager2 introViewPager;

    @NonNull
    public final IndicatorView tabDotsIntro;

    @NonNull
    public final TextView textGoToApp;

    /**
     * There is no setter in this class. FragmentIntroBindingImpl.setListener assigns it, and every
     * click reads it.
     */
    protected View.OnClickListener mListener;

    /**
     * Only stores the views. The implementation passes a local field count of 0 because nothing
     * here is observed.
     */
    public FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatButton buttonIntro, ConstraintLayout introFragmentContainer,
                                   ViewPager2 introViewPager, IndicatorView tabDotsIntro, TextView textGoToApp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonIntro = buttonIntro;
        this.introFragmentContainer = introFragmentContainer;
        this.introViewPager = introViewPager;
        this.tabDotsIntro = tabDotsIntro;
        this.textGoToApp = textGoToApp;
    }
}
