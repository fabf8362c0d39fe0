/*
 * Screen that shows media in a sectioned grid and compresses the selected images after
 * confirmation. onCreate binds the layout, sizes the grid to the screen width, shows a loading
 * dialog and runs MediaByDateTask on a cached background thread to fill a LiveData observed by
 * ActivityDataObserver. While groups is null, select-all clicks and updateSelection do nothing.
 * Once it is set, both walk the sections by index, and updateSelection rebuilds selectedItems,
 * which the compress button checks before opening its dialog.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.MediaByDateTask;
import app.clean.ImageCompressViewModel;

import app.callbacks.ActivityDataObserver;
import app.callbacks.GridSpanLookup;
import app.callbacks.ObserverActivity;

import decoration.GridSpacingDecoration;

import adapter.GroupedListAdapter;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.view.TitleView;
import c.plus.plan.common.ui.view.LoadingDialog;
import c.plus.plan.common.ui.view.TextDialog;
import c.plus.plan.common.ui.view.TextDialogVO;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.internal.ads.ImageCompressConfirmListener;

import base.ToastUtil;

import app.codec.TaggedHolder;

import listener.ItemClickListener;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import section.MediaSection;
import section.ItemAdapter;

import databinding.ActivityWhatappsFileBinding;

import app.model.FileItem;

public class ImageCompressActivity extends ObserverActivity implements View.OnClickListener {

    public static final int DEFAULT_CODE = 0;
    public ActivityWhatappsFileBinding binding;
    public ImageCompressViewModel viewModel;
    public ItemAdapter adapter;
    /**
     * Only its size is read here, as the number of sections to walk.
     */
    public HashMap groups;
    /**
     * Cleared and refilled on every updateSelection, so it reflects the last call.
     */
    public final ArrayList selectedItems = new ArrayList();
    public final ItemClickListener itemClickListener = new ItemClickListener(this, 26);
    public final TaggedHolder headerClickListener = new TaggedHolder(this, 26);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_image_compress, null, false);
        // Look up each required view, keeping the id of the one being checked for the error message
        int id = R.id.all;
        CheckBox all = (CheckBox) ViewBindings.findChildViewById(root, id);
        if (all != null) {
            id = R.id.btn;
            Button btn = (Button) ViewBindings.findChildViewById(root, id);
            if (btn != null) {
                id = R.id.rv;
                RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (rv != null) {
                    id = R.id.title;
                    if ((TitleView) ViewBindings.findChildViewById(root, id) != null) {
                        LinearLayout layout = (LinearLayout) root;
                        binding = new ActivityWhatappsFileBinding(layout, all, btn, rv);
                        setContentView(layout);
                        viewModel = getViewModel(ImageCompressViewModel.class);
                        adapter = new ItemAdapter();
                        binding.recyclerView.setAdapter(adapter);
                        // Columns are the screen width divided by 110 dp in pixels, rounded down:
                        // 1080 px at 3x density gives 1080 / 330 = 3 columns.
                        int count = ScreenUtils.getAppScreenWidth() / SizeUtils.dp2px(110.0F);
                        GridLayoutManager layoutManager = new GridLayoutManager(this, count);
                        // The column count is passed to the span lookup and the spacing decoration
                        // as well as to the layout manager.
                        layoutManager.setSpanSizeLookup(new GridSpanLookup(this, count, 0));
                        binding.recyclerView.setLayoutManager(layoutManager);
                        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(count, SizeUtils.dp2px(2.0F), true));
                        binding.all.setOnClickListener(this);
                        binding.btn.setOnClickListener(this);
                        LoadingDialog.showLoading(this);
                        MutableLiveData media = new MutableLiveData();
                        ThreadUtils.executeByCached(new MediaByDateTask(media, 0));
                        // Observing after the task starts loses nothing, since LiveData delivers
                        // its latest value once the observer is active.
                        media.observe(this, new ActivityDataObserver(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returned null; id names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn) {
            // With nothing selected, the user gets a toast and no dialog.
            if (selectedItems.isEmpty()) {
                ToastUtil.showShort(R.string.please_select);
                return;
            }
            TextDialog dialog = new TextDialog();
            TextDialogVO vo = new TextDialogVO(getResources().getString(R.string.image_compress_title), getResources().getString(R.string.image_compress_content), getResources().getString(R.string.cancel), getResources().getString(R.string.compress), getResources().getString(R.string.image_compress_content_span), getResources().getColor(R.color.orange), false);
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra.data", vo);
            dialog.setArguments(bundle);
            dialog.setOnClickListener(new ImageCompressConfirmListener(this, 29, dialog, false));
            dialog.show(this);
        } else if (id == R.id.all && groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                GroupedListAdapter child = (GroupedListAdapter) adapter.getGroup(i);
                // This is an assignment: the checkbox state is stored in the section's allSelected
                // and then decides the branch.
                if (child.allSelected = binding.all.isChecked()) {
                    child.selectAll();
                } else {
                    child.selectedPositions.clear();
                }
                // Each section's header and items are redrawn so the grid shows the new selection.
                MediaSection parentSection = adapter.getSection(child);
                parentSection.notifyHeaderChanged();
                parentSection.notifyAllItemsChanged();
            }
            // Recomputes selectedItems, the button text and the checkbox from the new section
            // state.
            updateSelection();
        }
    }

    public final void updateSelection() {
        if (groups == null) {
            return;
        }
        selectedItems.clear();
        int totalItemCount = 0;
        int selectedCount = 0;
        // Positions index each section's own items, so a selected position j maps to items.get(j)
        // in that section; every item must be a FileItem for the cast.
        for (int i = 0; i < groups.size(); i++) {
            GroupedListAdapter child = (GroupedListAdapter) adapter.getGroup(i);
            List items = child.items;
            if (items != null) {
                for (int j = 0; j < items.size(); j++) {
                    if (child.selectedPositions.contains(j)) {
                        selectedCount += 1;
                        FileItem item = (FileItem) items.get(j);
                        selectedItems.add(item);
                    }
                    totalItemCount += 1;
                }
            }
        }
        // The checkbox is checked only when every item is selected, which also holds when there
        // are no items.
        binding.all.setChecked(totalItemCount == selectedItems.size());
        // For example, sections of 4 and 3 items with 2 and 1 selected give 3 of 7, so the
        // checkbox is unchecked and the button formats compress_select_item with 3.
        if (selectedCount == 0) {
            binding.btn.setText(R.string.please_select);
        } else {
            binding.btn.setText(String.format(getResources().getString(R.string.compress_select_item), selectedCount));
        }
    }

}
