/*
 * Screen that groups files by category and lets the user clear the selected ones. onCreate binds
 * the layout and builds one JunkAdapter section per non-null category from
 * JunkViewModel.sortedCategories inside a single ItemAdapter. It then starts a repeating Timer
 * that runs SchedulerTask and runs CleanTask on a cached background thread. updateButtonState
 * reads each section's selected positions to set the button's text and opacity, and onDestroy
 * stops the timer.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.a0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.clean.CleanTask;
import app.clean.JunkViewModel;

import app.callbacks.ObserverActivity;
import app.callbacks.SchedulerTask;

import adapter.JunkAdapter;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.view.RoundProgressBar;
import c.plus.plan.cleansimple.ui.view.TitleView;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.datepicker.CleanClickListener;

import app.codec.TaggedHolder;

import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import section.ItemAdapter;

import app.model.FileItem;
import app.model.JunkCategory;
import app.model.JunkEntry;

public class CleanActivity extends ObserverActivity {

    public a0_2 binding;
    public JunkViewModel viewModel;
    public Timer refreshTimer;
    public ItemAdapter adapter;
    /**
     * Created once per activity and shared by every section's items; the header listener below is
     * shared the same way.
     */
    public final ItemClickListener itemClickListener = new ItemClickListener(this, 25);
    public final TaggedHolder headerClickListener = new TaggedHolder(this, 25);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root must be a LinearLayout, as it is cast to one below.
        View root = getLayoutInflater().inflate(R.layout.activity_clean, null, false);
        // Look up each required view, keeping the id of the one being checked for the error message
        int id = R.id.btn;
        Button btn = (Button) ViewBindings.findChildViewById(root, id);
        if (btn != null) {
            id = R.id.count;
            TextView count = (TextView) ViewBindings.findChildViewById(root, id);
            if (count != null) {
                id = R.id.progress;
                RoundProgressBar progress = (RoundProgressBar) ViewBindings.findChildViewById(root, id);
                if (progress != null) {
                    id = R.id.rv;
                    RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(root, id);
                    if (rv != null) {
                        id = R.id.scanning;
                        LinearLayout scanning = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        if (scanning != null) {
                            id = R.id.size;
                            TextView size = (TextView) ViewBindings.findChildViewById(root, id);
                            if (size != null) {
                                id = R.id.title;
                                // The title is only checked for presence and is not kept in the
                                // binding.
                                if ((TitleView) ViewBindings.findChildViewById(root, id) != null) {
                                    LinearLayout layout = (LinearLayout) root;
                                    binding = new a0_2(layout, btn, count, progress, rv, scanning, size);
                                    setContentView(layout);

                                    viewModel = getViewModel(JunkViewModel.class);

                                    adapter = new ItemAdapter();
                                    for (JunkCategory category : JunkViewModel.sortedCategories()) {
                                        // Null categories get no section.
                                        if (category == null) {
                                            continue;
                                        }
                                        JunkAdapter child = new JunkAdapter(category);
                                        child.setOnItemClickListener(itemClickListener);
                                        child.setOnHeaderClickListener(headerClickListener);
                                        adapter.addSection(child);
                                    }
                                    ((RecyclerView) binding.w).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                    ((RecyclerView) binding.w).setAdapter(adapter);

                                    refreshTimer = new Timer();
                                    // java.util.Timer runs SchedulerTask on its own background
                                    // thread, first after 500 ms and then every 500 ms, until
                                    // onDestroy cancels it.
                                    refreshTimer.schedule(new SchedulerTask(this, 0), 500L, 500L);
                                    ((Button) binding.n).setOnClickListener(new CleanClickListener(this, 11));

                                    // CleanTask works on the view model off the main thread.
                                    ThreadUtils.executeByCached(new CleanTask(viewModel, 0));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; id names the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Static and given the activity, so callers need only the activity to refresh the button. A
     * selected position counts only when its entry and the entry's file are both non-null. For
     * example, a section with 3 entries, positions {0, 2} selected and entry 2 holding no file,
     * adds one file.
     */
    public static void updateButtonState(CleanActivity activity) {
        List<FileItem> selectedFiles = new ArrayList<>();
        for (int position = 0; position < JunkViewModel.sortedCategories().size(); position++) {
            JunkAdapter child = (JunkAdapter) activity.adapter.getGroup(position);
            JunkCategory category = child.dataSource;
            // Sections whose category or entry list is null add nothing.
            if (category != null && category.entries != null) {
                List<JunkEntry> entries = category.entries;
                for (int i = 0; i < entries.size(); i++) {
                    if (child.selectedPositions.contains(i) && entries.get(i) != null) {
                        JunkEntry entry = entries.get(i);
                        if (entry.file != null) {
                            selectedFiles.add(entry.file);
                        }
                    }
                }
            }
        }
        // Nothing selected shows please_select at half opacity; otherwise the button shows
        // clear_btn at full opacity. Only alpha changes, so the button stays clickable either way.
        if (selectedFiles.isEmpty()) {
            ((Button) activity.binding.n).setText(R.string.please_select);
            ((Button) activity.binding.n).setAlpha(0.5f);
        } else {
            ((Button) activity.binding.n).setText(R.string.clear_btn);
            ((Button) activity.binding.n).setAlpha(1.0f);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops further SchedulerTask runs once the screen is gone; the null check
        // covers an onCreate that threw before the timer was made.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

}
