/*
 * Shows shayari one per page in a ViewPager and lets the user favourite, share or copy the page in
 * view. onCreate reads from the intent which list to load and the starting page, then builds the
 * pager and starts a looping heart animation. The list field and the pager's current index are the
 * shared state: the menu icon, favourite toggle, share and copy all find the current Shayari
 * through them. Page changes refresh the menu and feed the ad counter in AddBord, and the
 * transformer shrinks and fades pages beside the current one.
 */
package latest.dhoka.shayari.sms;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import latest.app.R;

public class ReadShayariActivity extends AppCompatActivity {
    private ViewPagerAdapter mAdapter;
    private PagerContainer mContainer;
    private ViewPager viewPager;
    List<Shayari> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_read);

        // Opening this screen counts as one step toward the next ad.
        AddBord.showMayBe(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolBartext = toolbar.findViewById(R.id.toolbar_title);
        Typeface typeface = Typeface.createFromAsset(getAssets(),
                "QUINCHOSCRIPT_PERSONALUSE.TTF");
        toolBartext.setTypeface(typeface);

        setSupportActionBar(toolbar);

        // Clears the default title so only the custom toolbar text in the asset font is shown.
        setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // POS picks the starting page (default 0), and YES chooses the full list (default) over
        // favourites only; the index refers to whichever list is loaded.
        final int pos = getIntent().getIntExtra("POS", 0);
        boolean isAll = getIntent().getBooleanExtra("YES", true);
        if (isAll) {
            list = DbFactory.getAllListShayari(this);
        } else {
            list = DbFactory.getFavListShayari(this);
        }
        viewPager = findViewById(R.id.pagerview);
        mContainer = findViewById(R.id.container);
        // From here on the pager used is the one held by PagerContainer, replacing the view found
        // by id above.
        viewPager = mContainer.getViewPager();

        mAdapter = new ViewPagerAdapter(this, list);

        viewPager.setPageTransformer(true, new ZoomOutPageTransformer(true));
        viewPager.setAdapter(mAdapter);
        // Set after the adapter so the target page exists.
        viewPager.setCurrentItem(pos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Invalidating makes onPrepareOptionsMenu run again, so the heart icon matches the
                // newly selected page.
                ActivityCompat.invalidateOptionsMenu(ReadShayariActivity.this);
                AddBord.showMayBe(ReadShayariActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Posted so it runs after layout, when the container has real dimensions; a 1080 by 1920
        // container gives a centred pager of 972 by 1728.
        mContainer.post(new Runnable() {
            @Override
            public void run() {
                int width = mContainer.getWidth();
                int height = mContainer.getHeight();

                // You can change this multiplier according to your needs
                int pagerWidth = (int) (width * 0.90f);
                int pagerHeight = (int) (height * 0.90f);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(pagerWidth, pagerHeight, Gravity.CENTER);
                viewPager.setLayoutParams(layoutParams);
            }
        });

        final LinearLayout heartChenge = findViewById(R.id.heart_chenge);
        // Posted so the animated background is set and started once the view is attached; the
        // drawable must be an animation list for the cast to succeed.
        heartChenge.post(new Runnable() {
            @Override
            public void run() {
                heartChenge.setBackgroundResource(R.drawable.heart_chenge);
                // Get the background, which has been compiled to an AnimationDrawable object.
                AnimationDrawable frameAnimation = (AnimationDrawable) heartChenge.getBackground();
                // Start the animation (looped playback by default).
                frameAnimation.start();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fev_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The icon follows the favourite flag of the page in view.
        boolean isFev = list.get(viewPager.getCurrentItem()).isFav();
        final MenuItem item = menu.findItem(R.id.action_fev);
        item.setIcon(isFev ? R.drawable.ic_fev_pressed_icon :
                R.drawable.ic_fev_icon);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_rate) {
            AddBord.onRateApp(this);
            return true;
        } else if (id == R.id.action_share) {
            AddBord.onShareApp(this);
            return true;
        } else if (id == R.id.action_moreApp) {
            // More Apps skips the counter and tries to show an ad at once.
            AddBord.showAdd(this);
            return true;
        } else if (id == R.id.action_fev) {
            // addRemoveFav toggles the flag on this same object and returns the new state, which
            // sets both the icon and the toast.
            boolean isFav = DbFactory.addRemoveFav(ReadShayariActivity.this, list.get(viewPager.getCurrentItem()));
            item.setIcon(isFav ? R.drawable.ic_fev_pressed_icon
                    : R.drawable.ic_fev_icon);
            list.get(viewPager.getCurrentItem()).setFav(isFav);
            Toast.makeText(this, isFav ? "Added to Favourite" : "Removed from Favourite", Toast.LENGTH_LONG).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    static class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_ALPHA = 0.7f;
        /**
         * Static, so each constructor call resets the scale for all transformer instances; true
         * gives 0.85 and false gives 1.
         */
        private static float MIN_SCALE = 1f;

        public ZoomOutPageTransformer(boolean isShow) {
            if (isShow) {
                MIN_SCALE = 0.85f;
            } else {
                MIN_SCALE = 1f;
            }
        }

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeight = view.getHeight();
            // Every page starts at MIN_SCALE with margins derived from it; the middle branch
            // overrides these for pages within one page of the centre.
            float scaleFactor = MIN_SCALE;
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            // Off-screen pages keep the minimum scale and alpha and are shifted inward by the
            // fixed margins.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(MIN_ALPHA);
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                float scaleFact = Math.max(MIN_SCALE, 1 - Math.abs(position));

                float vertMarg = pageHeight * (1 - scaleFact) / 2;
                float horzMarg = pageWidth * (1 - scaleFact) / 2;
                // The shift pulls the page toward the centre: for a 1000 by 1600 page at scale
                // 0.9, the margins are 50 and 80, so a left page moves 10 px right and a right
                // page 10 px left.
                if (position < 0) {
                    view.setTranslationX(horzMarg - vertMarg / 2);
                } else {
                    view.setTranslationX(-horzMarg + vertMarg / 2);
                }
                // Scale the page down (between MIN_SCALE and 1)
                view.setScaleX(scaleFact);
                // Alpha is then mapped linearly from scale: 0.85 gives 0.7, 1 gives 1, and a page
                // at 0.9 gets 0.8.
                view.setScaleY(scaleFact);
                // Fade the page relative to its size.
                view.setAlpha(MIN_ALPHA + (scaleFact - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(MIN_ALPHA);
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }
        }
    }

    /**
     * Dispatches a click by view id; the first button tries two package names in turn, and a
     * missing app gets a toast instead of a share.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.facebookBtn) {
            if (AddBord.checkInstalledApp(this, "com.facebook.katana")) {
                shareText("com.facebook.katana", true);
            } else if (AddBord.checkInstalledApp(this, "com.facebook.lite")) {
                shareText("com.facebook.lite", true);
            } else {
                Toast.makeText(this, "Facebook not installed.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.whatsappBtn) {
            if (AddBord.checkInstalledApp(this, "com.whatsapp")) {
                shareText("com.whatsapp", true);
            } else {
                Toast.makeText(this, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.copyBtn) {
            copyShayriText();
        } else if (id == R.id.shareBtn) {
            // With the flag false the package name is ignored, so Android offers every text/plain
            // receiver.
            shareText(" ", false);
        }
    }

    /**
     * Sends the current page's text followed directly by the app name and a Play Store link; if
     * the target cannot take the intent, the ActivityNotFoundException is dropped.
     */
    private void shareText(String packageName, boolean ifpkgname) {
        Shayari shayari = list.get(viewPager.getCurrentItem());
        String shareBody = shayari.getText();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        if (ifpkgname) {
            sharingIntent.setPackage(packageName);
        }
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getResources().getString(R.string.app_name) + "You can also download it from \"https://play.google.com/store/apps/details?id=" + getApplication().getPackageName() + "\"");
        try {
            startActivity(sharingIntent);
        } catch (ActivityNotFoundException e) {
        }
    }

    /**
     * Puts the same text that shareText sends on the clipboard and confirms with the copy_text
     * string.
     */
    private void copyShayriText() {
        Shayari shayari = list.get(viewPager.getCurrentItem());
        String shareBody = shayari.getText();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", shareBody + getResources().getString(R.string.app_name) + "You can also download it from \"https://play.google.com/store/apps/details?id=" + getApplication().getPackageName() + "\"");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, getResources().getString(R.string.copy_text), Toast.LENGTH_SHORT).show();

    }
}
