/*
 * Drives the Settings, ContactUS and AboutUs screens under Robolectric, each opened by clicking a
 * control on the MainActivity that setUp launches after starting the ApiServer. The open helper
 * builds each screen from the intent the click actually started, so the screen gets the same
 * extras the app sends. Settings tests check that switches write to PrefsHelper at once and that
 * only a full dotted quad is saved, and the IP input filter and validator are also tested on their
 * own. Contact tests read what the server recorded in its feedback list, and the About test reads
 * the channel from AppConfig.data.
 */
package com.obverio.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.view.View;

import app.ads.IpAddressInputFilter;

import apiserver.ApiServer;

import config.AppConfig;
import config.PrefsHelper;

import core.InputValidator;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import secure.stone.free.vpn.R;

/** Settings, Contact us and About, opened from the main screen's own controls. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The message is 39 characters, above the 32-character minimum the form enforces, and its
     * first 31 characters are used to fall one short of that minimum.
     */
    static final String MESSAGE = "The connection drops every few minutes.";

    /**
     * Fresh for each test: setUp starts the server before launching main, because the launch
     * requests the address and app data from it, and tearDown stops the server after each test.
     */
    ApiServer server;
    Application app;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        main = AppHost.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // Taps the control and builds the screen from the intent it started.
    <T extends Activity> T open(Class<T> screen, View control) {
        control.performClick();
        Intent intent;
        // Discards queued intents for other activities until it reaches the one for screen. If
        // none matches, getNextStartedActivity returns null and the loop throws
        // NullPointerException instead of spinning.
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(screen.getName()));
        // setup() runs create, start, postCreate, resume and visible, so views are laid out and
        // listeners attached before the test clicks anything.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Clicking the "other" entry opens the free-text form (otherDialogLayout) that the message
     * tests fill in. The back-order tests depend on that dialog already being open.
     */
    ContactUS openContact() {
        ContactUS c = open(ContactUS.class, main.menuContactItem);
        c.otherLayout.performClick();
        return c;
    }

    @Test
    public void settingsStoresSwitchesAndSavesOnlyValidDns() {
        Settings s = open(Settings.class, main.settingsIcon);
        assertEquals("8.8.4.4", s.primaryDnsEdit.getText().toString());
        assertFalse(s.saveButton.isEnabled());
        assertFalse(s.primaryDnsEdit.isFocusable());

        // Each switch click writes its new state to PrefsHelper as the string "true" or "false"
        // right away, without Save.
        s.dnsSwitch.performClick();
        s.killSwitch.performClick();
        assertEquals("true", PrefsHelper.getString("dnsSwitch", ""));
        assertEquals("true", PrefsHelper.getString("KillSwitch", ""));
        assertTrue(s.saveButton.isEnabled() && s.resetButton.isEnabled());
        assertTrue(s.primaryDnsEdit.isFocusableInTouchMode() && s.secondaryDnsEdit.isFocusableInTouchMode());

        // Only the primary value has four parts; the secondary 1.2.3 has three. Save therefore
        // stores the first, leaves SecondCustomDNS unset, and still shows the saved toast.
        s.primaryDnsEdit.setText("9.9.9.9");
        s.secondaryDnsEdit.setText("1.2.3");
        s.saveButton.performClick();
        assertEquals("9.9.9.9", PrefsHelper.getString("FirstCustomDNS", null));
        assertNull(PrefsHelper.getString("SecondCustomDNS", null));
        assertEquals(app.getString(R.string.NewDNSSaved), ShadowToast.getTextOfLatestToast());

        // A second instance, built without an intent, reloads both switches and the custom DNS
        // from prefs, which shows they persisted.
        Settings again = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals("9.9.9.9", again.primaryDnsEdit.getText().toString());
        assertTrue(again.killSwitch.isChecked() && again.dnsSwitch.isChecked() && again.saveButton.isEnabled());
        // Reset puts the default text back in the field and removes the stored custom DNS.
        again.resetButton.performClick();
        assertEquals("8.8.4.4", again.primaryDnsEdit.getText().toString());
        assertNull(PrefsHelper.getString("FirstCustomDNS", null));

        // Turning DNS off disables both buttons and makes the field unfocusable again.
        again.dnsSwitch.performClick();
        assertEquals("false", PrefsHelper.getString("dnsSwitch", ""));
        assertFalse(again.saveButton.isEnabled() || again.resetButton.isEnabled() || again.primaryDnsEdit.isFocusable());
        again.backImage.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void focusedDnsFieldIsRaisedAndTheOtherLowered() {
        // The fields can only take focus with the DNS switch on, so it is set in prefs before the
        // screen opens.
        PrefsHelper.putString("dnsSwitch", "true");
        Settings s = open(Settings.class, main.settingsIcon);
        // Converts 4 dp to pixels for the test display's density; at density 1 that gives 4.
        int raised = Settings.dpToPx(4, app);
        s.primaryDnsEdit.requestFocus();
        assertEquals(raised, s.primaryDnsLayout.getElevation(), 0f);
        assertEquals(0f, s.secondaryDnsLayout.getElevation(), 0f);
        assertEquals(app.getColor(R.color.primaryText), s.primaryDnsEdit.getCurrentTextColor());
        // Moving focus swaps the two elevations and sets the primary text back to secondaryText.
        s.secondaryDnsEdit.requestFocus();
        assertEquals(0f, s.primaryDnsLayout.getElevation(), 0f);
        assertEquals(raised, s.secondaryDnsLayout.getElevation(), 0f);
        assertEquals(app.getColor(R.color.secondaryText), s.primaryDnsEdit.getCurrentTextColor());
    }

    /**
     * Appends typed to before through an Editable that carries IpAddressInputFilter and returns
     * what the filter let through. The filter is attached after construction, so before itself is
     * not filtered.
     */
    static String type(String before, String typed) {
        Editable text = new SpannableStringBuilder(before);
        text.setFilters(new InputFilter[]{new IpAddressInputFilter()});
        text.append(typed);
        return text.toString();
    }

    @Test
    public void ipFilterKeepsOnlyAPrefixOfADottedQuad() {
        // Accepted: a dot after a complete octet, and a third digit that keeps the octet at 255.
        // Rejected: 256, a second dot in a row, a fifth part and a letter, each leaving the text
        // unchanged.
        assertEquals("192.168.1.", type("192.168.1", "."));
        assertEquals("255", type("25", "5"));
        assertEquals("25", type("25", "6"));
        assertEquals("1.", type("1.", "."));
        assertEquals("1.2.3.4", type("1.2.3.4", ".5"));
        assertEquals("1", type("1", "a"));
        // Filters also see deletions: removing the dot from 1.2 leaves 12, which is still a valid
        // prefix, so the filter allows it.
        Editable text = new SpannableStringBuilder("1.2");
        text.setFilters(new InputFilter[]{new IpAddressInputFilter()});
        text.delete(1, 2);
        assertEquals("12", text.toString());
    }

    @Test
    public void validatorAcceptsOnlyAFullAddress() {
        // Only four dot-separated parts, each from 0 to 255, pass. Three parts, a trailing dot,
        // five parts, 256 and empty text all fail.
        assertTrue(InputValidator.isValid("8.8.8.8"));
        assertTrue(InputValidator.isValid("255.255.255.0"));
        assertFalse(InputValidator.isValid("256.1.1.1"));
        assertFalse(InputValidator.isValid("1.2.3"));
        assertFalse(InputValidator.isValid("1.2.3."));
        assertFalse(InputValidator.isValid("1.2.3.4.5"));
        assertFalse(InputValidator.isValid(""));
    }

    @Test
    public void contactSendsTheMessageThenShowsSuccessAndBacksOutInOrder() {
        ContactUS c = openContact();
        c.emailInput.setText("me@site.org");
        c.messageInput.setText(MESSAGE);
        c.sendButton.performClick();
        // The wait overlay appears as soon as Send is clicked, before the request completes.
        assertEquals(View.VISIBLE, c.waitLayout.getVisibility());
        // until runs the looper until the server holds exactly one feedback form. The 2100 ms
        // advance then moves the clock far enough for the wait overlay to give way to the success
        // overlay.
        AppHost.until(() -> server.feedback.size() == 1);
        AppHost.advance(2100);
        assertEquals(View.GONE, c.waitLayout.getVisibility());
        assertEquals(View.VISIBLE, c.successLayout.getVisibility());
        // Each feedback entry is the posted form as a string map. crash is "false" because this is
        // not a crash report.
        Map<String, String> sent = server.feedback.get(0);
        assertEquals(MESSAGE, sent.get("message"));
        assertEquals("me@site.org", sent.get("email"));
        assertEquals("false", sent.get("crash"));
        assertEquals("FIRST_BUILD", sent.get("build_id"));

        // Back closes one layer per press: the success overlay first, then the other dialog. Only
        // the third press finishes the activity.
        c.onBackPressed();
        assertEquals(View.GONE, c.successLayout.getVisibility());
        assertEquals(View.VISIBLE, c.otherDialogLayout.getVisibility());
        c.onBackPressed();
        assertEquals(View.GONE, c.otherDialogLayout.getVisibility());
        assertFalse(c.isFinishing());
        c.onBackPressed();
        assertTrue(c.isFinishing());
    }

    @Test
    public void contactBackButtonClosesTheOtherDialogBeforeTheSuccessOverlay() {
        ContactUS c = openContact();
        // The success overlay is forced visible without sending, so both layers are open at once.
        // The on-screen back button then closes the other dialog first and leaves the overlay up
        // until its own close button hides it.
        c.successLayout.setVisibility(View.VISIBLE);
        c.backButton.performClick();
        assertEquals(View.GONE, c.otherDialogLayout.getVisibility());
        assertEquals(View.VISIBLE, c.successLayout.getVisibility());
        c.successCloseButton.performClick();
        assertEquals(View.GONE, c.successLayout.getVisibility());
        c.backButton.performClick();
        assertTrue(c.isFinishing());
    }

    @Test
    public void contactFormNeeds32CharactersAndAnEmailShape() {
        ContactUS c = openContact();
        c.emailInput.setText("me@site.org");
        // At 31 characters the warning stays visible and Send stays off. One more character
        // reaches 32, and the counter reads 32 out of 1024.
        c.messageInput.setText(MESSAGE.substring(0, 31));
        assertEquals(View.VISIBLE, c.charWarning.getVisibility());
        assertFalse(c.sendButton.isEnabled());
        c.messageInput.append("x");
        assertEquals("32 / 1024", c.charCount.getText().toString());
        assertEquals(View.GONE, c.charWarning.getVisibility());
        assertTrue(c.sendButton.isEnabled());
        // Each of these email shapes keeps Send disabled. The email is passed as the assertion
        // message, so a failure names the one that got through.
        for (String email : new String[]{"me@siteorg", "mesite.org1", "a@b.co"}) {
            c.emailInput.setText(email);
            assertFalse(email, c.sendButton.isEnabled());
        }
    }

    @Test
    public void eachReportReachesTheServerWithItsOwnFlag() {
        // Opened without openContact: each quick-report layout sends its report as soon as it is
        // clicked, with no form to fill in.
        ContactUS c = open(ContactUS.class, main.menuContactItem);
        String[] flags = {"slow", "stable", "ads", "servers", "crash"};
        View[] reports = {c.slowLayout, c.stableLayout, c.adsLayout, c.serversLayout, c.crashLayout};
        for (int i = 0; i < reports.length; i++) {
            reports[i].performClick();
            // A fresh effectively final copy of i + 1, needed because the lambda cannot capture
            // the changing loop variable.
            int sent = i + 1;
            AppHost.until(() -> server.feedback.size() == sent);
            for (int j = 0; j < flags.length; j++) {
                // Report i must carry "true" under its own flag only, "false" under the other
                // four, and an empty message.
                assertEquals(flags[j], String.valueOf(i == j), server.feedback.get(i).get(flags[j]));
            }
            assertEquals("", server.feedback.get(i).get("message"));
        }
    }

    @Test
    public void aboutOpensTheChannelFromTheAppData() throws Exception {
        AboutUs a = open(AboutUs.class, main.menuAboutItem);
        // At this point the status image is built from the disconnected ellipse resource.
        assertEquals(R.drawable.ellipse_disconnected, shadowOf(a.statusImage.getDrawable()).getCreatedFromResId());
        // The button starts an ACTION_VIEW intent whose data is the telegram_channel value in
        // AppConfig.data.
        a.telegramButton.performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/channel", view.getDataString());

        // Without that key, the same click shows the NotAvailable toast instead of starting an
        // intent.
        AppConfig.data.remove("telegram_channel");
        a.telegramButton.performClick();
        assertEquals(app.getString(R.string.NotAvailable), ShadowToast.getTextOfLatestToast());
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }
}
