package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Part of the Play Billing stand-in (see {@link x}): hands the store's purchase updates to the app. */
public class e_2 {
    public final Context a;
    public final a_2 b;

    e_2(Context context, E listener) {
        a = context;
        b = new a_2(listener);
    }

    /** The app's purchases listener. */
    public E b() {
        return b.a;
    }

    /** The receiver to register for the store's purchase updates. */
    public static BroadcastReceiver a(e_2 manager) {
        return manager.b;
    }

    public static class a_2 extends BroadcastReceiver {
        final E a;
        /** Whether it is registered. */
        public boolean b;

        a_2(E listener) {
            a = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            a.a(x.resultOf(intent.getExtras()), x.purchasesOf(intent.getExtras()));
        }
    }
}
