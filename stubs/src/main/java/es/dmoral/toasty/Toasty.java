/* Stand-in for Toasty (es.dmoral.toasty), written from this app's calls: a plain Toast. */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    public static Toast normal(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast normal(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
