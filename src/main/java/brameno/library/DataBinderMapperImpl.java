/*
 * Turns layout resource ids and root-view tags into concrete ViewDataBinding objects for the 49
 * layouts of this module. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * dense local number from 1 to 49, which selects a switch case. The root view's tag then decides
 * which binding class is built, so the one layout with a landscape variant yields a different
 * class for each tag. getLayoutId runs the other way, from tag string to resource id, through a
 * separate string-keyed map, and convertBrIdToString maps a variable id to its name. Unknown
 * layouts give null or 0 rather than an error, and collectDependencies returns the mappers of
 * three other modules.
 */
package brameno.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brameno.library.databinding.ActivityPlayerWebviewBindingImpl;
import brameno.library.databinding.ChipActionBindingImpl;
import brameno.library.databinding.ChipActionOutlineBindingImpl;
import brameno.library.databinding.ChipBindingImpl;
import brameno.library.databinding.ChipChoiceBindingImpl;
import brameno.library.databinding.DialogAdBindingImpl;
import brameno.library.databinding.DialogAdV2BindingImpl;
import brameno.library.databinding.DialogInstallNewAppBindingImpl;
import brameno.library.databinding.DialogProgressBindingImpl;
import brameno.library.databinding.DialogRatingDefaultBindingImpl;
import brameno.library.databinding.DialogWelcomeBindingImpl;
import brameno.library.databinding.FragmentDonationsBindingImpl;
import brameno.library.databinding.FragmentEqualizerBindingImpl;
import brameno.library.databinding.FragmentEqualizerBindingLandImpl;
import brameno.library.databinding.FragmentPagerBindingImpl;
import brameno.library.databinding.FragmentPlayBillingBindingImpl;
import brameno.library.databinding.FragmentWebviewBindingImpl;
import brameno.library.databinding.ItemBillingProductBindingImpl;
import brameno.library.databinding.ItemDonationBindingImpl;
import brameno.library.databinding.ItemFakeBindingImpl;
import brameno.library.databinding.ItemFooterEmptyBindingImpl;
import brameno.library.databinding.ItemNewAppBindingImpl;
import brameno.library.databinding.ItemPromoteBindingImpl;
import brameno.library.databinding.ItemSpinnerBindingImpl;
import brameno.library.databinding.LayoutAd300x250BindingImpl;
import brameno.library.databinding.LayoutAutocompleteDropdownBindingImpl;
import brameno.library.databinding.LayoutButtonSelectionBindingImpl;
import brameno.library.databinding.LayoutButtonSelectionHorizontalBindingImpl;
import brameno.library.databinding.LayoutExoplayerBindingImpl;
import brameno.library.databinding.LayoutInformationBannerBindingImpl;
import brameno.library.databinding.LayoutInformationBannerVerticalBindingImpl;
import brameno.library.databinding.LayoutNavigationAd1BindingImpl;
import brameno.library.databinding.LayoutNavigationAd2BindingImpl;
import brameno.library.databinding.LayoutNavigationAd3BindingImpl;
import brameno.library.databinding.LayoutNavigationAd4BindingImpl;
import brameno.library.databinding.LayoutNewAppBindingImpl;
import brameno.library.databinding.LayoutPagerNoBannerBindingImpl;
import brameno.library.databinding.LayoutPagerWithBannerBindingImpl;
import brameno.library.databinding.LayoutPromoteBindingImpl;
import brameno.library.databinding.LayoutRecyclerViewBindingImpl;
import brameno.library.databinding.LayoutSortBindingImpl;
import brameno.library.databinding.LayoutToolbarSingleBindingImpl;
import brameno.library.databinding.LayoutWebviewBindingImpl;
import brameno.library.databinding.NativeAdLayoutBindingImpl;
import brameno.library.databinding.NotificationIntentBindingImpl;
import brameno.library.databinding.RealmSearchBarBindingImpl;
import brameno.library.databinding.ToolbarBindingImpl;
import brameno.library.databinding.ToolbarDialogBindingImpl;
import brameno.library.databinding.ToolbarSingleBindingImpl;
import brameno.library.databinding.ViewBandBindingImpl;

/**
 * Holds no instance state; every table is static and filled once during class initialization, so
 * any number of instances behave the same and share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers for the switch in getDataBinder. They run from 1 to 49 without gaps and
   * none is 0, because 0 is what SparseIntArray.get returns for an absent key. Adding a layout
   * needs the next unused positive number, a put in the static block below, a case in the switch
   * and a tag entry in InnerLayoutIdLookup; missing any one of these leaves that layout unresolved
   * or unreachable.
   */
  private static final int LAYOUT_ACTIVITYPLAYERWEBVIEW = 1;

  private static final int LAYOUT_CHIP = 2;

  private static final int LAYOUT_CHIPACTION = 3;

  private static final int LAYOUT_CHIPACTIONOUTLINE = 4;

  private static final int LAYOUT_CHIPCHOICE = 5;

  private static final int LAYOUT_DIALOGAD = 6;

  private static final int LAYOUT_DIALOGADV2 = 7;

  private static final int LAYOUT_DIALOGINSTALLNEWAPP = 8;

  private static final int LAYOUT_DIALOGPROGRESS = 9;

  private static final int LAYOUT_DIALOGRATINGDEFAULT = 10;

  private static final int LAYOUT_DIALOGWELCOME = 11;

  private static final int LAYOUT_FRAGMENTDONATIONS = 12;

  private static final int LAYOUT_FRAGMENTEQUALIZER = 13;

  private static final int LAYOUT_FRAGMENTPAGER = 14;

  private static final int LAYOUT_FRAGMENTPLAYBILLING = 15;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 16;

  private static final int LAYOUT_ITEMBILLINGPRODUCT = 17;

  private static final int LAYOUT_ITEMDONATION = 18;

  private static final int LAYOUT_ITEMFAKE = 19;

  private static final int LAYOUT_ITEMFOOTEREMPTY = 20;

  private static final int LAYOUT_ITEMNEWAPP = 21;

  private static final int LAYOUT_ITEMPROMOTE = 22;

  private static final int LAYOUT_ITEMSPINNER = 23;

  private static final int LAYOUT_LAYOUTAD300X250 = 24;

  private static final int LAYOUT_LAYOUTAUTOCOMPLETEDROPDOWN = 25;

  private static final int LAYOUT_LAYOUTBUTTONSELECTION = 26;

  private static final int LAYOUT_LAYOUTBUTTONSELECTIONHORIZONTAL = 27;

  private static final int LAYOUT_LAYOUTEXOPLAYER = 28;

  private static final int LAYOUT_LAYOUTINFORMATIONBANNER = 29;

  private static final int LAYOUT_LAYOUTINFORMATIONBANNERVERTICAL = 30;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD1 = 31;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD2 = 32;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD3 = 33;

  private static final int LAYOUT_LAYOUTNAVIGATIONAD4 = 34;

  private static final int LAYOUT_LAYOUTNEWAPP = 35;

  private static final int LAYOUT_LAYOUTPAGERNOBANNER = 36;

  private static final int LAYOUT_LAYOUTPAGERWITHBANNER = 37;

  private static final int LAYOUT_LAYOUTPROMOTE = 38;

  private static final int LAYOUT_LAYOUTRECYCLERVIEW = 39;

  private static final int LAYOUT_LAYOUTSORT = 40;

  private static final int LAYOUT_LAYOUTTOOLBARSINGLE = 41;

  private static final int LAYOUT_LAYOUTWEBVIEW = 42;

  private static final int LAYOUT_NATIVEADLAYOUT = 43;

  private static final int LAYOUT_NOTIFICATIONINTENT = 44;

  private static final int LAYOUT_REALMSEARCHBAR = 45;

  private static final int LAYOUT_TOOLBAR = 46;

  private static final int LAYOUT_TOOLBARDIALOG = 47;

  private static final int LAYOUT_TOOLBARSINGLE = 48;

  /**
   * Highest local number; it equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIEWBAND = 49;

  /**
   * Translates a resource id from R.layout into a local case number. The capacity of 49 matches
   * the number of puts below, so the array does not need to grow while the static block runs; a
   * larger count would still work, only with a resize.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each resource id appears as a key only once; a second put for the same key would replace the
    // first value, sending that layout to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.activity_player_webview, LAYOUT_ACTIVITYPLAYERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.chip, LAYOUT_CHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.chip_action, LAYOUT_CHIPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.chip_action_outline, LAYOUT_CHIPACTIONOUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.chip_choice, LAYOUT_CHIPCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_ad_v2, LAYOUT_DIALOGADV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_install_new_app, LAYOUT_DIALOGINSTALLNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_rating_default, LAYOUT_DIALOGRATINGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.fragment_donations, LAYOUT_FRAGMENTDONATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.fragment_equalizer, LAYOUT_FRAGMENTEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.fragment_play_billing, LAYOUT_FRAGMENTPLAYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_billing_product, LAYOUT_ITEMBILLINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_donation, LAYOUT_ITEMDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_fake, LAYOUT_ITEMFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_footer_empty, LAYOUT_ITEMFOOTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_new_app, LAYOUT_ITEMNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_promote, LAYOUT_ITEMPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_ad_300x250, LAYOUT_LAYOUTAD300X250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_autocomplete_dropdown, LAYOUT_LAYOUTAUTOCOMPLETEDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_button_selection, LAYOUT_LAYOUTBUTTONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_button_selection_horizontal, LAYOUT_LAYOUTBUTTONSELECTIONHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_exoplayer, LAYOUT_LAYOUTEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_information_banner, LAYOUT_LAYOUTINFORMATIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_information_banner_vertical, LAYOUT_LAYOUTINFORMATIONBANNERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_navigation_ad_1, LAYOUT_LAYOUTNAVIGATIONAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_navigation_ad_2, LAYOUT_LAYOUTNAVIGATIONAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_navigation_ad_3, LAYOUT_LAYOUTNAVIGATIONAD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_navigation_ad_4, LAYOUT_LAYOUTNAVIGATIONAD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_new_app, LAYOUT_LAYOUTNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_pager_no_banner, LAYOUT_LAYOUTPAGERNOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_pager_with_banner, LAYOUT_LAYOUTPAGERWITHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_promote, LAYOUT_LAYOUTPROMOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_recycler_view, LAYOUT_LAYOUTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_sort, LAYOUT_LAYOUTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_toolbar_single, LAYOUT_LAYOUTTOOLBARSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.layout_webview, LAYOUT_LAYOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.native_ad_layout, LAYOUT_NATIVEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.notification_intent, LAYOUT_NOTIFICATIONINTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.realm_search_bar, LAYOUT_REALMSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.toolbar_dialog, LAYOUT_TOOLBARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.toolbar_single, LAYOUT_TOOLBARSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brameno.library.R.layout.view_band, LAYOUT_VIEWBAND);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id picks a case, and
   * inside the case the tag of the root view must equal the expected tag string, otherwise an
   * IllegalArgumentException reports the tag that was received. For a layout id not in the table
   * the method returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.chip gives 2 and leads to the LAYOUT_CHIP case, while an id from another
    // module is not a key and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of this module's layouts, so both the tag check and the switch
    // are skipped and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is only fetched once the layout is known to belong here, so views of other
      // modules' layouts are never inspected by this mapper.
      final Object tag = view.getTag();
      // A root view without any tag cannot be matched to a layout variant; this is raised as an
      // exception rather than returned as null, which a caller would read as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value stored in INTERNAL_LAYOUT_ID_LOOKUP has its own case, and every case either
      // returns a new binding or throws, so control never leaves this switch normally once the
      // check above has passed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAYERWEBVIEW: {
          // The literal is the receiver of equals, so the comparison works for any tag object; a
          // tag of another type, such as an Integer, simply fails to match. Example: a tag of
          // "layout/activity_player_webview_0" yields ActivityPlayerWebviewBindingImpl, anything
          // else throws below.
          if ("layout/activity_player_webview_0".equals(tag)) {
            return new ActivityPlayerWebviewBindingImpl(component, view);
          }
          // Reached when the layout id and the tag disagree, for instance when a view inflated
          // from one layout is passed with another layout's id; putting the received tag in the
          // message shows which variant was actually present.
          throw new IllegalArgumentException("The tag for activity_player_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIP: {
          // Each single-variant case follows the same pattern: one exact tag string, one binding
          // class, and an exception naming the layout for every other tag.
          if ("layout/chip_0".equals(tag)) {
            return new ChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPACTION: {
          if ("layout/chip_action_0".equals(tag)) {
            return new ChipActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_action is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPACTIONOUTLINE: {
          if ("layout/chip_action_outline_0".equals(tag)) {
            return new ChipActionOutlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_action_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPCHOICE: {
          if ("layout/chip_choice_0".equals(tag)) {
            return new ChipChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAD: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADV2: {
          if ("layout/dialog_ad_v2_0".equals(tag)) {
            return new DialogAdV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTALLNEWAPP: {
          if ("layout/dialog_install_new_app_0".equals(tag)) {
            return new DialogInstallNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_install_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGDEFAULT: {
          if ("layout/dialog_rating_default_0".equals(tag)) {
            return new DialogRatingDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_default is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWELCOME: {
          if ("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONATIONS: {
          if ("layout/fragment_donations_0".equals(tag)) {
            return new FragmentDonationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_donations is invalid. Received: " + tag);
        }
        // The only layout here with two variants. Both tags are stored in InnerLayoutIdLookup
        // under the same resource id, so the resource id alone cannot pick the class and the tag
        // decides.
        case  LAYOUT_FRAGMENTEQUALIZER: {
          // Example: tag "layout-land/fragment_equalizer_0" builds
          // FragmentEqualizerBindingLandImpl, tag "layout/fragment_equalizer_0" builds
          // FragmentEqualizerBindingImpl, and any third value reaches the exception below. The two
          // strings differ, so the order of these checks does not change the outcome.
          if ("layout-land/fragment_equalizer_0".equals(tag)) {
            return new FragmentEqualizerBindingLandImpl(component, view);
          }
          if ("layout/fragment_equalizer_0".equals(tag)) {
            return new FragmentEqualizerBindingImpl(component, view);
          }
          // Thrown only for a tag that matches neither the landscape nor the default variant.
          throw new IllegalArgumentException("The tag for fragment_equalizer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGER: {
          if ("layout/fragment_pager_0".equals(tag)) {
            return new FragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYBILLING: {
          if ("layout/fragment_play_billing_0".equals(tag)) {
            return new FragmentPlayBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGPRODUCT: {
          if ("layout/item_billing_product_0".equals(tag)) {
            return new ItemBillingProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDONATION: {
          if ("layout/item_donation_0".equals(tag)) {
            return new ItemDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAKE: {
          if ("layout/item_fake_0".equals(tag)) {
            return new ItemFakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTEREMPTY: {
          if ("layout/item_footer_empty_0".equals(tag)) {
            return new ItemFooterEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWAPP: {
          if ("layout/item_new_app_0".equals(tag)) {
            return new ItemNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOTE: {
          if ("layout/item_promote_0".equals(tag)) {
            return new ItemPromoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNER: {
          if ("layout/item_spinner_0".equals(tag)) {
            return new ItemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAD300X250: {
          if ("layout/layout_ad_300x250_0".equals(tag)) {
            return new LayoutAd300x250BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ad_300x250 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUTOCOMPLETEDROPDOWN: {
          if ("layout/layout_autocomplete_dropdown_0".equals(tag)) {
            return new LayoutAutocompleteDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_autocomplete_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUTTONSELECTION: {
          if ("layout/layout_button_selection_0".equals(tag)) {
            return new LayoutButtonSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_button_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUTTONSELECTIONHORIZONTAL: {
          if ("layout/layout_button_selection_horizontal_0".equals(tag)) {
            return new LayoutButtonSelectionHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_button_selection_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXOPLAYER: {
          if ("layout/layout_exoplayer_0".equals(tag)) {
            return new LayoutExoplayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exoplayer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFORMATIONBANNER: {
          if ("layout/layout_information_banner_0".equals(tag)) {
            return new LayoutInformationBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_information_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFORMATIONBANNERVERTICAL: {
          if ("layout/layout_information_banner_vertical_0".equals(tag)) {
            return new LayoutInformationBannerVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_information_banner_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONAD1: {
          if ("layout/layout_navigation_ad_1_0".equals(tag)) {
            return new LayoutNavigationAd1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONAD2: {
          if ("layout/layout_navigation_ad_2_0".equals(tag)) {
            return new LayoutNavigationAd2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONAD3: {
          if ("layout/layout_navigation_ad_3_0".equals(tag)) {
            return new LayoutNavigationAd3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNAVIGATIONAD4: {
          if ("layout/layout_navigation_ad_4_0".equals(tag)) {
            return new LayoutNavigationAd4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_ad_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWAPP: {
          if ("layout/layout_new_app_0".equals(tag)) {
            return new LayoutNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGERNOBANNER: {
          if ("layout/layout_pager_no_banner_0".equals(tag)) {
            return new LayoutPagerNoBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pager_no_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGERWITHBANNER: {
          if ("layout/layout_pager_with_banner_0".equals(tag)) {
            return new LayoutPagerWithBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pager_with_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROMOTE: {
          if ("layout/layout_promote_0".equals(tag)) {
            return new LayoutPromoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_promote is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRECYCLERVIEW: {
          if ("layout/layout_recycler_view_0".equals(tag)) {
            return new LayoutRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSORT: {
          if ("layout/layout_sort_0".equals(tag)) {
            return new LayoutSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARSINGLE: {
          if ("layout/layout_toolbar_single_0".equals(tag)) {
            return new LayoutToolbarSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_single is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWEBVIEW: {
          if ("layout/layout_webview_0".equals(tag)) {
            return new LayoutWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEADLAYOUT: {
          if ("layout/native_ad_layout_0".equals(tag)) {
            return new NativeAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONINTENT: {
          if ("layout/notification_intent_0".equals(tag)) {
            return new NotificationIntentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_intent is invalid. Received: " + tag);
        }
        case  LAYOUT_REALMSEARCHBAR: {
          if ("layout/realm_search_bar_0".equals(tag)) {
            return new RealmSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for realm_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDIALOG: {
          if ("layout/toolbar_dialog_0".equals(tag)) {
            return new ToolbarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSINGLE: {
          if ("layout/toolbar_single_0".equals(tag)) {
            return new ToolbarSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_single is invalid. Received: " + tag);
        }
        // Last case; its number, 49, is the highest value stored in INTERNAL_LAYOUT_ID_LOOKUP, so
        // no stored value lacks a case.
        case  LAYOUT_VIEWBAND: {
          if ("layout/view_band_0".equals(tag)) {
            return new ViewBandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_band is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper does not know the layout.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. It uses the same id translation as the
   * single-view overload but reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 again means the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries of the array are not examined by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds no cases, so for a known layout whose first view has a tag, control
      // falls out of it and the method returns null; an untagged first view still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a resource id. Example: "layout/toolbar_0" gives
   * R.layout.toolbar, both equalizer tags give R.layout.fragment_equalizer, and any unknown string
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching InnerLayoutIdLookup, so that class is not
    // initialized for a null argument.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, so the map is
    // built only when a tag lookup is first needed, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer; turning it into 0 avoids the NullPointerException that
    // unboxing null would throw, and matches the 0 returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup; the first call initializes that
   * holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, and that null is passed back
    // unchanged. Only id 0 has an entry, so convertBrIdToString(0) gives "_all" and every other id
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on. A new list holding new mapper objects is
   * built on each call, so callers can keep or change the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Added in a fixed order: the base adapters mapper, then the tiles module's mapper, then the
    // logger module's mapper; a caller walking the list sees them in this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new brameno.library.tiles.DataBinderMapperImpl());
    result.add(new brameno.logger.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table. As a nested static class it is initialized on the
   * first access to its sKeys field, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all", the name data binding uses for the id that stands for every variable
      // of a binding at once.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId, initialized lazily on first access
   * in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 50 equals the entry count: 49 layouts plus one extra tag for the landscape variant
     * of fragment_equalizer. With HashMap's default 0.75 load factor the table still grows once
     * while these 50 entries are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key must equal, character for character, the tag string tested in getDataBinder; a
      // key that differed would make getLayoutId return 0 for that layout while getDataBinder
      // still accepted its views.
      sKeys.put("layout/activity_player_webview_0", brameno.library.R.layout.activity_player_webview);
      sKeys.put("layout/chip_0", brameno.library.R.layout.chip);
      sKeys.put("layout/chip_action_0", brameno.library.R.layout.chip_action);
      sKeys.put("layout/chip_action_outline_0", brameno.library.R.layout.chip_action_outline);
      sKeys.put("layout/chip_choice_0", brameno.library.R.layout.chip_choice);
      sKeys.put("layout/dialog_ad_0", brameno.library.R.layout.dialog_ad);
      sKeys.put("layout/dialog_ad_v2_0", brameno.library.R.layout.dialog_ad_v2);
      sKeys.put("layout/dialog_install_new_app_0", brameno.library.R.layout.dialog_install_new_app);
      sKeys.put("layout/dialog_progress_0", brameno.library.R.layout.dialog_progress);
      sKeys.put("layout/dialog_rating_default_0", brameno.library.R.layout.dialog_rating_default);
      sKeys.put("layout/dialog_welcome_0", brameno.library.R.layout.dialog_welcome);
      sKeys.put("layout/fragment_donations_0", brameno.library.R.layout.fragment_donations);
      // This key and the next one share R.layout.fragment_equalizer, so getLayoutId cannot tell
      // the landscape variant from the default one; only getDataBinder distinguishes them, by
      // their tag.
      sKeys.put("layout-land/fragment_equalizer_0", brameno.library.R.layout.fragment_equalizer);
      sKeys.put("layout/fragment_equalizer_0", brameno.library.R.layout.fragment_equalizer);
      sKeys.put("layout/fragment_pager_0", brameno.library.R.layout.fragment_pager);
      sKeys.put("layout/fragment_play_billing_0", brameno.library.R.layout.fragment_play_billing);
      sKeys.put("layout/fragment_webview_0", brameno.library.R.layout.fragment_webview);
      sKeys.put("layout/item_billing_product_0", brameno.library.R.layout.item_billing_product);
      sKeys.put("layout/item_donation_0", brameno.library.R.layout.item_donation);
      sKeys.put("layout/item_fake_0", brameno.library.R.layout.item_fake);
      sKeys.put("layout/item_footer_empty_0", brameno.library.R.layout.item_footer_empty);
      sKeys.put("layout/item_new_app_0", brameno.library.R.layout.item_new_app);
      sKeys.put("layout/item_promote_0", brameno.library.R.layout.item_promote);
      sKeys.put("layout/item_spinner_0", brameno.library.R.layout.item_spinner);
      sKeys.put("layout/layout_ad_300x250_0", brameno.library.R.layout.layout_ad_300x250);
      sKeys.put("layout/layout_autocomplete_dropdown_0", brameno.library.R.layout.layout_autocomplete_dropdown);
      sKeys.put("layout/layout_button_selection_0", brameno.library.R.layout.layout_button_selection);
      sKeys.put("layout/layout_button_selection_horizontal_0", brameno.library.R.layout.layout_button_selection_horizontal);
      sKeys.put("layout/layout_exoplayer_0", brameno.library.R.layout.layout_exoplayer);
      sKeys.put("layout/layout_information_banner_0", brameno.library.R.layout.layout_information_banner);
      sKeys.put("layout/layout_information_banner_vertical_0", brameno.library.R.layout.layout_information_banner_vertical);
      sKeys.put("layout/layout_navigation_ad_1_0", brameno.library.R.layout.layout_navigation_ad_1);
      sKeys.put("layout/layout_navigation_ad_2_0", brameno.library.R.layout.layout_navigation_ad_2);
      sKeys.put("layout/layout_navigation_ad_3_0", brameno.library.R.layout.layout_navigation_ad_3);
      sKeys.put("layout/layout_navigation_ad_4_0", brameno.library.R.layout.layout_navigation_ad_4);
      sKeys.put("layout/layout_new_app_0", brameno.library.R.layout.layout_new_app);
      sKeys.put("layout/layout_pager_no_banner_0", brameno.library.R.layout.layout_pager_no_banner);
      sKeys.put("layout/layout_pager_with_banner_0", brameno.library.R.layout.layout_pager_with_banner);
      sKeys.put("layout/layout_promote_0", brameno.library.R.layout.layout_promote);
      sKeys.put("layout/layout_recycler_view_0", brameno.library.R.layout.layout_recycler_view);
      sKeys.put("layout/layout_sort_0", brameno.library.R.layout.layout_sort);
      sKeys.put("layout/layout_toolbar_single_0", brameno.library.R.layout.layout_toolbar_single);
      sKeys.put("layout/layout_webview_0", brameno.library.R.layout.layout_webview);
      sKeys.put("layout/native_ad_layout_0", brameno.library.R.layout.native_ad_layout);
      sKeys.put("layout/notification_intent_0", brameno.library.R.layout.notification_intent);
      sKeys.put("layout/realm_search_bar_0", brameno.library.R.layout.realm_search_bar);
      sKeys.put("layout/toolbar_0", brameno.library.R.layout.toolbar);
      sKeys.put("layout/toolbar_dialog_0", brameno.library.R.layout.toolbar_dialog);
      sKeys.put("layout/toolbar_single_0", brameno.library.R.layout.toolbar_single);
      // Last entry; together with the extra equalizer tag it brings the map to the 50 entries its
      // capacity was sized for.
      sKeys.put("layout/view_band_0", brameno.library.R.layout.view_band);
    }
  }
}
