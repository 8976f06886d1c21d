/*
 * Creates the home-menu intent. The islogin extra records whether the caller had a member token,
 * and the menu later passes it on to the terms screen.
 */
package core.common.app.routing;

import android.content.Context;
import android.content.Intent;

import com.mobile.bnperks.IndexMenuController;

/**
 * Builds the intent that opens the app's home screen.
 */
public class IntentBuilder {

    private final Context context;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public Intent buildLaunchIntent(boolean hasToken) {
        Intent intent = new Intent(context, IndexMenuController.class);
        intent.putExtra("islogin", hasToken);
        return intent;
    }
}
