// Stand-in for com.nabinbhandari.android.permissions: reports whether the app holds the
// permission (the system's permission dialog is not rebuilt).
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import java.util.ArrayList;

public class Permissions {
    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
        } else {
            ArrayList<String> denied = new ArrayList<>();
            denied.add(permission);
            handler.onDenied(context, denied);
        }
    }
}
