// Stand-in for SpringDotsIndicator (dots-indicator library code, not served in this form): a plain view that
// draws one dot for each page of the attached ViewPager2 and fills the current one.
package ir.aldefen.telranix.android.redesign.util.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

public class SpringDotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 pager;
    private int dotWidth = 24;

    public SpringDotsIndicator(Context context) {
        this(context, null);
    }

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setViewPager2(ViewPager2 viewPager) {
        pager = viewPager;
        // Only a finished page selection redraws the dots here, while the library's indicator
        // follows the scroll offset and springs the selected dot between pages.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    public int getDotWidth() {
        return dotWidth;
    }

    public void setDotWidth(int width) {
        dotWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pager == null || pager.getAdapter() == null) return;
        int count = pager.getAdapter().getItemCount();
        float h = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setAlpha(i == pager.getCurrentItem() ? 255 : 90);
            float left = i * (dotWidth + h);
            canvas.drawRoundRect(left, h / 2f, left + dotWidth, h * 1.5f, h / 2f, h / 2f, paint);
        }
    }
}
