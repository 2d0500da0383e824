/*
 * Holds one shared ad controller plus several static helpers. firstInit must run first: it builds
 * the StartApp and AppBrain interstitials on the single instance and resets the rotation index.
 * Screens call showMayBe on view events, and after more than six such calls it defers to showAdd.
 * showAdd rotates across AppBrain, StartApp and a StartApp video ad, and resets the counter only
 * when one is actually shown. The other helpers work on their own: sharing and rating the app,
 * checking installed packages, splitting SQL text, and copying or reading streams.
 */
package latest.dhoka.shayari.sms;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.appbrain.AdId;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import latest.app.R;

public class AddBord {
    private static final AddBord instance = new AddBord();
    /**
     * Rotation index shared by all screens; AllAdHere increments it before each ad attempt, and
     * firstInit resets it to 0.
     */
    private static int IndexNumber = 0;
    /**
     * Counts showMayBe calls since the last ad that was actually shown.
     */
    private static int counterNumber = 0;
    private StartAppAd startAppAd = null;
    private StartAppAd videoAd = null;
    private InterstitialBuilder interstitialBuilder = null;
    /**
     * Log tag taken from the SQLiteAssetHelper class name, so the ZIP extraction message is logged
     * under that library's tag.
     */
    private final static String TAG = SQLiteAssetHelper.class.getSimpleName();

    private AddBord() {
    }

    /**
     * Shows the StartApp interstitial if one is loaded and, only when it was shown, requests the
     * next one for a later turn; returns false when init has not run or nothing was shown.
     */
    private boolean startApp() {
        if (startAppAd != null && startAppAd.showAd()) {
            startAppAd.loadAd();
            return true;
        }
        return false;
    }

    /**
     * A package counts as installed when PackageManager can resolve its info; a
     * NameNotFoundException means it is absent.
     */
    public static boolean checkInstalledApp(Activity activity, String pkgname) {
        PackageManager pm = activity.getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(pkgname, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Opens a chooser with a text/plain message naming the app and giving a Play Store link built
     * from the caller's package name; result code 200 returns to the caller, and any failure is
     * silently dropped.
     */
    public static void onShareApp(Activity activity) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT,
                    "Try This " + activity.getString(R.string.app_name));
            i.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey Check out this awesome  " + activity.getString(R.string.app_name) + " app \n" + "Now available on Google play store," +
                            "You can also download it from \"https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\"");
            activity.startActivityForResult(
                    Intent.createChooser(i, "Share via"), 200);
        } catch (Exception e) {
        }
    }

    public static void onRateApp(Activity activity) {
        try {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + activity.getPackageName()));
            activity.startActivity(goToMarket);
        } catch (Exception e) {
        }
    }

    /**
     * Prefers the preloaded builder interstitial and falls back to AppBrain's default interstitial
     * when init has not created one; a null activity yields false.
     */
    private boolean appBrain(Activity activity) {
        if (activity != null) {
            if (interstitialBuilder != null) {
                return interstitialBuilder.show(activity);
            } else {
                return AppBrain.getAds().showInterstitial(activity);
            }
        }
        return false;
    }

    /**
     * Must run before the other ad calls; init does nothing after its first run, so a repeat call
     * only re-runs AppBrain.init and restarts the rotation.
     */
    public static void firstInit(Activity activity) {
        instance.init(activity);
        AppBrain.init(activity);
        IndexNumber = 0;
    }

    private static boolean AllAdHere(Activity activity) {
        if (instance == null) {
            return false;
        }
        // The index is bumped first, so after firstInit the attempts go 1 StartApp, 2 AppBrain, 3
        // video, 4 and 5 AppBrain, 6 AppBrain, then repeat.
        IndexNumber++;
        if (IndexNumber % 6 == 0) {
            return instance.appBrain(activity);
        } else if (IndexNumber % 6 == 1) {
            if (instance.startApp()) {
                return true;
            }
        } else if (IndexNumber % 6 == 3) {
            if (instance.rewardNextVedio()) {
                return true;
            }
        }
        // Reached for remainders 2, 4 and 5, and whenever StartApp or the video failed to show, so
        // AppBrain is the fallback for every slot.
        return instance.appBrain(activity);
    }

    public static void showAdd(Activity activity) {
        // The counter is cleared only when some network displayed an ad; otherwise the next
        // showMayBe tries again.
        if (AllAdHere(activity)) {
            counterNumber = 0;
        }
    }

    public static void showMayBe(Activity activity) {
        // Calls one to six only count; the seventh triggers showAdd, and if nothing shows the
        // counter stays above six, so each following call retries.
        counterNumber++;
        if (counterNumber > 6) {
            showAdd(activity);
        }
    }

    private void init(final Activity activity) {
        // Limits init to one run per process, so ads created for the first activity stay in use.
        if (startAppAd != null) {
            return;
        }
        startAppAd = new StartAppAd(activity);
        startAppAd.loadAd();

        // The done callback preloads again with the activity captured here, so a new interstitial
        // is ready after each one closes.
        interstitialBuilder = InterstitialBuilder.create()
                .setAdId(AdId.DEFAULT)


                .setOnDoneCallback(new Runnable() {
                    @Override
                    public void run() {
                        // preload the next interstitial once this one is done
                        interstitialBuilder.preload(activity);
                    }
                })
                .preload(activity);

        // The video ad is created only when the first init comes from MainActivity; otherwise
        // rewardNextVedio always returns false.
        if (activity instanceof MainActivity) {
            videoAd = new StartAppAd(activity);
            videoAd.loadAd(StartAppAd.AdMode.VIDEO);
        }
    }

    /**
     * Shows the video only when it is ready; if not, starts another load for a later turn and
     * returns false so the caller falls back.
     */
    private boolean rewardNextVedio() {
        if (videoAd != null && videoAd.isReady()) {
            videoAd.showAd();
            return true;
        } else if (videoAd != null) {
            videoAd.loadAd(StartAppAd.AdMode.VIDEO);
        }
        return false;
    }

    /**
     * resolves a string into a list of individual SQL statements
     */
    public static List<String> splitSqlScript(String sqlScriptContent, char delimiter) {
        List<String> result = new ArrayList<String>();
        StringBuilder sbSql = new StringBuilder();
        boolean inLiteral = false;
        char[] content = sqlScriptContent.toCharArray();
        for (int i = 0; i < sqlScriptContent.length(); i++) {
            // Only double quotes toggle literal mode, and the quote characters are kept in the
            // output.
            if (content[i] == '"') {
                inLiteral = !inLiteral;
            }
            // Delimiters inside quotes stay in the statement, and consecutive delimiters add no
            // entry, but a whitespace-only segment becomes an empty string after trim. With ';',
            // a;"x;y"; ;b gives a, "x;y", an empty string and b.
            if (content[i] == delimiter && !inLiteral) {
                if (sbSql.length() > 0) {
                    result.add(sbSql.toString().trim());
                    sbSql = new StringBuilder();
                }
            } else {
                sbSql.append(content[i]);
            }
        }
        // Text after the last delimiter is kept, so a script without a trailing delimiter still
        // yields its last statement.
        if (sbSql.length() > 0) {
            result.add(sbSql.toString().trim());
        }
        return result;
    }

    /**
     * copy the input stream to the output stream, then close both
     */
    public static void writeExtractedFileToDisk(InputStream stream, OutputStream outFile) throws IOException {
        byte[] buffer = new byte[1024];
        int length;
        // Stops when read returns 0 or -1; both streams are closed afterwards, so callers must not
        // reuse them.
        while ((length = stream.read(buffer)) > 0) {
            outFile.write(buffer, 0, length);
        }

        outFile.flush();
        outFile.close();
        stream.close();
    }

    /**
     * position a ZIP stream at its first entry
     *
     * @param stream InputStream associated with ZIP-file
     * @return the ZIP stream positioned at the first entry, or null if there is none
     * @throws IOException
     */
    public static ZipInputStream getFileFromZip(InputStream stream) throws IOException {
        // The returned object is this same ZipInputStream, so reading it yields only the first
        // entry's bytes; a ZIP with no entries gives null.
        ZipInputStream inputStream = new ZipInputStream(stream);
        ZipEntry zEntry = inputStream.getNextEntry();
        if (zEntry != null) {
            Log.w(TAG, "extracting file: '" + zEntry.getName() + "'...");
            return inputStream;
        }
        return null;
    }

    /**
     * Convert content of an InputStream to a string
     *
     * @return the inputstream as String
     */
    public static String convertStreamToString(InputStream stream) {
        Scanner scanner = new Scanner(stream);
        // The \A pattern matches only the start of input, so next() returns the whole stream as
        // one token; an empty stream makes next() throw NoSuchElementException.
        return scanner.useDelimiter("\\A").next();
    }
}
