/*
 * A singleton queue of apps to uninstall. uninstallNext opens the system uninstall prompt for the
 * entry at index. It does nothing when index is past the end or the package name is blank, and
 * index is never advanced in this class.
 */
package app.trash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;

import app.model.AppEntry;

public final class PendingUninstaller {
    public static PendingUninstaller instance;

    public ArrayList items;
    public int index;

    /**
     * Synchronized, so concurrent first calls create only one instance with an empty list.
     */
    public static synchronized PendingUninstaller getInstance() {
        if (instance == null) {
            PendingUninstaller p = new PendingUninstaller();
            p.items = new ArrayList();
            instance = p;
        }
        return instance;
    }

    public void uninstallNext() {
        if (index < items.size()) {
            String packageName = ((AppEntry) items.get(index)).packageName;
            if (!StringUtils.isSpace(packageName)) {
                Context context = Utils.getApp();
                Intent intent = new Intent(Intent.ACTION_DELETE);
                intent.setData(Uri.parse("package:" + packageName));
                // The app context is not an activity, so NEW_TASK is required to start the prompt
                // from it.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
