/*
 * Checks the reading screen under Robolectric against a five-row database: paging, the favourites
 * list, the heart toggle, the share buttons, copying, the menu actions and the page animation.
 * open builds and shows the activity for a given intent. shown returns the text of the page in
 * view. Favourite changes are written to the database, so a later open and DbFactory queries see
 * them.
 */
package latest.dhoka.shayari.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.AnimationDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import latest.app.R;

@RunWith(RobolectricTestRunner.class)
public class ReadShayariActivityTest {
    /**
     * The texts of rows one to three in order. THIRD is at zero-based index 2, and SECOND is row
     * _id 2.
     */
    private static final String FIRST = "Jo vaada tha woh toot gaya, jo apna tha woh chhoot gaya.";
    private static final String SECOND = "Hum samjhe the woh saath chalenge, woh raste mein hi mod gaye.";
    private static final String THIRD = "Dil ne jise apna maana, usi ne dil ko khel bana diya.";

    private static ReadShayariActivity open(Intent intent) {
        return Robolectric.buildActivity(ReadShayariActivity.class, intent).setup().get();
    }

    private static String shown(ReadShayariActivity activity) {
        ViewPager pager = activity.findViewById(R.id.pagerview);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // ViewPager lays pages side by side and scrolls itself, so the visible page is the one
            // whose left edge equals scrollX. If none lines up, the result is null.
            if (page.getLeft() == pager.getScrollX()) {
                return ((TextView) page.findViewById(R.id.textShayri)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void readsEveryRowInTheAssetFontAndUpFinishes() {
        ReadShayariActivity activity = open(new Intent());
        // With no YES extra, all five rows of the database become pages, starting at the first.
        assertEquals(5, ((ViewPager) activity.findViewById(R.id.pagerview)).getAdapter().getCount());
        assertEquals(FIRST, shown(activity));
        TextView title = activity.findViewById(R.id.toolbar_title);
        // The toolbar title uses the typeface loaded from this font file.
        assertEquals("QUINCHOSCRIPT_PERSONALUSE.TTF", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
        // Pressing Up finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensAtThePageOfExtraPos() {
        // POS is a zero-based page index, so 2 opens on the third row.
        assertEquals(THIRD, shown(open(new Intent().putExtra("POS", 2))));
    }

    @Test
    public void favouritesOnlyHoldsRowsMarkedY() {
        Context context = RuntimeEnvironment.getApplication();
        // Marks rows 2 and 4 directly in SQL before opening, so the list comes from stored 'Y'
        // values and not from the app's own toggle.
        new DataBaseHelper(context).getWritableDatabase()
                .execSQL("update shayari set favourite = 'Y' where _id in (2, 4)");
        ReadShayariActivity activity = open(new Intent().putExtra("YES", false));
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pagerview)).getAdapter().getCount());
        // Row 2 is the first favourite page shown.
        assertEquals(SECOND, shown(activity));
    }

    /**
     * Presses the heart through the toolbar menu and checks that its icon flips. It returns the
     * icon from before the press, so a caller knows which state the row started in.
     */
    private static int pressHeart(ReadShayariActivity activity) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        MenuItem heart = menu.findItem(R.id.action_fev);
        int before = shadowOf(heart.getIcon()).getCreatedFromResId();
        menu.performIdentifierAction(R.id.action_fev, 0);
        // Outline becomes pressed, and any other starting icon is expected to become the outline.
        assertEquals(before == R.drawable.ic_fev_icon ? R.drawable.ic_fev_pressed_icon : R.drawable.ic_fev_icon,
                shadowOf(heart.getIcon()).getCreatedFromResId());
        return before;
    }

    @Test
    public void favouriteToggleIsWrittenShownAndKept() {
        ReadShayariActivity activity = open(new Intent());
        // The first row starts un-favourited, so this press adds it and it becomes the only
        // favourite.
        assertEquals(R.drawable.ic_fev_icon, pressHeart(activity));
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DbFactory.getFavListShayari(activity).get(0).getId());

        // A fresh activity on the same row already shows the pressed icon, so the flag was
        // reloaded from the database. This press removes it.
        assertEquals(R.drawable.ic_fev_pressed_icon, pressHeart(open(new Intent())));
        assertEquals("Removed from Favourite", ShadowToast.getTextOfLatestToast());
        assertTrue(DbFactory.getFavListShayari(activity).isEmpty());
    }

    @Test
    public void shareButtonsSendThePageToTheirApps() {
        ReadShayariActivity activity = open(new Intent());
        activity.findViewById(R.id.facebookBtn).performClick();
        // With neither app installed, each button only shows a toast and starts nothing.
        assertEquals("Facebook not installed.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.whatsappBtn).performClick();
        assertEquals("Whatsapp not installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        install("com.facebook.lite");
        install("com.whatsapp");
        assertEquals("com.facebook.lite", sent(activity, R.id.facebookBtn).getPackage());
        // Facebook Lite is used while it is the only Facebook app installed. Once
        // com.facebook.katana is installed too, that package is chosen.
        install("com.facebook.katana");
        assertEquals("com.facebook.katana", sent(activity, R.id.facebookBtn).getPackage());
        assertEquals("com.whatsapp", sent(activity, R.id.whatsappBtn).getPackage());
        Intent share = sent(activity, R.id.shareBtn);
        // The generic share sets no package, so the system picks the target. Its text starts with
        // the current page and may carry more after it.
        assertNull(share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(FIRST));
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Clicks the button and requires that it started an ACTION_SEND intent.
     */
    private static Intent sent(ReadShayariActivity activity, int button) {
        activity.findViewById(button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        return intent;
    }

    @Test
    public void copyPutsTheSharedTextOnTheClipboard() {
        ReadShayariActivity activity = open(new Intent());
        // The clipboard must receive exactly the text the share button sends, including anything
        // after the shayari.
        String text = sent(activity, R.id.shareBtn).getStringExtra(Intent.EXTRA_TEXT);
        activity.findViewById(R.id.copyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuSharesAndRatesTheApp() {
        ReadShayariActivity activity = open(new Intent());
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing the app goes through a chooser that wraps a SEND intent whose text carries the
        // app's store id.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=latest.dhoka.shayari.sms"));

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens a market URI built from this package name.
        assertEquals("market://details?id=latest.dhoka.shayari.sms", rate.getDataString());
    }

    @Test
    public void pagesAreScaledFadedAndSizedAndTheHeartAnimates() {
        ReadShayariActivity activity = open(new Intent());
        View container = activity.findViewById(R.id.container);
        View pager = activity.findViewById(R.id.pagerview);
        // The pager is sized to 90% of the container in each dimension, cut to int, so a
        // 1000-pixel container gives 900.
        assertEquals((int) (container.getWidth() * 0.90f), pager.getLayoutParams().width);
        assertEquals((int) (container.getHeight() * 0.90f), pager.getLayoutParams().height);
        AnimationDrawable heart = (AnimationDrawable) activity.findViewById(R.id.heart_chenge).getBackground();
        // The heart background animation is already running once the screen is set up.
        assertTrue(heart.isRunning());

        ReadShayariActivity.ZoomOutPageTransformer transformer = new ReadShayariActivity.ZoomOutPageTransformer(true);
        View page = new View(activity);
        // Each row is position, expected scale and expected alpha. Position 0 is full size, 0.1
        // gives 0.9 and 0.8, and ±0.5 and ±2 both give 0.85 and 0.7, so the values are symmetric
        // and level off there.
        float[][] expected = {{0, 1, 1}, {0.1f, 0.9f, 0.8f}, {-0.5f, 0.85f, 0.7f}, {0.5f, 0.85f, 0.7f}, {-2, 0.85f, 0.7f}, {2, 0.85f, 0.7f}};
        for (float[] row : expected) {
            transformer.transformPage(page, row[0]);
            assertEquals(row[1], page.getScaleX(), 1e-4);
            assertEquals(row[1], page.getScaleY(), 1e-4);
            assertEquals(row[2], page.getAlpha(), 1e-4);
        }
    }
}
