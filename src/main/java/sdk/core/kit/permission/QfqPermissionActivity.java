/*
 * Builds a vertical list in code with one row per entry of PermissionList.PERMISSIONS, each
 * showing the permission's short name and whether it is granted. A button at the end opens this
 * app's system detail page.
 */
package sdk.core.kit.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.permission.PermissionList;

/**
 * Lists the permissions the app asks for and whether each is granted; the button opens the app's
 * system settings to change them.
 */
public class QfqPermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        for (String permission : PermissionList.PERMISSIONS) {
            // The status is read only once, here, so changes made in settings show only after the
            // activity is created again.
            boolean granted = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            TextView row = new TextView(this);
            // Keeps the text after the last dot, so "android.permission.CAMERA" gives "CAMERA". A
            // name without a dot is shown whole, because lastIndexOf returns -1 and the substring
            // then starts at 0.
            row.setText(permission.substring(permission.lastIndexOf('.') + 1) + (granted ? "：已开启" : "：未开启"));
            row.setPadding(0, padding / 2, 0, padding / 2);
            root.addView(row);
        }
        Button settings = new Button(this);
        settings.setText("去设置");
        settings.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null))));
        root.addView(settings);
        setContentView(root);
    }
}
