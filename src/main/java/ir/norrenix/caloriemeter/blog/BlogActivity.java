/*
 * Shows blog posts in a tabbed ViewPager that is filled asynchronously. onCreate redirects
 * logged-out users to registration, binds views, starts BlogLoader with this activity as its
 * BlogListener, and parses an optional category slug from a deep link. When onBlogsLoaded fires,
 * it builds the pager and chooses the starting page. It picks the post whose slug matches
 * categorySlug, or else the last page. dataUri also changes back behaviour to open MainActivity.
 */
package ir.norrenix.caloriemeter.blog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.blog.adapter.BlogPagerAdapter;
import ir.norrenix.caloriemeter.blog.network.BlogCategory;
import ir.norrenix.caloriemeter.blog.network.BlogListener;
import ir.norrenix.caloriemeter.blog.network.BlogLoader;
import ir.norrenix.caloriemeter.blog.network.BlogPost;
import ir.norrenix.caloriemeter.registration.RegistrationActivity;
import ir.norrenix.caloriemeter.util.AppUtils;

import java.util.ArrayList;

public class BlogActivity extends AppCompatActivity implements BlogListener {
    ViewPager viewPager;
    TabLayout tabLayout;
    SwipeRefreshLayout swipeRefresh;
    BlogLoader blogLoader;
    /**
     * Defaults to 0 and is only changed when a post slug matches categorySlug.
     */
    int selectedIndex;
    String categorySlug;
    Uri dataUri;
    boolean showOldestFirst = false;
    ArrayList<BlogCategory> blogCategories = new ArrayList<>();
    ArrayList<BlogPost> blogPosts = new ArrayList<>();

    @Override
    public void onBlogsLoaded(ArrayList<BlogCategory> blogCategories, ArrayList<BlogPost> blogPosts) {
        populatePager(blogCategories, blogPosts);
        if (categorySlug != null) {
            // The loop does not break, so the last match wins: slugs [a, b, a] with categorySlug
            // "a" give selectedIndex 2.
            for (int i = 0; i < blogPosts.size(); i++) {
                if (blogPosts.get(i).getSlug().equals(categorySlug)) {
                    selectedIndex = i;
                }
            }
        }

        // With no slug and newest-first order, the last page is shown; five posts select page 4.
        if (!showOldestFirst && categorySlug == null) {
            viewPager.d(blogPosts.size() - 1);
        } else {
            viewPager.d(selectedIndex);
        }
        swipeRefresh.a(false);
        AppUtils.applyFont(findViewById(R.id.blog_toolbar_title), AppUtils.loadFont(this, "Yekan.ttf"));
    }

    public void populatePager(ArrayList<BlogCategory> blogCategories, ArrayList<BlogPost> blogPosts) {
        tabLayout.a(viewPager);
        // A new adapter is created on each call, built over the lists passed in rather than the
        // activity's fields.
        viewPager.a(new BlogPagerAdapter(getSupportFragmentManager(), blogCategories, blogPosts));
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.blog_progress_bar);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (dataUri != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        if (!AppUtils.isLoggedIn(this)) {
            startActivity(new Intent(this, RegistrationActivity.class));
            finish();
            return;
        }
        // initViews must run before the loader starts, because onBlogsLoaded uses viewPager,
        // tabLayout and swipeRefresh.
        initViews();
        blogLoader = new BlogLoader(this, this);
        blogLoader.fetchBlogs(this);
        AppUtils.applyFont(findViewById(R.id.blog_toolbar_title), AppUtils.loadFont(this, "Yekan.ttf"));

        dataUri = getIntent().getData();
        // categorySlug is set after fetchBlogs has been called, so it only affects selection if
        // the results arrive after onCreate returns.
        if (dataUri != null) {
            String dataStr = dataUri.toString();
            // Deep link into a category: the slug follows the category path
            if (dataStr.contains("category")) {
                // A data string ending in ".../com/blog/category/diet" splits into two parts and
                // gives the slug "diet". Without that marker only one part exists and categorySlug
                // stays null.
                String[] parts = dataStr.split("com/blog/category/");
                if (parts.length > 1) {
                    categorySlug = parts[1];
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        // The home button bypasses the overridden onBackPressed, so the MainActivity redirect is
        // not applied.
        super.onBackPressed();
        return true;
    }

    public void initViews() {
        viewPager = (ViewPager) findViewById(2131361916);
        tabLayout = (TabLayout) findViewById(2131361914);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.blog_swipe_refresh);
        swipeRefresh.a(new BlogRefreshListener(this));
        setSupportActionBar((Toolbar) findViewById(2131361915));
        getSupportActionBar().c(true);
    }
}
