package c.a.a.b;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

import c.a.a.a.z;

/** Part of the Play Billing stand-in (see c.a.a.a.x): logging and the store's bundles. */
public final class a_2 {
    private a_2() {
    }

    public static void b(String tag, String message) {
        Log.v(tag, message);
    }

    public static void c(String tag, String message) {
        Log.w(tag, message);
    }

    /** The extra params of a buy intent. */
    public static Bundle a(z params, boolean api9, boolean enablePendingPurchases, String version) {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", version);
        if (params.e != 0) {
            extras.putInt("prorationMode", params.e);
        }
        if (params.c != null) {
            extras.putString("accountId", params.c);
        }
        if (params.d) {
            extras.putBoolean("vr", true);
        }
        if (params.b != null) {
            extras.putStringArrayList("skusToReplace", new ArrayList<>(Collections.singletonList(params.b)));
        }
        if (params.f != null) {
            extras.putString("developerId", params.f);
        }
        if (api9 && enablePendingPurchases) {
            extras.putBoolean("enablePendingPurchases", true);
        }
        return extras;
    }

    /** The response code of a store answer. */
    public static int b(Bundle bundle, String tag) {
        if (bundle == null) {
            c(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String a(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
