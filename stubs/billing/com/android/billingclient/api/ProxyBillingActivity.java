package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Part of the Play Billing stand-in (see c.a.a.a.x): shows the store's purchase screen (BUY_INTENT)
 * and hands its answer to the client's result_receiver.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the library's activity, which launches only when savedInstanceState is null, this
        // stub launches on every create.
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), 100, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            onActivityResult(100, RESULT_CANCELED, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        receiver.send(resultCode, data == null ? null : data.getExtras());
        finish();
    }
}
