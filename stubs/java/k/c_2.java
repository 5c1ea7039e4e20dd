// Stand-in for androidx StartActivityForResult contract (shrunk name): Intent in, ActivityResult out.
package k;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Results lose the returned Intent, which androidx keeps.
 */
public final class c_2 extends ActivityResultContract<Intent, ActivityResult> {

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode);
    }
}
