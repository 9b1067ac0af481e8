/*
 * Shows a swipeable series of intro slides with page dots, a next button and a skip button, then
 * hands off to registration. onCreate connects the pager to IntroPagerAdapter and the tab
 * indicator, and attaches listener objects that each receive this activity. finishIntro records in
 * AppPrefs that the intro was seen, starts RegistrationActivity and finishes this screen.
 */
package ir.norrenix.caloriemeter.intro;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.aldefen.socialnetwork.R;
import ir.norrenix.caloriemeter.registration.RegistrationActivity;
import ir.norrenix.caloriemeter.util.AppPrefs;
import ir.norrenix.caloriemeter.util.AppUtils;

public class IntroActivity extends AppCompatActivity {
    /**
     * There is one entry per slide, and its length sets pageCount, so adding a slide means adding
     * a drawable here.
     */
    private int[] pageImages = {
            R.drawable.intro_slide_1, R.drawable.intro_slide_1, R.drawable.intro_slide_1
    };
    ViewPager viewPager;
    private TabLayout tabLayout;
    AppCompatButton nextButton;
    /**
     * currentPage starts at 0 by field default, and pageCount becomes 3 once onCreate runs.
     */
    int currentPage, pageCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        nextButton = findViewById(R.id.nextButton);
        setButtonState(nextButton, true);

        final IntroPagerAdapter adapter = new IntroPagerAdapter(this, pageImages);
        viewPager.setAdapter(adapter);
        viewPager.e(3);
        tabLayout.setupWithViewPager(viewPager);

        // pageCount is taken from the same array that the adapter was given, so the two always
        // agree.
        pageCount = pageImages.length;

        nextButton.setOnClickListener(new NextClickListener(this));

        viewPager.a(new PageChangeListener(this));

        findViewById(R.id.skipButton).setOnClickListener(new SkipClickListener(this));

        // Set custom font for views
        Typeface tfYekan = AppUtils.loadTypeface(this, "Yekan.ttf");
        // applyFont receives the window's root view, not only one child layout.
        View rootView = findViewById(android.R.id.content).getRootView();
        AppUtils.applyFont(rootView, tfYekan);
    }

    /**
     * Both flags are set together, so the button's activated look and its clickability always
     * match.
     */
    void setButtonState(View v, boolean state) {
        v.setActivated(state);
        v.setEnabled(state);
    }

    /**
     * The seen flag is written before registration starts, and finish removes this screen from the
     * back stack.
     */
    void finishIntro() {
        // mark intro is seen
        new AppPrefs(this).setIntroSeen(true);
        startActivity(new Intent(getBaseContext(), RegistrationActivity.class));
        finish();
    }

}
