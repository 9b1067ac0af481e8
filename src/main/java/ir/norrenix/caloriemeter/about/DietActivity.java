/*
 * Presents a promotional screen for a separate diet app: four full-width images in an
 * UltraViewPager with a page indicator, and a button that opens that app's Play Store page.
 * onCreate sets up the pager, gives it an ImagePagerAdapter, configures the indicator and then
 * calls build, logging a visit event. ImagePagerAdapter pairs each page position with one drawable
 * and uses the inflated layout itself as the page key.
 */
package ir.norrenix.caloriemeter.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.tmall.ultraviewpager.UltraViewPager;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.AnalyticsTracker;
import ir.norrenix.caloriemeter.util.AppUtils;

public class DietActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet);

        AppUtils.applyFont(findViewById(android.R.id.content).getRootView(), AppUtils.loadFont(this, "Yekan.ttf"));
        findViewById(R.id.diet_get_button).setOnClickListener(new GetDietListener(this));
        UltraViewPager ultraViewPager = (UltraViewPager) findViewById(R.id.diet_pager);

        // The value passed is 1.33 times the screen width in pixels, truncated to an int; a 1080
        // px wide screen gives 1436.
        ultraViewPager.c((int) ((int) (getResources().getDisplayMetrics().widthPixels * 1.33)));
        ultraViewPager.a(new ImagePagerAdapter(false));

        ultraViewPager.a(2000);

        ultraViewPager.a(UltraViewPager.c_2.HORIZONTAL);
        ultraViewPager.b(100);

        ultraViewPager.e();

        // The 5 dip size is converted to pixels with the display density, so at density 2.0 it
        // becomes 10 px.
        ultraViewPager.c().a(UltraViewPager.a_2.HORIZONTAL)
                .e(R.drawable.diet_pager_indicator_focused)
                .c(R.drawable.diet_pager_indicator_normal)
                .f((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, this.getResources().getDisplayMetrics()));

        // CENTER combined with BOTTOM centres the indicator horizontally and aligns it to the
        // bottom.
        ultraViewPager.c().d(Gravity.CENTER | Gravity.BOTTOM);
        ultraViewPager.c().build();
        AnalyticsTracker.logEvent("diet_page_events", "diet_visited", DietActivity.class.getSimpleName(), 1);
    }

    public void onGetDietClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=ir.norrenix.diet"));
        // setPackage limits the intent to the Play Store app, so browsers are not offered the
        // link.
        intent.setPackage("com.android.vending");
        startActivity(intent);
        AnalyticsTracker.logEvent("diet_page_events", "diet_download_clicked", DietActivity.class.getSimpleName(), 1);
    }


    public class ImagePagerAdapter extends PagerAdapter {

        ImagePagerAdapter(boolean isMultiScr) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The layout is inflated without a parent and added to the container by hand below.
            RelativeLayout imageLayout = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.item_diet_image_page, null);
            ImageView imageView = (ImageView) imageLayout.findViewById(2131362472);
            // Positions stay within 0 to 3 because getCount returns 4, so every position gets one
            // of the four drawables.
            switch (position) {
                case 0:
                    imageView.setImageResource(R.drawable.diet_page_1);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.diet_page_2);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.diet_page_3);
                    break;
                case 3:
                    imageView.setImageResource(R.drawable.diet_page_4);
                    break;
            }
            container.addView(imageLayout);
            // The returned layout is the page key, which isViewFromObject compares by identity and
            // destroyItem casts back to remove.
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RelativeLayout) object);
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
