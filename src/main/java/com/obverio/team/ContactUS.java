/*
 * Runs a feedback screen with five one-tap report rows, an Other dialog and a form with an email
 * field and a message field. updateFormState recomputes the email highlight, short-message
 * warning, character counter and send button state. It runs once in onCreate and again on every
 * text or focus change in either field. Each report row and the send button first shows the wait
 * overlay, then calls ApiParams.sendFeedback with one category flag set, or with the typed text,
 * plus a callback for that category. Back handling closes the success overlay, then the Other
 * dialog, before leaving.
 */
package com.obverio.team;

import api.ApiParams;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import secure.stone.free.vpn.R;
import app.ads.ProgressRunnable;

public class ContactUS extends AppCompatActivity {

    public ImageView backButton;
    public ImageView successCloseButton;
    public ImageView statusImage;

    public RelativeLayout adsLayout;
    public RelativeLayout serversLayout;
    public RelativeLayout slowLayout;
    public RelativeLayout stableLayout;
    public RelativeLayout crashLayout;
    public RelativeLayout otherLayout;
    public RelativeLayout successDialogLayout;
    public RelativeLayout otherDialogLayout;
    public RelativeLayout emailContainer;
    public LinearLayout waitLayout;
    public LinearLayout successLayout;

    public ProgressBar waitProgress;
    public TextView charWarning;
    public TextView emailLabel;
    public Button sendButton;
    public TextView charCount;
    public EditText emailInput;
    public EditText messageInput;

    /**
     * Derives all form state from the current field text and focus alone and keeps nothing between
     * calls, so repeated calls give the same result for the same input.
     */
    public final void updateFormState() {

        if (emailInput.isFocused()) {
            emailContainer.setBackgroundResource(R.drawable.back_country_shaped_effect_selected);
            emailLabel.setTextColor(getResources().getColor(R.color.primaryText));
        } else {
            emailContainer.setBackgroundResource(R.drawable.back_country_shaped);
            emailLabel.setTextColor(getResources().getColor(R.color.secondaryText));
        }

        // A message under 32 characters shows the warning: 31 characters shows it, 32 hides it.
        if (messageInput.getText().toString().length() < 32) {
            charWarning.setVisibility(View.VISIBLE);
        } else {
            charWarning.setVisibility(View.GONE);
        }

        // Send is enabled only when the message has at least 32 characters and the email contains
        // '@' and '.' and is at least 10 characters long; a 9-character email fails even with both
        // symbols, while 10 passes.
        if (messageInput.getText().toString().length() >= 32
                && emailInput.getText().toString().contains("@") && emailInput.getText().toString().contains(".")
                && emailInput.getText().toString().length() >= 10) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }

        // The counter shows the current message length over a fixed 1024; this method does not
        // limit the length itself.
        charCount.setText(messageInput.getText().toString().length() + " / 1024");

    }

    /**
     * Shows the wait overlay, then posts a ProgressRunnable on a main-looper handler, giving it
     * this activity, the handler and a one-element counter array starting at 1, a mutable holder
     * it can change between runs.
     */
    public final void showWaitAndSend() {
        waitLayout.setVisibility(View.VISIBLE);

        Handler handler = new Handler(Looper.getMainLooper());
        int[] counter = { 1 };

        handler.post(new ProgressRunnable(this, counter, handler));
    }

    /**
     * Closes at most one layer per press: the success overlay first, then the Other dialog, and
     * only with neither visible does the normal back behavior run; the wait overlay is not
     * checked.
     */
    @Override
    public final void onBackPressed() {

        if (successLayout.getVisibility() == View.VISIBLE) {
            successLayout.setVisibility(View.GONE);
        } else if (otherDialogLayout.getVisibility() == View.VISIBLE) {
            otherDialogLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        MainApplication.applyAppLocale();

        // Falls back to contactus_png if inflating contactus throws; a failure there is not
        // caught.
        try {
            setContentView(R.layout.contactus);
        } catch (Exception e) {
            setContentView(R.layout.contactus_png);
        }

        MainApplication.isAppInitialized = true;

        backButton = findViewById(R.id.imgContactBack);
        successCloseButton = findViewById(R.id.imgSuccessDialogClose);
        statusImage = findViewById(R.id.imgContactEllips);

        emailLabel = findViewById(R.id.txtContactEmail);
        charWarning = findViewById(R.id.txtContactCharWarning);
        TextView crashSendText = findViewById(R.id.txtContactCrashsSend);
        charCount = findViewById(R.id.txtContactChar);

        emailInput = findViewById(R.id.edtContactEmail);
        messageInput = findViewById(R.id.edtContactMessage);

        sendButton = findViewById(R.id.btnContactSave);
        adsLayout = findViewById(R.id.rytContactAds);
        serversLayout = findViewById(R.id.rytContactServers);
        slowLayout = findViewById(R.id.rytContactSlow);
        stableLayout = findViewById(R.id.rytContactStable);
        crashLayout = findViewById(R.id.rytContactCrashs);
        otherLayout = findViewById(R.id.rytContactOther);
        successDialogLayout = findViewById(R.id.rytSuccessDialog);
        otherDialogLayout = findViewById(R.id.rytMainOther);
        emailContainer = findViewById(R.id.rytContactEmail);
        waitLayout = findViewById(R.id.lytMainWaitProgress);
        successLayout = findViewById(R.id.lytMainSuccessDialog);
        waitProgress = findViewById(R.id.progressBarWait);


        // All three overlays start hidden whatever the layout declares, so they only appear after
        // a row tap, a send or the Other row.
        waitLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
        otherDialogLayout.setVisibility(View.GONE);

        // Runs once before any listener exists so the warning, counter and send state match the
        // fields from the start; with both fields empty the warning shows, the counter reads 0 /
        // 1024 and send is disabled.
        updateFormState();


        // Each known screen state tries its named drawable and then the _png one; an unknown state
        // or a failing fallback leaves the layout's image.
        try {
            if (MainActivity.screenState == MainActivity.SCREEN_CONNECTED) {
                try {
                    statusImage.setImageResource(R.drawable.ellips_connected);
                } catch (Exception ex) {
                    statusImage.setImageResource(R.drawable.ellips_connected_png);
                }
            } else if (MainActivity.screenState == MainActivity.SCREEN_CONNECTING) {
                try {
                    statusImage.setImageResource(R.drawable.ellipse_connecting);
                } catch (Exception ex) {
                    statusImage.setImageResource(R.drawable.ellips_connecting_png);
                }
            } else if (MainActivity.screenState == MainActivity.SCREEN_DISCONNECTED) {
                try {
                    statusImage.setImageResource(R.drawable.ellipse_disconnected);
                } catch (Exception ex) {
                    statusImage.setImageResource(R.drawable.ellips_disconnected_png);
                }
            }
        } catch (Exception ignore) {
            
        }


        // Only afterTextChanged does work; one watcher serves both fields because updateFormState
        // reads both on every call.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence target, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence target, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable target) {
                updateFormState();
            }
        };

        // Listening on both fields means the email highlight updates whenever focus enters or
        // leaves the email field.
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View target, boolean isFocused) {
                updateFormState();
            }
        };

        messageInput.addTextChangedListener(watcher);
        emailInput.addTextChangedListener(watcher);

        emailInput.setOnFocusChangeListener(focusListener);
        messageInput.setOnFocusChangeListener(focusListener);

        // Setting a click listener makes the overlay clickable, so taps on it are consumed instead
        // of reaching the rows beneath while it is shown.
        waitLayout.setOnClickListener(new ClickIgnoringListener());

        // A tap on the success backdrop hides it; the inner dialog gets its own listener below, so
        // taps inside the dialog are handled there and do not close it.
        successLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                successLayout.setVisibility(View.GONE);
            }
        });

        successDialogLayout.setOnClickListener(new ClickIgnoringListenerTwo());
        otherDialogLayout.setOnClickListener(new ClickIgnoringListenerThree());

        // Each report row sets exactly one of the five boolean flags and sends empty message and
        // email: slow the first, stable the second, ads the third, servers the fourth and crash
        // the fifth.
        adsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showWaitAndSend();

                // Send ADs Report
                ApiParams.sendFeedback(MainApplication.currentActivity,
                        false, false, true,
                        false, false, "",
                        "", new AdsReportCallback());
            }
        });

        serversLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showWaitAndSend();

                // Send Server Report
                ApiParams.sendFeedback(MainApplication.currentActivity,
                        false, false, false,
                        true, false, "",
                        "", new ServersReportCallback());
            }
        });

        slowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showWaitAndSend();

                // Send Slow Report
                ApiParams.sendFeedback(MainApplication.currentActivity,
                        true, false, false,
                        false, false, "",
                        "", new SlowReportCallback());
            }
        });

        stableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showWaitAndSend();

                // Send Stable Report
                ApiParams.sendFeedback(MainApplication.currentActivity,
                        false, true, false,
                        false, false, "",
                        "", new StableReportCallback());
            }
        });

        crashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showWaitAndSend();

                // Send Crash Report
                ApiParams.sendFeedback(MainApplication.currentActivity,
                        false, false, false,
                        false, true, "",
                        "", new CrashReportCallback());
            }
        });

        // Other sends nothing itself; it only opens the Other dialog, which back handling closes.
        otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                otherDialogLayout.setVisibility(View.VISIBLE);
            }
        });

        // Checks the Other dialog before delegating, so with both overlays open this image closes
        // the Other dialog first, the reverse of onBackPressed's order.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (otherDialogLayout.getVisibility() == View.VISIBLE) {
                    otherDialogLayout.setVisibility(View.GONE);
                } else {
                    onBackPressed();
                }
            }
        });

        successCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                successLayout.setVisibility(View.GONE);
            }
        });

        // Reachable by tap only once updateFormState has enabled the button; sends all five flags
        // false with the typed message and email.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showWaitAndSend();

                // Send Message
                ApiParams.sendFeedback(MainApplication.currentActivity,
                        false, false, false,
                        false, false,
                        messageInput.getText().toString(), emailInput.getText().toString(),
                        new SendMessageCallback());
            }
        });

    }

    @Override
    public final void onResume() {
        super.onResume();
        MainApplication.isAppInitialized = true;
    }

}
