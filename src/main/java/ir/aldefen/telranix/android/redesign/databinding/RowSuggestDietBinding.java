/*
 * Base type for the diet-suggestion row. It holds direct references to its seven views (two
 * images, a title and description container, and four text views) and declares no bindable
 * variables. The implementation's constructor supplies each view from the slot array that
 * mapBindings builds, so callers reach the views through these final fields instead of looking
 * them up by id.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowSuggestDietBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgRowArrow;
    @NonNull
    public final android.widget.ImageView imgRowContent;
    @NonNull
    public final android.widget.LinearLayout linearTitleDescription;
    @NonNull
    public final android.widget.TextView tvRowAdviceContent;
    @NonNull
    public final android.widget.TextView tvRowArrowText;
    @NonNull
    public final android.widget.TextView tvRowDivider;
    @NonNull
    public final android.widget.TextView tvRowTitle;

    /**
     * Each view is stored once in a final field. The base constructor receives a local field count
     * of 0, so no observable fields are tracked.
     */
    public RowSuggestDietBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 android.widget.ImageView imgRowArrow, android.widget.ImageView imgRowContent,
                                 android.widget.LinearLayout linearTitleDescription, android.widget.TextView tvRowAdviceContent,
                                 android.widget.TextView tvRowArrowText, android.widget.TextView tvRowDivider,
                                 android.widget.TextView tvRowTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRowArrow = imgRowArrow;
        this.imgRowContent = imgRowContent;
        this.linearTitleDescription = linearTitleDescription;
        this.tvRowAdviceContent = tvRowAdviceContent;
        this.tvRowArrowText = tvRowArrowText;
        this.tvRowDivider = tvRowDivider;
        this.tvRowTitle = tvRowTitle;
    }
}
