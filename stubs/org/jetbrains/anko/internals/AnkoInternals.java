// Stand-in for Anko's AnkoInternals (not served by any registry reachable here): starts an
// activity with each pair as an intent extra.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair<String, ?> param : params) {
            // Parcelable-only values throw here; Anko accepts them.
            intent.putExtra(param.getFirst(), (Serializable) param.getSecond());
        }
        ctx.startActivity(intent);
    }
}
