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
    /**
     * Kind 0 expects a String message and kind 1 the String to share; other kinds throw on change.
     */
    public final int kind;
    public final Object activity;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                String s = (String) obj;
                // The message appears on the toolbar as a short snackbar (-1); a null message
                // throws instead.
                Toolbar toolbar = (Toolbar) ((PreviewActivity) activity).findViewById(R.id.toolbar);
                if (s == null) {
                    Intrinsics.throwNpe();
                }
                Snackbar.make(toolbar, s, -1).show();
                break;
            }
            case 1: {
                PreviewActivity preview = (PreviewActivity) activity;
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, preview.getString(R.string.share_subject));
                i.putExtra(Intent.EXTRA_TEXT, (String) obj);
                // Sharing is skipped when no installed app handles ACTION_SEND, since starting an
                // unresolved intent would throw.
                if (i.resolveActivity(preview.getPackageManager()) != null) {
                    preview.startActivity(Intent.createChooser(i, preview.getString(R.string.share_via)));
                }
                break;
            }
            default:
                throw null;
        }
    }

    public PreviewObserver(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
