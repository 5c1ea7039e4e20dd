package com.obverio.team;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.fyber.fairbid.bo;

import app.ads.IpAddressInputFilter;

import secure.stone.free.vpn.R;

import config.AppConfig;
import core.InputValidator;
import config.PrefsHelper;

public class Settings extends AppCompatActivity {

    public ImageView backImage, ellipseImage;
    public EditText primaryDnsEdit, secondaryDnsEdit;
    public TextView primaryDnsLabel, secondaryDnsLabel;
    public RelativeLayout primaryDnsLayout, secondaryDnsLayout;
    public SwitchCompat killSwitch, dnsSwitch;
    public Button saveButton, resetButton;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.applyAppLocale();
        // If inflating the settings layout throws, the settings_png layout is used instead.
        try {
            setContentView(R.layout.settings);
        } catch (Exception e) {
            setContentView(R.layout.settings_png);
        }
        MainApplication.isAppInitialized = true;


        backImage=findViewById(R.id.imgSettingsBack);
        ellipseImage=findViewById(R.id.imgSettingsEllips);
        primaryDnsLabel=findViewById(R.id.txtSettingsPrimaryDns);
        secondaryDnsLabel=findViewById(R.id.txtSettingsSecondaryDns);
        primaryDnsEdit=findViewById(R.id.edtSettingsPrimaryDns);
        secondaryDnsEdit=findViewById(R.id.edtSettingsSecondaryDns);
        primaryDnsLayout=findViewById(R.id.rytPrimaryDns);
        secondaryDnsLayout=findViewById(R.id.rytSecondaryDns);
        killSwitch=findViewById(R.id.switchSettingsKill);
        dnsSwitch=findViewById(R.id.switchSettingsDns);
        saveButton=findViewById(R.id.btnSettingsSave);
        resetButton=findViewById(R.id.btnSettingsReset);



        // Each state falls back to a png drawable if setting the first one throws. If screenState
        // matches none of the three constants, the image from the layout stays.
        try {
            // 101 = connected, 102 = connecting, 100 = disconnected
            if (MainActivity.screenState == MainActivity.SCREEN_CONNECTED) {
                try {
                    ellipseImage.setImageResource(R.drawable.ellips_connected);
                } catch (Exception e) {
                    ellipseImage.setImageResource(R.drawable.ellips_connected_png);
                }
            } else if (MainActivity.screenState == MainActivity.SCREEN_CONNECTING) {
                try {
                    ellipseImage.setImageResource(R.drawable.ellipse_connecting);
                } catch (Exception e) {
                    ellipseImage.setImageResource(R.drawable.ellips_connecting_png);
                }
            } else if (MainActivity.screenState == MainActivity.SCREEN_DISCONNECTED) {
                try {
                    ellipseImage.setImageResource(R.drawable.ellipse_disconnected);
                } catch (Exception e) {
                    ellipseImage.setImageResource(R.drawable.ellips_disconnected_png);
                }
            }
        }catch (Exception ignored){

        }

        // Both fields share one filter array. EditText.setText also runs input filters, so the
        // initial values set below pass through IpAddressInputFilter too.
        InputFilter[] filters = new InputFilter[]{new IpAddressInputFilter()};
        primaryDnsEdit.setFilters(filters);
        secondaryDnsEdit.setFilters(filters);

        try {
            primaryDnsEdit.setText(PrefsHelper.getString("FirstCustomDNS", AppConfig.data.getJSONObject("server_setting_details").getString("default_first_dns")));
            secondaryDnsEdit.setText(PrefsHelper.getString("SecondCustomDNS", AppConfig.data.getJSONObject("server_setting_details").getString("default_second_dns")));
        }
        catch (Exception e){
            primaryDnsEdit.setText(PrefsHelper.getString("FirstCustomDNS", "8.8.8.8"));
            secondaryDnsEdit.setText(PrefsHelper.getString("SecondCustomDNS", "1.1.1.1"));
        }

        // The pref is stored as a string; any value other than exactly "true", including a missing
        // key, leaves the switch unchecked.
        killSwitch.setChecked(PrefsHelper.getString("KillSwitch","false").equals("true"));
        killSwitch.setOnClickListener(new bo(this, 8));


        dnsSwitch.setChecked(PrefsHelper.getString("dnsSwitch","false").equals("true"));
        dnsSwitch.setOnClickListener(new bo(this, 5));

        // This reads the stored pref, not dnsSwitch.isChecked(). Only this creation-time pass sets
        // the enabled and focusable state here.
        if(PrefsHelper.getString("dnsSwitch","false").equals("true")){
            saveButton.setEnabled(true);
            resetButton.setEnabled(true);
            primaryDnsEdit.setFocusable(true);
            secondaryDnsEdit.setFocusable(true);
        }
        else {
            saveButton.setEnabled(false);
            resetButton.setEnabled(false);
            primaryDnsEdit.setFocusable(false);
            secondaryDnsEdit.setFocusable(false);
        }

        // Called once so the styles match the initial focus before any focus callback fires.
        refreshDnsFieldStyles();

        // Both listeners restyle both fields, because one field losing focus and the other gaining
        // it arrive as separate callbacks.
        secondaryDnsEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                refreshDnsFieldStyles();
            }
        });
        primaryDnsEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                refreshDnsFieldStyles();
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The fields are refilled before the keys are removed, so the next onCreate falls back to
        // the defaults. The catch removes the keys again, since the try can throw before reaching
        // its removals.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    primaryDnsEdit.setText(AppConfig.data.getJSONObject("server_setting_details").getString("default_first_dns"));
                    secondaryDnsEdit.setText(AppConfig.data.getJSONObject("server_setting_details").getString("default_second_dns"));
                    PrefsHelper.editor.remove("FirstCustomDNS").apply();
                    PrefsHelper.editor.remove("SecondCustomDNS").apply();
                }
                catch (Exception e){
                    primaryDnsEdit.setText("8.8.8.8");
                    secondaryDnsEdit.setText("1.1.1.1");
                    PrefsHelper.editor.remove("FirstCustomDNS").apply();
                    PrefsHelper.editor.remove("SecondCustomDNS").apply();
                }
            }
        });

        // Each field is checked on its own. With a valid primary and an invalid secondary, only
        // FirstCustomDNS is written and the old secondary value stays. The toast is shown even
        // when neither value was saved.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(InputValidator.isValid(primaryDnsEdit.getText().toString()))
                    PrefsHelper.putString("FirstCustomDNS",primaryDnsEdit.getText().toString());
                if(InputValidator.isValid(secondaryDnsEdit.getText().toString()))
                    PrefsHelper.putString("SecondCustomDNS",secondaryDnsEdit.getText().toString());

                Toast.makeText(MainApplication.appContext, MainApplication.getLocalizedString(R.string.NewDNSSaved), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public final void onResume() {
        // Registers this screen as the current activity before super.onResume, so the
        // MainApplication statics point here while it is in front.
        MainApplication.currentActivity = Settings.this;
        MainApplication.isAppInitialized= true;
        super.onResume();
    }

    /**
     * The focused field gets the selected background, primaryText colours and 4dp elevation. An
     * unfocused field gets the plain background, secondaryText colours and no elevation.
     */
    public final void refreshDnsFieldStyles() {
        if(primaryDnsEdit.isFocused()){
            primaryDnsLayout.setBackgroundResource(R.drawable.back_country_shaped_effect_selected);
            primaryDnsLabel.setTextColor(getResources().getColor(R.color.primaryText));
            primaryDnsEdit.setTextColor(getResources().getColor(R.color.primaryText));
            primaryDnsLayout.setElevation(dpToPx(4, MainApplication.appContext));
        }
        else {
            primaryDnsLayout.setBackgroundResource(R.drawable.back_settings_dns_not_focused);
            primaryDnsLabel.setTextColor(getResources().getColor(R.color.secondaryText));
            primaryDnsEdit.setTextColor(getResources().getColor(R.color.secondaryText));
            primaryDnsLayout.setElevation(dpToPx(0,MainApplication.appContext));
        }
        if(secondaryDnsEdit.isFocused()){
            secondaryDnsLayout.setBackgroundResource(R.drawable.back_country_shaped_effect_selected);
            secondaryDnsLabel.setTextColor(getResources().getColor(R.color.primaryText));
            secondaryDnsEdit.setTextColor(getResources().getColor(R.color.primaryText));
            secondaryDnsLayout.setElevation(dpToPx(4, MainApplication.appContext));
        }
        else {
            secondaryDnsLayout.setBackgroundResource(R.drawable.back_settings_dns_not_focused);
            secondaryDnsLabel.setTextColor(getResources().getColor(R.color.secondaryText));
            secondaryDnsEdit.setTextColor(getResources().getColor(R.color.secondaryText));
            secondaryDnsLayout.setElevation(dpToPx(0,MainApplication.appContext));
        }
    }
    /**
     * Scales by densityDpi over DENSITY_DEFAULT (160) in float, then truncates. For example, 4dp
     * at 480 dpi gives 4 × 3 = 12 px, and at 420 dpi gives 10.5, which becomes 10.
     */
    public static int dpToPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (dp * (density / DisplayMetrics.DENSITY_DEFAULT));
    }
}
