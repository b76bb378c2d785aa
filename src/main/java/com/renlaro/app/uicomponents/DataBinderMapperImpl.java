/*
 * Maps this module's layout resources to data binding classes for Android's data binding
 * framework. The static block turns each R.layout id into a local code from 1 to 11. getDataBinder
 * looks the id up, checks that the root view's tag equals the expected "layout/<name>_0" string,
 * and builds the matching binding. getLayoutId goes the other way, from a tag string to a layout
 * id, through LayoutIdLookup.ids. Layouts missing from the map yield null, while a view with no
 * tag, or a tag for another layout, raises an exception.
 */
package com.renlaro.app.uicomponents;

import util.Logger2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;

import layouts.LayoutIdLookup;

import bindings.DialogLayoutActionCancelBinding;
import bindings.DialogPhotoSourceOptionsBinding;
import bindings.PagingNetworkStateItemBinding;
import bindings.PhoneNumberInputBinding;
import bindings.ButtonBinding;
import bindings.SecondaryLargeButtonBinding;
import bindings.ViewStateEmptyBinding;
import bindings.ViewUserMarkerBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 11 are used only inside this class as switch cases; 0 stays free because
   * SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_DIALOGLAYOUTACTIONCANCEL = 1;

  private static final int LAYOUT_DIALOGPHOTOSOURCEOPTIONS = 2;

  private static final int LAYOUT_PAGINGNETWORKSTATEITEM = 3;

  private static final int LAYOUT_PHONENUMBERINPUT = 4;

  private static final int LAYOUT_PRIMARYLARGEBUTTON = 5;

  private static final int LAYOUT_PRIMARYMEDIUMBUTTON = 6;

  private static final int LAYOUT_SECONDARYLARGEBUTTON = 7;

  private static final int LAYOUT_SECONDARYMEDIUMBUTTON = 8;

  private static final int LAYOUT_SECONDARYSMALLBUTTON = 9;

  private static final int LAYOUT_VIEWSTATEEMPTY = 10;

  private static final int LAYOUT_VIEWUSERMARKER = 11;

  /**
   * Capacity 11 matches the eleven layouts put in the static block below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(11);

  static {
    // Each key is a resource id from R.layout and each value a local code; a new layout needs an
    // entry here, a constant and a case in getDataBinder.
    layoutIdMap.put(R.layout.dialog_layout_action_cancel, LAYOUT_DIALOGLAYOUTACTIONCANCEL);
    layoutIdMap.put(R.layout.dialog_photo_source_options, LAYOUT_DIALOGPHOTOSOURCEOPTIONS);
    layoutIdMap.put(R.layout.paging_network_state_item, LAYOUT_PAGINGNETWORKSTATEITEM);
    layoutIdMap.put(R.layout.phone_number_input, LAYOUT_PHONENUMBERINPUT);
    layoutIdMap.put(R.layout.primary_large_button, LAYOUT_PRIMARYLARGEBUTTON);
    layoutIdMap.put(R.layout.primary_medium_button, LAYOUT_PRIMARYMEDIUMBUTTON);
    layoutIdMap.put(R.layout.secondary_large_button, LAYOUT_SECONDARYLARGEBUTTON);
    layoutIdMap.put(R.layout.secondary_medium_button, LAYOUT_SECONDARYMEDIUMBUTTON);
    layoutIdMap.put(R.layout.secondary_small_button, LAYOUT_SECONDARYSMALLBUTTON);
    layoutIdMap.put(R.layout.view_state_empty, LAYOUT_VIEWSTATEEMPTY);
    layoutIdMap.put(R.layout.view_user_marker, LAYOUT_VIEWUSERMARKER);
  }

  /**
   * Returns one dependency, the data binding library's base adapters mapper, in a list sized for
   * it.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a tag into a layout id via LayoutIdLookup.ids; a null tag and a tag absent from that map
   * both give 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpCode = (Integer) LayoutIdLookup.ids.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  /**
   * Builds the binding for a single root view: the layout id picks a case, the root tag must equal
   * that layout's "layout/<name>_0" string, and the binding is created, tagged and invalidated
   * before it is returned.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get gives 0 for ids not registered above, which skips straight to the final
    // null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLAYOUTACTIONCANCEL: {
          if ("layout/dialog_layout_action_cancel_0".equals(tag)) {
            // The array has length 7, filled from the view tree and
            // DialogLayoutActionCancelBinding.viewsWithIds; index 0 is the root, cast to
            // RelativeLayout below, and indices 1 to 6 are the child views.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, DialogLayoutActionCancelBinding.viewsWithIds);
            MaterialButton thirdButton = (MaterialButton) bindings[3];
            Group group = (Group) bindings[6];
            MaterialButton firstButton = (MaterialButton) bindings[1];
            MaterialButton secondButton = (MaterialButton) bindings[2];
            AppCompatTextView messageText = (AppCompatTextView) bindings[5];
            AppCompatTextView titleText = (AppCompatTextView) bindings[4];
            DialogLayoutActionCancelBinding binding = new DialogLayoutActionCancelBinding(null, view, thirdButton, group, firstButton, secondButton, messageText, titleText);
            // -1L has all 64 bits set, so every flag in dirtyFlags starts set.
            binding.dirtyFlags = -1L;
            // Clears the tags on the views this binding drives, the root included; the tag needed
            // for the check was already read above.
            binding.btnAlert.setTag(null);
            ((RelativeLayout) bindings[0]).setTag(null);
            binding.btnNegative.setTag(null);
            binding.btnPositive.setTag(null);
            // setRootTag attaches this binding to the root view so it can later be found from that
            // view.
            binding.setRootTag(view);
            // invalidateAll requests a rebind of every expression, so values show without waiting
            // for a variable to change.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the tag is anything other than the expected string, for example a tag
          // from another layout; the tag and the message are passed to Logger2.concat for the
          // exception text.
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for dialog_layout_action_cancel is invalid. Received: "));
        }
        case  LAYOUT_DIALOGPHOTOSOURCEOPTIONS: {
          if ("layout/dialog_photo_source_options_0".equals(tag)) {
            // Six slots: the root at 0, the title text at 1, two option containers at 2 and 4, and
            // their texts at 3 and 5; only the root is acted on here.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, DialogPhotoSourceOptionsBinding.viewsWithIds);
            ConstraintLayout firstOption = (ConstraintLayout) bindings[2];
            ConstraintLayout secondOption = (ConstraintLayout) bindings[4];
            MaterialTextView firstOptionText = (MaterialTextView) bindings[3];
            MaterialTextView titleText = (MaterialTextView) bindings[1];
            MaterialTextView secondOptionText = (MaterialTextView) bindings[5];
            DialogPhotoSourceOptionsBinding binding = new DialogPhotoSourceOptionsBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for dialog_photo_source_options is invalid. Received: "));
        }
        case  LAYOUT_PAGINGNETWORKSTATEITEM: {
          if ("layout/paging_network_state_item_0".equals(tag)) {
            // Two slots, the root at 0 and the progress bar at 1, which the binding receives
            // directly.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, PagingNetworkStateItemBinding.viewsWithIds);
            ProgressBar progressBar = (ProgressBar) bindings[1];
            PagingNetworkStateItemBinding binding = new PagingNetworkStateItemBinding(null, view, progressBar);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for paging_network_state_item is invalid. Received: "));
        }
        case  LAYOUT_PHONENUMBERINPUT: {
          if ("layout/phone_number_input_0".equals(tag)) {
            // Seven slots; of the views found, only the edit text and the two text views go to the
            // binding, and only those plus the root have their tags cleared.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, PhoneNumberInputBinding.viewsWithIds);
            CountryCodePicker picker = (CountryCodePicker) bindings[6];
            TextInputEditText editText = (TextInputEditText) bindings[2];
            TextInputLayout inputLayout = (TextInputLayout) bindings[5];
            MaterialCardView card = (MaterialCardView) bindings[4];
            TextView bottomText = (TextView) bindings[3];
            TextView topText = (TextView) bindings[1];
            PhoneNumberInputBinding binding = new PhoneNumberInputBinding(null, view, editText, bottomText, topText);
            binding.dirtyFlags = -1L;
            binding.editText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.bottomText.setTag(null);
            binding.topText.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for phone_number_input is invalid. Received: "));
        }
        // The four button layouts other than secondary_large_button share ButtonBinding and differ
        // only in the int passed: 0, 1, 2 and 3 for primary large, primary medium, secondary
        // medium and secondary small. For example, a view tagged "layout/primary_medium_button_0"
        // under code 6 gets ButtonBinding(view, 1).
        case  LAYOUT_PRIMARYLARGEBUTTON: {
          if ("layout/primary_large_button_0".equals(tag)) {
            return new ButtonBinding(view, 0);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for primary_large_button is invalid. Received: "));
        }
        case  LAYOUT_PRIMARYMEDIUMBUTTON: {
          if ("layout/primary_medium_button_0".equals(tag)) {
            return new ButtonBinding(view, 1);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for primary_medium_button is invalid. Received: "));
        }
        case  LAYOUT_SECONDARYLARGEBUTTON: {
          if ("layout/secondary_large_button_0".equals(tag)) {
            // secondary_large_button has its own binding class, built from the view alone.
            return new SecondaryLargeButtonBinding(view);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for secondary_large_button is invalid. Received: "));
        }
        case  LAYOUT_SECONDARYMEDIUMBUTTON: {
          if ("layout/secondary_medium_button_0".equals(tag)) {
            return new ButtonBinding(view, 2);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for secondary_medium_button is invalid. Received: "));
        }
        case  LAYOUT_SECONDARYSMALLBUTTON: {
          if ("layout/secondary_small_button_0".equals(tag)) {
            return new ButtonBinding(view, 3);
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for secondary_small_button is invalid. Received: "));
        }
        case  LAYOUT_VIEWSTATEEMPTY: {
          if ("layout/view_state_empty_0".equals(tag)) {
            // Four slots: the root at 0, then a guideline, an animation and a message text at 1 to
            // 3; only the root's tag is cleared.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ViewStateEmptyBinding.viewsWithIds);
            LottieAnimationView animation = (LottieAnimationView) bindings[2];
            Guideline guideline = (Guideline) bindings[1];
            MaterialTextView messageText = (MaterialTextView) bindings[3];
            ViewStateEmptyBinding binding = new ViewStateEmptyBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_state_empty is invalid. Received: "));
        }
        case  LAYOUT_VIEWUSERMARKER: {
          if ("layout/view_user_marker_0".equals(tag)) {
            // One slot and no viewsWithIds: bindings[0] is the root, an image view.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
            ViewUserMarkerBinding binding = new ViewUserMarkerBinding(null, view, 0);
            binding.dirtyFlags = -1L;
            ((AppCompatImageView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Logger2.concat(tag, "The tag for view_user_marker is invalid. Received: "));
        }
      }
    }
    // Reached for any layout id not in layoutIdMap.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. An empty array gives null, and for a known
   * layout only the first view's tag is checked, throwing if it is missing. Every path that
   * returns gives null, so no binding is built here.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
