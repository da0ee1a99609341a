package c.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the Play Billing client (its library is not served): the client implementation,
 * with the members app.billing calls. No store is on these machines, so queryIntentServices finds no
 * billing service, setup reports billing unavailable and every check answers unpaid.
 *
 * Test hook: a test gives a store by registering a billing service for
 * "com.android.vending.billing.InAppBillingService.BIND" in package "com.android.vending" through
 * Robolectric's shadow package manager, and a binder for it through the shadow application
 * (setComponentNameAndServiceForBindService). That binder is a {@link android.os.Binder} that implements
 * {@link StoreService}: the client calls it for the API versions, purchases, SKU details, buy intents and
 * acknowledgements, so the test answers with the purchases and SKU details it wants. The service is
 * connected when the main looper idles; SKU details and acknowledgements are asked on a background
 * thread and answered on the main looper, so a test waits for them and idles it again.
 */
public class x extends f_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** The library version the store is told. */
    public final String b = "2.0.3";
    /** Delivers purchase updates to the app's listener. */
    public final e_2 d;
    public final Context e;
    /** Child-directed and under-age-of-consent flags for buy intents. */
    public final int f;
    public final int g;
    /** The connected store's service. */
    StoreService h;
    public ServiceConnection i;
    /** What the store supports: subscriptions, subscription updates, extra buy-intent params, API 9. */
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean n;
    /** Whether the app takes pending purchases. */
    public final boolean o;
    /** Receives the purchase flow's result from ProxyBillingActivity. */
    public final ResultReceiver q;

    final Handler ui = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public x(Context context, int childDirected, int underAgeOfConsent, boolean enablePendingPurchases,
             E listener) {
        e = context.getApplicationContext();
        f = childDirected;
        g = underAgeOfConsent;
        o = enablePendingPurchases;
        d = new e_2(e, listener);
        q = new ResultReceiver(ui) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                d.b().a(resultOf(resultData), purchasesOf(resultData));
            }
        };
    }

    /** Whether the client is connected to a store. */
    @Override
    public boolean b() {
        return a == 2 && h != null;
    }

    /** Ends the connection; the client can't be used again. */
    @Override
    public void a() {
        a = 3;
        if (d.b.b) {
            e.unregisterReceiver(d.b);
            d.b.b = false;
        }
        if (i != null) {
            e.unbindService(i);
            i = null;
        }
        h = null;
        executor.shutdownNow();
    }

    /** The connection to the store's service; the second argument is not used. */
    public ServiceConnection a_2(final y listener, Object unused) {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                h = (StoreService) service;
                int version = 9;
                while (version >= 3 && h.isBillingSupported(version, "subs") != 0) {
                    version--;
                }
                j = version >= 3;
                k = version >= 5;
                l = version >= 6;
                n = version >= 9;
                a = 2;
                listener.a(C.m);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                h = null;
                a = 0;
            }
        };
    }

    /** Runs a call to the store in the background; onTimeout runs on the main thread if it takes too long. */
    public <T> Future<T> a(Callable<T> task, long timeoutMillis, final Runnable onTimeout) {
        final Future<T> future = executor.submit(task);
        ui.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    /** Tells the app's purchases listener a result without purchases. */
    public void a(B result) {
        d.b().a(result, null);
    }

    static B resultOf(Bundle bundle) {
        B.a_2 builder = B.a();
        builder.a = c.a.a.b.a_2.b(bundle, "BillingClient");
        builder.b = c.a.a.b.a_2.a(bundle, "BillingClient");
        return builder.a();
    }

    /** The purchases in a store answer (INAPP_PURCHASE_DATA_LIST), or null. */
    static List<D> purchasesOf(Bundle bundle) {
        List<String> data = bundle == null ? null : bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            return null;
        }
        List<D> purchases = new ArrayList<>();
        for (String json : data) {
            try {
                purchases.add(new D(json));
            } catch (JSONException e) {
                c.a.a.b.a_2.c("BillingClient", "Got an exception trying to decode the purchase: " + e);
            }
        }
        return purchases;
    }
}
