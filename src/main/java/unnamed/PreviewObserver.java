/*
 * Lets the preview activity observe two data streams with one class. In both cases the emitted
 * value is cast to String, so the observed data must carry strings or the cast fails.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;

import com.zalvirio.truck.ui.preview.PreviewActivity;
import com.truck.driving.simulator.skins.R;

import kotlin.jvm.internal.Intrinsics;

// Observer shared by the preview screen: kind 0 shows a message, kind 1 shares a text.
public final class PreviewObserver<T> implements Observer<T> {
    public final int kind;
    public final PreviewActivity activity;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                String message = (String) obj;
                // The message appears on the toolbar as a short snackbar; a null message throws
                // instead.
                Toolbar toolbar = activity.findViewById(R.id.toolbar);
                if (message == null) {
                    Intrinsics.throwNpe();
                }
                Snackbar.make(toolbar, message, Snackbar.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The subject is a fixed string resource, while the body is the emitted value.
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.share_subject));
                intent.putExtra(Intent.EXTRA_TEXT, (String) obj);
                // Sharing starts only when some installed app can handle a plain-text send;
                // otherwise the value is dropped with no message to the user.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
                }
                break;
            }
            default:
                // Any kind other than 0 or 1 throws on the first emitted value.
                throw null;
        }
    }

    public PreviewObserver(int kind, PreviewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
