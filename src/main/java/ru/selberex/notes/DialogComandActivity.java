package ru.selberex.notes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Shows the dialog for a command, a string id; a command it does not know finishes it at once.
 */
public class DialogComandActivity extends Activity {

    private static final String INTENT_COMMAND = "INTENT_COMMAND";

    public static Intent createIntent(Context context, int command) {
        return new Intent(context, DialogComandActivity.class).putExtra(INTENT_COMMAND, command);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, which no resource id takes, so a bare start also finishes at
        // once.
        if (getIntent().getIntExtra(INTENT_COMMAND, 0) != R.string.ids_update) {
            finish();
            return;
        }
        // A tap on the Update action does not auto-cancel the notification.
        NotifyService.cancelNotification(this);
        new AlertDialog.Builder(this)
                .setTitle(R.string.ids_new_version_available_title)
                .setMessage(R.string.ids_new_version_available_message)
                .setPositiveButton(R.string.ids_update, (dialog, which) -> startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))))
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
