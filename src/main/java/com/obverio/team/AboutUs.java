/*
 * Shows an about screen and sets MainApplication.isAppInitialized. The layout is inflated with a
 * fallback to a _png layout variant if the first inflation throws. A Telegram button opens the
 * address stored under telegram_channel in AppConfig.data through a view intent, and a back image
 * calls onBackPressed. A status image mirrors MainActivity.screenState when the screen is created
 * and is not refreshed afterwards. onResume records this activity as
 * MainApplication.currentActivity.
 */
package com.obverio.team;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import config.AppConfig;
import secure.stone.free.vpn.R;

public class AboutUs extends AppCompatActivity {

    public Button telegramButton;
    public ImageView backButton;
    public ImageView statusImage;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainApplication.applyAppLocale();

        // Any exception while inflating about_us switches to about_us_png; an exception from that
        // second call is not caught and propagates out of onCreate.
        try {
            setContentView(R.layout.about_us);
        } catch (Exception e) {
            setContentView(R.layout.about_us_png);
        }

        MainApplication.isAppInitialized = true;

        // These views are used without null checks: the listeners below need the active layout to
        // define both button IDs, while statusImage is only touched inside a try block.
        telegramButton = findViewById(R.id.btnAboutTelegram);
        backButton = findViewById(R.id.imgAboutBack);
        statusImage = findViewById(R.id.imgAboutEllips);

        telegramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The configured string becomes the intent data, so the system resolves which
                    // installed app can view that address.
                    intent.setData(Uri.parse(AppConfig.data.getString("telegram_channel")));
                    startActivity(intent);
                } catch (Exception e) {
                    // Any exception from reading telegram_channel, parsing it or starting the view
                    // intent shows NotAvailable and is logged, so the tap never crashes the screen.
                    Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.NotAvailable), Toast.LENGTH_SHORT).show();
                    Log.e("Exception", e.toString());
                }

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });

        // Each known screen state tries its named drawable and falls back to the _png one if that
        // throws; an unknown state keeps the layout's image, and the outer catch swallows a
        // failing fallback.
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

    }

    @Override
    public final void onResume() {
        MainApplication.currentActivity = this;
        MainApplication.isAppInitialized = true;
        super.onResume();
    }

}
