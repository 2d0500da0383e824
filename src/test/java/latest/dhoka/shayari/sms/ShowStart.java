/*
 * Builds MainActivity and walks its decor view depth first, printing each TextView's class name
 * and text in child order.
 */
package latest.dhoka.shayari.sms;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches MainActivity and prints what the start screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowStart {

    @Test
    public void show() {
        print(Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView());
    }

    /**
     * Recurses only into ViewGroups. A TextView, including buttons that extend it, is printed and
     * not descended, and any other leaf view prints nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
