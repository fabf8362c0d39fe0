/*
 * Holds a list of app entries, filled by callers, and returns new filtered lists based on each
 * entry's lastUsed time.
 */
package app.clean;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model.AppEntry;

public final class AppViewModel extends ViewModel {
    public final ArrayList<AppEntry> apps = new ArrayList<>();

    // group 2: unused for 90 days, group 1: unused for 30 days, group 0: all
    public final ArrayList<AppEntry> filterByAge(final int group) {
        final ArrayList<AppEntry> out = new ArrayList<>();
        for (final AppEntry item : this.apps) {
            if (group == 2) {
                // 90 × 86,400,000 ms = 7,776,000,000; the current time is read again for each
                // entry. A group outside 0 to 2 returns an empty list.
                if (item.lastUsed < System.currentTimeMillis() - 7776000000L) {
                    out.add(item);
                }
            }
            else if (group == 1) {
                // 30 × 86,400,000 ms = 2,592,000,000.
                if (item.lastUsed < System.currentTimeMillis() - 2592000000L) {
                    out.add(item);
                }
            }
            else if (group == 0) {
                out.add(item);
            }
        }
        return out;
    }
}
