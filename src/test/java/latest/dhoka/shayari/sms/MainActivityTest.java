/*
 * Drives the start screen and the ad helper through Robolectric. The first test checks which
 * intent each start button sends and the empty-favourites toast. The second test counts shown ads
 * by reading INFO log lines tagged StartApp or AppBrain, which the ad classes write once per ad
 * actually shown.
 */
package latest.dhoka.shayari.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import latest.app.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startScreenOpensAllOrFavouritesOnly() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.read_btn).performClick();
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadShayariActivity.class.getName(), read.getComponent().getClassName());
        assertFalse(read.hasExtra("YES"));

        activity.findViewById(R.id.btnfavourite).performClick();
        // With no favourites, the tap starts nothing and only shows the toast.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No favourite yet.", ShadowToast.getTextOfLatestToast());

        // Toggles the first row to favourite, so the next tap passes the check. Defaulting
        // getBooleanExtra to true makes a missing extra fail the assertion.
        DbFactory.addRemoveFav(activity, DbFactory.getAllListShayari(activity).get(0));
        activity.findViewById(R.id.btnfavourite).performClick();
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("YES", true));
    }

    @Test
    public void adsRotateFromTheStartAndThrottleShowMayBe() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ReadShayariActivity read = Robolectric.buildActivity(ReadShayariActivity.class).setup().get();
        // Six moreApp taps give a fixed rotation: StartApp interstitial, AppBrain interstitial,
        // StartApp video, then AppBrain for every later tap.
        for (int i = 0; i < 6; i++) {
            shadowOf(read).clickMenuItem(R.id.action_moreApp);
        }
        assertEquals(Arrays.asList("StartApp interstitial", "AppBrain interstitial", "StartApp video",
                "AppBrain interstitial", "AppBrain interstitial", "AppBrain interstitial"), adsShown());

        for (int i = 0; i < 6; i++) {
            // These six showMayBe calls show nothing, and the seventh call shows one ad, so the
            // count goes from six to seven.
            AddBord.showMayBe(read);
        }
        assertEquals(6, adsShown().size());
        AddBord.showMayBe(read);
        assertEquals(7, adsShown().size());
    }

    private static List<String> adsShown() {
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only INFO entries with these two tags count. The message names the ad kind, giving
            // entries such as "StartApp video".
            if (item.type == Log.INFO && (item.tag.equals("StartApp") || item.tag.equals("AppBrain"))) {
                shown.add(item.tag + " " + item.msg);
            }
        }
        return shown;
    }
}
