/*
 * Maps layout ids to generated binding classes. A static table gives activity_web_view the local
 * index 1, and getDataBinder builds an ActivityWebViewBinding when the root view's tag matches.
 * Layouts outside the table return null, and collectDependencies lists the base adapters mapper as
 * a further mapper.
 */
package c.plus.plan.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ActivityWebViewBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(
            1);

    static {
        // SparseIntArray returns 0 for absent keys, so 0 means the layout is not handled here.
        // Index 1 is the case the switch in getDataBinder matches.
        layoutIds.put(R.layout.activity_web_view, 1);
    }

    @Override
    public final List collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // For example, a layout id missing from the table gives 0, which skips straight to
        // returning null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case 1: {
                        // The tag must equal this exact string. Any other non-null tag throws
                        // instead of returning null.
                        if ("layout/activity_web_view_0".equals(tag)) {
                            return new ActivityWebViewBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // An empty array returns null before view[0] would be indexed.
        if(view.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and even a known layout falls through to null
        // here.
        if (layoutIds.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
