/*
 * Drives the settings screen's buttons through one listener class. Kind 0 opens the usage screen.
 * Kinds 1 and 2 open an in-app web page with the privacy or terms URL from the fragment's view
 * model. Kind 3 shares the app's store link, and kind 4 asks the fragment to show its clear-cache
 * dialog. Each case reads the host activity at click time, so the fragment must still be attached
 * when the button is pressed.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import app.ui.settings.SettingsFragment;
import com.zalvirio.truck.ui.usage.UsageActivity;
import com.zalvirio.truck.ui.web.WebActivity;
import com.truck.driving.simulator.skins.R;

import kotlin.jvm.internal.Intrinsics;

// Click listener shared by several buttons; kind selects the action.
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FragmentActivity activity = target.getActivity();
                // A detached fragment has no activity; this throws a NullPointerException rather
                // than passing null on.
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                UsageActivity.Companion.open(activity);
                break;
            }
            case 1: {
                FragmentActivity activity = target.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                // The page title comes from a string resource, and the URL is requested from the
                // view model on each click rather than stored in this listener.
                String title = target.getString(R.string.privacy);
                WebActivity.start(activity, title,
                        SettingsFragment.getViewModelOf(target).privacyUrl());
                break;
            }
            case 2: {
                FragmentActivity activity = target.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                String title = target.getString(R.string.terms_of_use);
                WebActivity.start(activity, title,
                        SettingsFragment.getViewModelOf(target).termsOfUseUrl());
                break;
            }
            case 3: {
                // Shares a store link to this app
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The link is the store details address with the running app's package name
                // appended, so a package named com.example.app gives a link ending in
                // id=com.example.app.
                StringBuilder builder = new StringBuilder().append("https://play.google.com/store/apps/details?id=");
                Activity activity = target.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                String link = builder.append(activity.getPackageName()).toString();
                intent.putExtra(Intent.EXTRA_SUBJECT, target.getString(R.string.share_body));
                intent.putExtra(Intent.EXTRA_TEXT, link);
                // The chooser makes the system show an app picker titled with the share-via string
                // on every share.
                target.startActivity(Intent.createChooser(intent, target.getString(R.string.share_via)));
                break;
            }
            case 4:
                SettingsFragment.showClearCacheDialog(target);
                break;
            // Kinds outside 0 to 4 throw when clicked.
            default:
                throw null;
        }
    }

    public MenuClickListener(int kind, SettingsFragment target) {
        this.kind = kind;
        this.target = target;
    }
}
