/*
 * Starts the manifest's launcher activity under Robolectric and prints its class name and title.
 * It then prints its view tree, one line per view, indented two spaces per level, with each view's
 * width and its page, text or hint.
 */
package valvadex.ai_alexmun002.WebBrowser8;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: takes the launcher activity from the manifest, starts it as a phone's
 * launcher would, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is read from the manifest at run time, so this prints whichever activity the
        // launcher intent names.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println(launcher.getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "");
    }

    private static void print(View view, String indent) {
        int width = view.getLayoutParams().width;
        // MATCH_PARENT prints as fill and WRAP_CONTENT as automatic; any other width, such as 80,
        // prints as its number.
        String line = indent + view.getClass().getSimpleName() + " width=" + (width == ViewGroup.LayoutParams.MATCH_PARENT ? "fill" : width == ViewGroup.LayoutParams.WRAP_CONTENT ? "automatic" : width);
        if (view instanceof WebView) {
            line += " page=" + ((WebView) view).getUrl();
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // EditText is also a TextView, so an empty address box prints its hint instead of its
            // text.
            line += text.length() > 0 ? " text=\"" + text.getText() + "\"" : " hint=\"" + text.getHint() + "\"";
        }
        System.out.println(line);
        // WebView is itself a ViewGroup, so it is left out here to keep its internal children from
        // being printed.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
