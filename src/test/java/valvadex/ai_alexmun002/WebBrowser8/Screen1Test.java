/*
 * Tests run the Screen1 web browser screen under Robolectric and drive it through its Android
 * views. start launches it from the manifest's launcher intent, and the helpers find the address
 * box, the button row and the web view by their child positions. The navigation tests tap buttons
 * and check the URL the WebView last loaded, following WebViewer's list of pages and its current
 * index. Other tests call Screen1's Scheme procedures directly and through Scheme.apply, covering
 * the form environment, handler lookup, event dispatch and error reporting. One test builds the
 * screen with the REPL flag set.
 */
package valvadex.ai_alexmun002.WebBrowser8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import kawa.lib.misc;
import kawa.standard.Scheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The page the screen shows right after start; Home is expected to reopen it, and Back never
     * goes before it.
     */
    private static final String HOME = "http://www.bing.com";
    /**
     * Positions of the buttons in the row; button(i) reads child i, so these follow the order in
     * which the screen creates its buttons.
     */
    private static final int BUTTON_HOME = 0;
    private static final int BUTTON_BACK = 1;
    private static final int BUTTON_FORWARD = 2;
    private static final int BUTTON_SUBMIT = 3;
    private static final int BUTTON_CLEAR = 4;

    /**
     * Set by start and read by every view helper, so each test that touches the screen calls start
     * first; the symbolAppend test uses only static members.
     */
    private Screen1 screen;

    /** Starts the app as a phone's launcher does, from the manifest's launcher intent. */
    private Screen1 start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest launches another activity, because every helper casts the
        // screen's views by position.
        assertEquals(Screen1.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so Form.onCreate has built
        // the column and run $define before any assertion.
        screen = Robolectric.buildActivity(Screen1.class, intent).setup().get();
        return screen;
    }

    /**
     * The content frame's only child is the vertical LinearLayout that Form passes to
     * setContentView.
     */
    private ViewGroup column() {
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Each component adds its view to its container when it is built, so positions follow build
     * order: address box 0, button row 1, web view 2.
     */
    private EditText address() {
        return (EditText) column().getChildAt(0);
    }

    private Button button(int index) {
        return (Button) ((ViewGroup) column().getChildAt(1)).getChildAt(index);
    }

    private String page() {
        // Robolectric's WebView reports the URL last passed to loadUrl, which is the page
        // WebViewer.show loaded most recently.
        return ((WebView) column().getChildAt(2)).getUrl();
    }

    private void submit(String url) {
        address().setText(url);
        button(BUTTON_SUBMIT).performClick();
    }

    /**
     * string->symbol interns, so this symbol is the same object Screen1 binds and runtime compares
     * with ==.
     */
    private static Symbol symbol(String name) {
        return misc.string$To$Symbol(name);
    }

    private void assertShowsScreen() {
        assertEquals("Web Browser", screen.getTitle().toString());
        assertEquals("Enter web address http://www.google.com", address().getHint().toString());
        String[] texts = {"Home", "<", ">", "Submit", "Clear"};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], button(i).getText().toString());
        }
        assertEquals(HOME, page());
    }

    @Test
    public void startsOnHomePage() {
        start();
        assertShowsScreen();
        // Component.Width maps -2 to MATCH_PARENT and -1 to WRAP_CONTENT, and 80 stays 80 pixels;
        // the Forward button's width is not checked.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, address().getLayoutParams().width);
        assertEquals(80, button(BUTTON_HOME).getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, button(BUTTON_BACK).getLayoutParams().width);
        assertEquals(80, button(BUTTON_SUBMIT).getLayoutParams().width);
        assertEquals(80, button(BUTTON_CLEAR).getLayoutParams().width);
    }

    @Test
    public void submitOpensTypedAddress() {
        start();
        submit("http://example.org/first");
        assertEquals("http://example.org/first", page());
        // Each Submit adds a page after the current one, so the second address replaces the first
        // on screen.
        submit("https://example.net/second?q=1");
        assertEquals("https://example.net/second?q=1", page());
    }

    @Test
    public void clearEmptiesAddressBoxAndKeepsPage() {
        start();
        submit("https://example.net/second?q=1");
        button(BUTTON_CLEAR).performClick();
        assertEquals("", address().getText().toString());
        assertEquals("https://example.net/second?q=1", page());
    }

    @Test
    public void backGoesToEarlierPagesAndStopsAtFirst() {
        start();
        // With only HOME in the history, current is 0, and GoBack's current > 0 check does
        // nothing.
        button(BUTTON_BACK).performClick();
        assertEquals(HOME, page());
        submit("http://a.example/");
        submit("http://b.example/");
        // The history is now HOME, a, b with b current; each Back steps one page earlier, and the
        // third Back stays on HOME at index 0.
        button(BUTTON_BACK).performClick();
        assertEquals("http://a.example/", page());
        button(BUTTON_BACK).performClick();
        assertEquals(HOME, page());
        button(BUTTON_BACK).performClick();
        assertEquals(HOME, page());
    }

    @Test
    public void forwardGoesToLaterPagesAndStopsAtLast() {
        start();
        submit("http://a.example/");
        submit("http://b.example/");
        // At the last page current equals pages.size() - 1, so Forward leaves b shown.
        button(BUTTON_FORWARD).performClick();
        assertEquals("http://b.example/", page());
        button(BUTTON_BACK).performClick();
        button(BUTTON_BACK).performClick();
        // Two Backs reach index 0 (HOME), and Forward then steps to a and then to b, because Back
        // kept the later pages.
        button(BUTTON_FORWARD).performClick();
        assertEquals("http://a.example/", page());
        button(BUTTON_FORWARD).performClick();
        assertEquals("http://b.example/", page());
    }

    @Test
    public void homeOpensHomePageAsNewPage() {
        start();
        submit("http://a.example/");
        submit("http://b.example/");
        button(BUTTON_HOME).performClick();
        assertEquals(HOME, page());
        // Back gives b, so Home added HOME as a new page after b, as GoToUrl does; it did not jump
        // back to the first entry.
        button(BUTTON_BACK).performClick();
        assertEquals("http://b.example/", page());
    }

    @Test
    public void failingHandlerIsReportedInAlertThatEndsTheApp() throws Throwable {
        start();
        // Rebinding WebViewer1 to a string leaves runtime.lookupComponent with no Component under
        // that name. The Home handler's next use of it therefore throws a YailRuntimeError, whose
        // message and Invalid Component type the alert is expected to show.
        screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("WebViewer1"), "no component");
        button(BUTTON_HOME).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invalid Component", shadowOf(alert).getTitle().toString());
        assertEquals("There is no component named WebViewer1", shadowOf(alert).getMessage().toString());
        Button end = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("End Application", end.getText().toString());
        end.performClick();
        // The dialog button's click reaches its listener through a main-looper message, so the
        // looper is idled before checking that finish() ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // A finishing screen is expected to refuse events and report the click as not handled.
        assertFalse(screen.dispatchEvent(screen.Btn_Home, "Btn_Home", "Click", new Object[0]));
    }

    @Test
    public void sendErrorWritesToLog() throws Throwable {
        start();
        // The error is expected in the Android log at ERROR level, which is where
        // RetValManager.sendError writes it.
        screen.send$Mnerror.apply1("no connection");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.ERROR && "no connection".equals(log.msg)));
    }

    @Test
    public void runsInReplLiveMode() {
        // The flag is set only around start, so the screen is built in live mode; the finally
        // resets the static so a failing start cannot leave it on for later tests in the same JVM.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            start();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertShowsScreen();
        submit("http://example.org/first");
        assertEquals("http://example.org/first", page());
        button(BUTTON_HOME).performClick();
        assertEquals(HOME, page());
        button(BUTTON_CLEAR).performClick();
        assertEquals("", address().getText().toString());
    }

    @Test
    public void formProceduresApplyThroughSchemeAndDirectly() throws Throwable {
        start();
        // Scheme.apply spreads the list into arguments, so this is add-to-form-environment called
        // with the symbol and 42.
        Scheme.apply.apply2(screen.add$Mnto$Mnform$Mnenvironment, LList.list2(symbol("answer"), 42));
        assertEquals(Boolean.TRUE, Scheme.apply.apply2(screen.is$Mnbound$Mnin$Mnform$Mnenvironment, LList.list1(symbol("answer"))));
        assertEquals(42, Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list1(symbol("answer"))));
        // A missing name with no default gives #f (Boolean.FALSE); the next call passes "none" as
        // the default and gets it back.
        assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("missing")));
        assertEquals("none", Scheme.apply.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, LList.list2(symbol("missing"), "none")));
        // lookup-handler takes the component name and the event name and is expected to return the
        // very procedure held in the Btn_Home$Click field.
        assertSame(screen.Btn_Home$Click, Scheme.apply.apply2(screen.lookup$Mnhandler, LList.list2("Btn_Home", "Click")));
        // True means the screen handled the Click, both when called directly with four arguments
        // and through Scheme.apply with a four-element list.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Btn_Home, "Btn_Home", "Click", new Object[0]));
        assertEquals(Boolean.TRUE, Scheme.apply.apply2(screen.dispatchEvent, LList.list4(screen.Btn_Home, "Btn_Home", "Click", new Object[0])));
        Scheme.apply.apply2(screen.process$Mnexception, LList.list1(new YailRuntimeError("Not a number", "Bad Value")));
        assertEquals("Not a number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A string where a symbol is needed fails with Kawa's WrongType, both through Scheme.apply
        // and when called directly.
        assertThrows(WrongType.class, () -> Scheme.apply.apply2(screen.is$Mnbound$Mnin$Mnform$Mnenvironment, LList.list1("answer")));
        assertThrows(WrongType.class, () -> screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1("answer"));
    }

    @Test
    public void symbolAppendGivesInternedSymbolAndRejectsNonSymbols() throws Throwable {
        // Appending the names Btn_Home and $Click gives the interned symbol Btn_Home$Click, the
        // same object as the constant.
        assertSame(Screen1.SYM_BTN_HOME_CLICK, Screen1.symbolAppend(new Object[] {symbol("Btn_Home"), symbol("$Click")}));
        // The second part is a string, not a symbol; the failure message names symbol->string, the
        // conversion that rejected it.
        WrongType rejected = assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {symbol("Btn_Home"), "$Click"}));
        assertTrue(rejected.getMessage().contains("symbol->string"));
    }
}
