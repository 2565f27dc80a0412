/*
 * Shows the admin contact details from Constant in two text views and wires two buttons that hand
 * work to other apps. Share sends Constant.SharedMessage as plain text through an ACTION_SEND
 * intent, and Rate opens Constant.AppPlayStoreLink through ACTION_VIEW. No state is kept between
 * clicks, since every value is read from Constant when it is used.
 */
package com.bramelin.Design;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.bramelin.R;
import com.bramelin.Utility.Constant;

/**
 * Developer screen: the contact address and number, Share for the app's message and Rate for its
 * store page.
 */
public class Activity_Developer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; without it they return null
        // and the casts and setText calls throw.
        setContentView(R.layout.activity_developer);

        ((TextView) findViewById(R.id.developer_tv_email)).setText(Constant.AdminEmailAddress);
        ((TextView) findViewById(R.id.developer_tv_mobile)).setText(Constant.AdminMobileNo);

        findViewById(R.id.developer_btnshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Intent.ACTION_SEND);
                // Without a MIME type on the ACTION_SEND intent, no sharing app can be matched to
                // it.
                in.setType("text/plain");
                in.putExtra(Intent.EXTRA_TEXT, Constant.SharedMessage);
                startActivity(in);
            }
        });
        findViewById(R.id.developer_btnrate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.parse does not check the link, so whichever app handles ACTION_VIEW for that
                // URI's scheme decides what opens.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.AppPlayStoreLink)));
            }
        });
    }
}
