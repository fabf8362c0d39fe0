/*
 * Maps this module's data-binding layouts to their generated binding classes and lists the mappers
 * of the libraries it depends on. layoutTypes turns a layout resource ID into a local index of 1
 * or 2. getDataBinder then checks the root view's tag before constructing ItemFeatureBinding or
 * ItemFeatureVBinding. Layouts missing from the table yield null.
 */
package c.plus.plan.cleansimple;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemFeatureBinding;
import databinding.ItemFeatureVBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, which is why callers treat only positive
   * values as known layouts.
   */
  public static final SparseIntArray layoutTypes = new SparseIntArray(2);

  static {
    layoutTypes.put(R.layout.item_feature, 1);
    layoutTypes.put(R.layout.item_feature_v, 2);
  }

  @Override
  public final List collectDependencies() {
    // Capacity 3 matches the three mappers added below, which cover the base adapters, the common
    // module and the ad module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new c.plus.plan.common.DataBinderMapperImpl());
    result.add(new com.xijia.global.dress.ad.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The expected tag holds the layout name and configuration index. For example, item_feature
      // with index 0 gives layout/item_feature_0.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/item_feature_0".equals(tag)) {
            return new ItemFeatureBinding(view);
          }
          // A view whose tag names another layout or configuration is rejected rather than bound.
          throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_feature_v_0".equals(tag)) {
            return new ItemFeatureVBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_feature_v is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout IDs fall through to null.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. No binding is built for multiple root views, so
      // every path here ends in null or an exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Always answers 0, so tag lookups never find a layout through this mapper.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Always null, since no BR IDs are translated here.
    return null;
  }
}
