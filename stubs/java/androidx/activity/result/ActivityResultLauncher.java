// Stand-in for androidx ActivityResultLauncher: starts the contract's intent for a result.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class ActivityResultLauncher<I> {

    private final Activity activity;
    private final int requestCode;
    private final ActivityResultContract<I, ?> contract;
    private final ActivityResultCallback callback;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContract<I, ?> contract, ActivityResultCallback<?> callback) {
        this.activity = activity;
        // The request code is the registration index; androidx generates random request codes.
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(I input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    @SuppressWarnings("unchecked")
    public void deliver(int resultCode, Intent data) {
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
