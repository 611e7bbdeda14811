/*
 * Builds data-binding objects for 56 layouts and converts between layout tag strings and layout
 * resource ids. A request for a binding starts with a sparse table that turns the layout resource
 * id into a small internal id from 1 to 56. That id is then sent by range to one of two factory
 * methods. Each factory checks the root view's tag against the single string expected for that
 * layout before it constructs the matching binding. A separate map, built on first use, turns
 * those same tag strings back into resource ids, and a second small table holds the one
 * binding-variable name. collectDependencies supplies nine further mappers from other packages.
 */
package com.studio.movies.debug;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.movies.debug.databinding.ActivityMainBindingImpl;
import com.studio.movies.debug.databinding.ActivityPlayerBindingImpl;
import com.studio.movies.debug.databinding.ActivityPreviewImagesBindingImpl;
import com.studio.movies.debug.databinding.ActivitySingleBindingImpl;
import com.studio.movies.debug.databinding.ActivitySingleNoAdBindingImpl;
import com.studio.movies.debug.databinding.ActivitySplashscreenBindingImpl;
import com.studio.movies.debug.databinding.DialogAboutAppBindingImpl;
import com.studio.movies.debug.databinding.DialogBurnUserDataBindingImpl;
import com.studio.movies.debug.databinding.DialogMoreActionsBindingImpl;
import com.studio.movies.debug.databinding.DialogMovixLongClickBindingImpl;
import com.studio.movies.debug.databinding.DialogSelectPlayerBindingImpl;
import com.studio.movies.debug.databinding.DialogWebviewSelectPlayerBindingImpl;
import com.studio.movies.debug.databinding.FragmentBackdropBindingImpl;
import com.studio.movies.debug.databinding.FragmentDetailAnimeBindingImpl;
import com.studio.movies.debug.databinding.FragmentDetailBindingImpl;
import com.studio.movies.debug.databinding.FragmentDownloadBindingImpl;
import com.studio.movies.debug.databinding.FragmentEpisodePageBindingImpl;
import com.studio.movies.debug.databinding.FragmentListMovixBindingImpl;
import com.studio.movies.debug.databinding.FragmentListMovixRealmBindingImpl;
import com.studio.movies.debug.databinding.FragmentMainAnimeBindingImpl;
import com.studio.movies.debug.databinding.FragmentMainBindingImpl;
import com.studio.movies.debug.databinding.FragmentNewAppBindingImpl;
import com.studio.movies.debug.databinding.FragmentNotificationBindingImpl;
import com.studio.movies.debug.databinding.FragmentPreviewImageBindingImpl;
import com.studio.movies.debug.databinding.FragmentReportBindingImpl;
import com.studio.movies.debug.databinding.FragmentSearchAnimeBindingImpl;
import com.studio.movies.debug.databinding.FragmentSearchBindingImpl;
import com.studio.movies.debug.databinding.FragmentSettingBindingImpl;
import com.studio.movies.debug.databinding.FragmentTrailerBindingImpl;
import com.studio.movies.debug.databinding.ItemAnimeSmallBindingImpl;
import com.studio.movies.debug.databinding.ItemEpisodeBindingImpl;
import com.studio.movies.debug.databinding.ItemMovixBigBindingImpl;
import com.studio.movies.debug.databinding.ItemMovixDownloadBindingImpl;
import com.studio.movies.debug.databinding.ItemMovixSearchBindingImpl;
import com.studio.movies.debug.databinding.ItemMovixSmallBindingImpl;
import com.studio.movies.debug.databinding.ItemMovixVerticalBindingImpl;
import com.studio.movies.debug.databinding.ItemTrailerBindingImpl;
import com.studio.movies.debug.databinding.ItemWebviewPlayerBindingImpl;
import com.studio.movies.debug.databinding.LayoutDetailActionButtonsBindingImpl;
import com.studio.movies.debug.databinding.LayoutDetailAnimeActionButtonsBindingImpl;
import com.studio.movies.debug.databinding.LayoutDetailAnimeBindingImpl;
import com.studio.movies.debug.databinding.LayoutDetailBindingImpl;
import com.studio.movies.debug.databinding.LayoutDownloadStatusBindingImpl;
import com.studio.movies.debug.databinding.LayoutEpisodeListVideoBindingImpl;
import com.studio.movies.debug.databinding.LayoutEpisodePagerBackupBindingImpl;
import com.studio.movies.debug.databinding.LayoutGenreGroupBindingImpl;
import com.studio.movies.debug.databinding.LayoutItemMovixBindingImpl;
import com.studio.movies.debug.databinding.LayoutListMoviesWithMoreActionBindingImpl;
import com.studio.movies.debug.databinding.LayoutMainBindingImpl;
import com.studio.movies.debug.databinding.LayoutMediaPosterBackdropBindingImpl;
import com.studio.movies.debug.databinding.LayoutReportGroupBindingImpl;
import com.studio.movies.debug.databinding.LayoutTrailerBindingImpl;
import com.studio.movies.debug.databinding.NotificationDownloadingBigBindingImpl;
import com.studio.movies.debug.databinding.NotificationDownloadingSmallBindingImpl;
import com.studio.movies.debug.databinding.NotificationMovixBigBindingImpl;
import com.studio.movies.debug.databinding.NotificationMovixSmallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled during class initialisation, so all
 * instances share them, and no method here writes to them afterwards. It answers only for its own
 * layouts: for anything else these methods return null, 0 or an empty answer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". The ids must stay unique, because the
   * numeric value alone decides which factory method and which case handles a layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPLAYER = 2;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGES = 3;

  private static final int LAYOUT_ACTIVITYSINGLE = 4;

  private static final int LAYOUT_ACTIVITYSINGLENOAD = 5;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 6;

  private static final int LAYOUT_DIALOGABOUTAPP = 7;

  private static final int LAYOUT_DIALOGBURNUSERDATA = 8;

  private static final int LAYOUT_DIALOGMOREACTIONS = 9;

  private static final int LAYOUT_DIALOGMOVIXLONGCLICK = 10;

  private static final int LAYOUT_DIALOGSELECTPLAYER = 11;

  private static final int LAYOUT_DIALOGWEBVIEWSELECTPLAYER = 12;

  private static final int LAYOUT_FRAGMENTBACKDROP = 13;

  private static final int LAYOUT_FRAGMENTDETAIL = 14;

  private static final int LAYOUT_FRAGMENTDETAILANIME = 15;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 16;

  private static final int LAYOUT_FRAGMENTEPISODEPAGE = 17;

  private static final int LAYOUT_FRAGMENTLISTMOVIX = 18;

  private static final int LAYOUT_FRAGMENTLISTMOVIXREALM = 19;

  private static final int LAYOUT_FRAGMENTMAIN = 20;

  private static final int LAYOUT_FRAGMENTMAINANIME = 21;

  private static final int LAYOUT_FRAGMENTNEWAPP = 22;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 23;

  private static final int LAYOUT_FRAGMENTPREVIEWIMAGE = 24;

  private static final int LAYOUT_FRAGMENTREPORT = 25;

  private static final int LAYOUT_FRAGMENTSEARCH = 26;

  private static final int LAYOUT_FRAGMENTSEARCHANIME = 27;

  private static final int LAYOUT_FRAGMENTSETTING = 28;

  private static final int LAYOUT_FRAGMENTTRAILER = 29;

  private static final int LAYOUT_ITEMANIMESMALL = 30;

  private static final int LAYOUT_ITEMEPISODE = 31;

  private static final int LAYOUT_ITEMMOVIXBIG = 32;

  private static final int LAYOUT_ITEMMOVIXDOWNLOAD = 33;

  private static final int LAYOUT_ITEMMOVIXSEARCH = 34;

  private static final int LAYOUT_ITEMMOVIXSMALL = 35;

  private static final int LAYOUT_ITEMMOVIXVERTICAL = 36;

  private static final int LAYOUT_ITEMTRAILER = 37;

  private static final int LAYOUT_ITEMWEBVIEWPLAYER = 38;

  private static final int LAYOUT_LAYOUTDETAIL = 39;

  private static final int LAYOUT_LAYOUTDETAILACTIONBUTTONS = 40;

  private static final int LAYOUT_LAYOUTDETAILANIME = 41;

  private static final int LAYOUT_LAYOUTDETAILANIMEACTIONBUTTONS = 42;

  private static final int LAYOUT_LAYOUTDOWNLOADSTATUS = 43;

  private static final int LAYOUT_LAYOUTEPISODELISTVIDEO = 44;

  private static final int LAYOUT_LAYOUTEPISODEPAGERBACKUP = 45;

  private static final int LAYOUT_LAYOUTGENREGROUP = 46;

  private static final int LAYOUT_LAYOUTITEMMOVIX = 47;

  private static final int LAYOUT_LAYOUTLISTMOVIESWITHMOREACTION = 48;

  private static final int LAYOUT_LAYOUTMAIN = 49;

  /**
   * 50 is the last id routed to createBindingFirst, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_LAYOUTMEDIAPOSTERBACKDROP = 50;

  /**
   * 51 is the first id routed to createBindingSecond, since (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_LAYOUTREPORTGROUP = 51;

  private static final int LAYOUT_LAYOUTTRAILER = 52;

  private static final int LAYOUT_NOTIFICATIONDOWNLOADINGBIG = 53;

  private static final int LAYOUT_NOTIFICATIONDOWNLOADINGSMALL = 54;

  private static final int LAYOUT_NOTIFICATIONMOVIXBIG = 55;

  /**
   * 56 is the highest internal id and equals the initial capacity given to both lookup tables. An
   * id of 57 would still fall in createBindingSecond's block, which covers 51 to 100.
   */
  private static final int LAYOUT_NOTIFICATIONMOVIXSMALL = 56;

  /**
   * Keyed by layout resource id, valued by internal id. The capacity of 56 equals the number of
   * entries put below, so the arrays do not need to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Each put pairs one resource id with its internal constant. The order of the puts does not
    // affect lookups. A layout left out of this table makes getDataBinder return null for it, even
    // if a factory case exists. A second put with the same key would overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.activity_preview_images, LAYOUT_ACTIVITYPREVIEWIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.activity_single, LAYOUT_ACTIVITYSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.activity_single_no_ad, LAYOUT_ACTIVITYSINGLENOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.activity_splashscreen, LAYOUT_ACTIVITYSPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.dialog_about_app, LAYOUT_DIALOGABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.dialog_burn_user_data, LAYOUT_DIALOGBURNUSERDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.dialog_more_actions, LAYOUT_DIALOGMOREACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.dialog_movix_long_click, LAYOUT_DIALOGMOVIXLONGCLICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.dialog_select_player, LAYOUT_DIALOGSELECTPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.dialog_webview_select_player, LAYOUT_DIALOGWEBVIEWSELECTPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_backdrop, LAYOUT_FRAGMENTBACKDROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_detail_anime, LAYOUT_FRAGMENTDETAILANIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_episode_page, LAYOUT_FRAGMENTEPISODEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_list_movix, LAYOUT_FRAGMENTLISTMOVIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_list_movix_realm, LAYOUT_FRAGMENTLISTMOVIXREALM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_main_anime, LAYOUT_FRAGMENTMAINANIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_new_app, LAYOUT_FRAGMENTNEWAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_preview_image, LAYOUT_FRAGMENTPREVIEWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_search_anime, LAYOUT_FRAGMENTSEARCHANIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.fragment_trailer, LAYOUT_FRAGMENTTRAILER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.item_anime_small, LAYOUT_ITEMANIMESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.item_episode, LAYOUT_ITEMEPISODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.item_movix_big, LAYOUT_ITEMMOVIXBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.item_movix_download, LAYOUT_ITEMMOVIXDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.item_movix_search, LAYOUT_ITEMMOVIXSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.item_movix_small, LAYOUT_ITEMMOVIXSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.item_movix_vertical, LAYOUT_ITEMMOVIXVERTICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.item_trailer, LAYOUT_ITEMTRAILER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.item_webview_player, LAYOUT_ITEMWEBVIEWPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_detail, LAYOUT_LAYOUTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_detail_action_buttons, LAYOUT_LAYOUTDETAILACTIONBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_detail_anime, LAYOUT_LAYOUTDETAILANIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_detail_anime_action_buttons, LAYOUT_LAYOUTDETAILANIMEACTIONBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_download_status, LAYOUT_LAYOUTDOWNLOADSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_episode_list_video, LAYOUT_LAYOUTEPISODELISTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_episode_pager_backup, LAYOUT_LAYOUTEPISODEPAGERBACKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_genre_group, LAYOUT_LAYOUTGENREGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_item_movix, LAYOUT_LAYOUTITEMMOVIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_list_movies_with_more_action, LAYOUT_LAYOUTLISTMOVIESWITHMOREACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_main, LAYOUT_LAYOUTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_media_poster_backdrop, LAYOUT_LAYOUTMEDIAPOSTERBACKDROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_report_group, LAYOUT_LAYOUTREPORTGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.layout_trailer, LAYOUT_LAYOUTTRAILER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.notification_downloading_big, LAYOUT_NOTIFICATIONDOWNLOADINGBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.notification_downloading_small, LAYOUT_NOTIFICATIONDOWNLOADINGSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.notification_movix_big, LAYOUT_NOTIFICATIONMOVIXBIG);
        // The last put. After it, the table holds 56 keys, one per internal constant above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.studio.movies.debug.R.layout.notification_movix_small, LAYOUT_NOTIFICATIONMOVIXSMALL);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For the matched id, it accepts the tag only if it
   * equals that layout's expected string exactly. A tag naming another layout, or a tag that is
   * not a String, fails equals and raises IllegalArgumentException naming both the layout and the
   * received tag. An id with no case here leaves the switch and yields null.
   */
  private final ViewDataBinding createBindingFirst(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.activity_main looks up to 1, and (1 - 1) / 50 is 0, so the call
      // lands here. A tag of "layout/activity_main_0" then produces ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        // equals is called on the literal, so this comparison itself cannot throw. The tag is
        // already non-null, because getDataBinder rejects a null tag before dispatching.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        // Reaching this throw means the layout id was recognised but the view's tag names
        // something else, so the view and the layout id disagree. The message carries the received
        // tag for diagnosis.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYER: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWIMAGES: {
        if ("layout/activity_preview_images_0".equals(tag)) {
          return new ActivityPreviewImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLE: {
        if ("layout/activity_single_0".equals(tag)) {
          return new ActivitySingleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single is invalid. Received: " + tag);
      }
      // activity_single and activity_single_no_ad are separate keys with separate tags. The tag
      // check is exact, so passing one layout's tag with the other's layout id throws instead of
      // building the other binding.
      case  LAYOUT_ACTIVITYSINGLENOAD: {
        if ("layout/activity_single_no_ad_0".equals(tag)) {
          return new ActivitySingleNoAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_no_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splashscreen_0".equals(tag)) {
          return new ActivitySplashscreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splashscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGABOUTAPP: {
        if ("layout/dialog_about_app_0".equals(tag)) {
          return new DialogAboutAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBURNUSERDATA: {
        if ("layout/dialog_burn_user_data_0".equals(tag)) {
          return new DialogBurnUserDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_burn_user_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOREACTIONS: {
        if ("layout/dialog_more_actions_0".equals(tag)) {
          return new DialogMoreActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOVIXLONGCLICK: {
        if ("layout/dialog_movix_long_click_0".equals(tag)) {
          return new DialogMovixLongClickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_movix_long_click is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPLAYER: {
        if ("layout/dialog_select_player_0".equals(tag)) {
          return new DialogSelectPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_player is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEBVIEWSELECTPLAYER: {
        if ("layout/dialog_webview_select_player_0".equals(tag)) {
          return new DialogWebviewSelectPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webview_select_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKDROP: {
        if ("layout/fragment_backdrop_0".equals(tag)) {
          return new FragmentBackdropBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_backdrop is invalid. Received: " + tag);
      }
      // The same exact-match rule separates fragment_detail from fragment_detail_anime. The anime
      // tag paired with the plain detail layout id ends in the throw below.
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILANIME: {
        if ("layout/fragment_detail_anime_0".equals(tag)) {
          return new FragmentDetailAnimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_anime is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOAD: {
        if ("layout/fragment_download_0".equals(tag)) {
          return new FragmentDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEPISODEPAGE: {
        if ("layout/fragment_episode_page_0".equals(tag)) {
          return new FragmentEpisodePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_episode_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTMOVIX: {
        if ("layout/fragment_list_movix_0".equals(tag)) {
          return new FragmentListMovixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_movix is invalid. Received: " + tag);
      }
      // fragment_list_movix_realm shares a prefix with fragment_list_movix. Because equals
      // compares the whole string, the shorter tag never matches this case.
      case  LAYOUT_FRAGMENTLISTMOVIXREALM: {
        if ("layout/fragment_list_movix_realm_0".equals(tag)) {
          return new FragmentListMovixRealmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_movix_realm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINANIME: {
        if ("layout/fragment_main_anime_0".equals(tag)) {
          return new FragmentMainAnimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_anime is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWAPP: {
        if ("layout/fragment_new_app_0".equals(tag)) {
          return new FragmentNewAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWIMAGE: {
        if ("layout/fragment_preview_image_0".equals(tag)) {
          return new FragmentPreviewImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHANIME: {
        if ("layout/fragment_search_anime_0".equals(tag)) {
          return new FragmentSearchAnimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_anime is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAILER: {
        if ("layout/fragment_trailer_0".equals(tag)) {
          return new FragmentTrailerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trailer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANIMESMALL: {
        if ("layout/item_anime_small_0".equals(tag)) {
          return new ItemAnimeSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_anime_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODE: {
        if ("layout/item_episode_0".equals(tag)) {
          return new ItemEpisodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIXBIG: {
        if ("layout/item_movix_big_0".equals(tag)) {
          return new ItemMovixBigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_movix_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIXDOWNLOAD: {
        if ("layout/item_movix_download_0".equals(tag)) {
          return new ItemMovixDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_movix_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIXSEARCH: {
        if ("layout/item_movix_search_0".equals(tag)) {
          return new ItemMovixSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_movix_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIXSMALL: {
        if ("layout/item_movix_small_0".equals(tag)) {
          return new ItemMovixSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_movix_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIXVERTICAL: {
        if ("layout/item_movix_vertical_0".equals(tag)) {
          return new ItemMovixVerticalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_movix_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAILER: {
        if ("layout/item_trailer_0".equals(tag)) {
          return new ItemTrailerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trailer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEBVIEWPLAYER: {
        if ("layout/item_webview_player_0".equals(tag)) {
          return new ItemWebviewPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_webview_player is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAIL: {
        if ("layout/layout_detail_0".equals(tag)) {
          return new LayoutDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILACTIONBUTTONS: {
        if ("layout/layout_detail_action_buttons_0".equals(tag)) {
          return new LayoutDetailActionButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_action_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILANIME: {
        if ("layout/layout_detail_anime_0".equals(tag)) {
          return new LayoutDetailAnimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_anime is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILANIMEACTIONBUTTONS: {
        if ("layout/layout_detail_anime_action_buttons_0".equals(tag)) {
          return new LayoutDetailAnimeActionButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_anime_action_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDOWNLOADSTATUS: {
        if ("layout/layout_download_status_0".equals(tag)) {
          return new LayoutDownloadStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_download_status is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEPISODELISTVIDEO: {
        if ("layout/layout_episode_list_video_0".equals(tag)) {
          return new LayoutEpisodeListVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_episode_list_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEPISODEPAGERBACKUP: {
        if ("layout/layout_episode_pager_backup_0".equals(tag)) {
          return new LayoutEpisodePagerBackupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_episode_pager_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGENREGROUP: {
        if ("layout/layout_genre_group_0".equals(tag)) {
          return new LayoutGenreGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_genre_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMMOVIX: {
        if ("layout/layout_item_movix_0".equals(tag)) {
          return new LayoutItemMovixBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_movix is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTMOVIESWITHMOREACTION: {
        if ("layout/layout_list_movies_with_more_action_0".equals(tag)) {
          return new LayoutListMoviesWithMoreActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_movies_with_more_action is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAIN: {
        if ("layout/layout_main_0".equals(tag)) {
          return new LayoutMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
      }
      // The last case in this method, id 50. Layouts from layout_report_group onward are handled
      // by createBindingSecond, so a case for id 51 or above placed here would never be reached
      // through getDataBinder.
      case  LAYOUT_LAYOUTMEDIAPOSTERBACKDROP: {
        if ("layout/layout_media_poster_backdrop_0".equals(tag)) {
          return new LayoutMediaPosterBackdropBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_media_poster_backdrop is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder hands this null back to its
    // caller as "no binding".
    return null;
  }

  /**
   * Same pattern as createBindingFirst, for internal ids 51 to 56. An exact tag match builds the
   * binding, a mismatch throws IllegalArgumentException, and an id with no case returns null.
   */
  private final ViewDataBinding createBindingSecond(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: R.layout.layout_report_group looks up to 51, and (51 - 1) / 50 is 1, so
      // getDataBinder routes it here. A tag of "layout/layout_report_group_0" then builds
      // LayoutReportGroupBindingImpl.
      case  LAYOUT_LAYOUTREPORTGROUP: {
        if ("layout/layout_report_group_0".equals(tag)) {
          return new LayoutReportGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_report_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRAILER: {
        if ("layout/layout_trailer_0".equals(tag)) {
          return new LayoutTrailerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_trailer is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONDOWNLOADINGBIG: {
        if ("layout/notification_downloading_big_0".equals(tag)) {
          return new NotificationDownloadingBigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_downloading_big is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONDOWNLOADINGSMALL: {
        if ("layout/notification_downloading_small_0".equals(tag)) {
          return new NotificationDownloadingSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_downloading_small is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONMOVIXBIG: {
        if ("layout/notification_movix_big_0".equals(tag)) {
          return new NotificationMovixBigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_movix_big is invalid. Received: " + tag);
      }
      // Internal id 56, the highest in the table and the last case either factory handles.
      case  LAYOUT_NOTIFICATIONMOVIXSMALL: {
        if ("layout/notification_movix_small_0".equals(tag)) {
          return new NotificationMovixSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_movix_small is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in the second block that has no case above.
    return null;
  }

  /**
   * Returns a new list on each call, holding nine mappers from other packages. Its capacity of 9
   * equals the number added, so the list does not grow. This class never calls into these mappers
   * itself; it only returns them to the caller.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each entry is a fresh instance, and the list order is the order of these add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.facebook.ads.factory.DataBinderMapperImpl());
    result.add(new com.facebook.samples.zoomable.DataBinderMapperImpl());
    result.add(new com.uwetrottmann.tmdb2.DataBinderMapperImpl());
    result.add(new brameno.exoplayerview.DataBinderMapperImpl());
    result.add(new brameno.library.DataBinderMapperImpl());
    result.add(new brameno.library.tiles.DataBinderMapperImpl());
    result.add(new brameno.logger.DataBinderMapperImpl());
    result.add(new brameno.wallpager.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single-root view in three steps: resource id to internal id, then the tag check,
   * then dispatch by range. An unknown layout id returns null without reading the tag, so a
   * missing tag only matters for layouts in this table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put, which is why every internal id is
    // at least 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read once and passed to the factory, which compares it with the expected
      // literal.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked, so this fails with a
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      } else {
        // Integer division splits the ids into blocks of 50: ids 1 to 50 give 0, and ids 51 to 100
        // give 1. For example, 50 gives 49 / 50 = 0, and 51 gives 50 / 50 = 1. An id of 101 or
        // more would give 2, match no case, and fall through to return null.
        switch((internalId - 1) / 50) {
          case 0: {
            return createBindingFirst(bindingComponent, view, internalId, tag);
          }
          case 1: {
            return createBindingSecond(bindingComponent, view, internalId, tag);
          }
        }
      }
    }
    // Reached for unknown layout ids and for a block number with no case. It is never reached
    // after a factory throws.
    return null;
  }

  /**
   * Reverse of the factories' tag check: turns an expected tag string back into its layout
   * resource id. A null tag returns 0 before LayoutIdHolder is touched, so a null query does not
   * trigger that class's initialisation.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag it does not hold, such as a misspelt tag or one for a
    // layout outside this table. That null becomes 0, the same "not found" value as for a null
    // tag.
    Integer tmpVal = LayoutIdHolder.ids.get(tag);
    // Unboxing happens only after the null test, so an unknown tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id in BrIdHolder. Only id 0 is present, mapped to "_all". Any
   * other id gets null from SparseArray.get, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdHolder.ids.get(localId);
    return tmpVal;
  }

  /**
   * Multi-root form of getDataBinder. A null or empty array returns null at once. Otherwise the
   * first view's tag is checked only when the layout is in this table, and a null tag there
   * throws. No branch builds a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Tested first so that views[0] below never indexes a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same "0 means unknown" test as in the single-view form, so an unknown layout returns null
    // without reading any tag.
    if(internalId > 0) {
      // Only views[0] is examined; the other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A nested holder class is initialised by the JVM on first access. The SparseArray is therefore
   * filled the first time convertBrIdToString runs, not when DataBinderMapperImpl loads.
   */
  private static class BrIdHolder {
    /**
     * The capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> ids = new SparseArray<String>(1);

    static {
      ids.put(0, "_all");
    }
  }

  /**
   * Initialised lazily on the first getLayoutId call with a non-null tag, by the same nested-class
   * rule as BrIdHolder. Its 56 entries mirror INTERNAL_LAYOUT_ID_LOOKUP, but are keyed by tag
   * string and valued by resource id.
   */
  private static class LayoutIdHolder {
    static final HashMap<String, Integer> ids = new HashMap<String, Integer>(56);

    static {
      // Each key must match, character for character, the literal that the factory checks for the
      // same layout. If the two differ, getLayoutId and getDataBinder disagree about which tag
      // belongs to which layout.
      ids.put("layout/activity_main_0", com.studio.movies.debug.R.layout.activity_main);
      ids.put("layout/activity_player_0", com.studio.movies.debug.R.layout.activity_player);
      ids.put("layout/activity_preview_images_0", com.studio.movies.debug.R.layout.activity_preview_images);
      ids.put("layout/activity_single_0", com.studio.movies.debug.R.layout.activity_single);
      ids.put("layout/activity_single_no_ad_0", com.studio.movies.debug.R.layout.activity_single_no_ad);
      ids.put("layout/activity_splashscreen_0", com.studio.movies.debug.R.layout.activity_splashscreen);
      ids.put("layout/dialog_about_app_0", com.studio.movies.debug.R.layout.dialog_about_app);
      ids.put("layout/dialog_burn_user_data_0", com.studio.movies.debug.R.layout.dialog_burn_user_data);
      ids.put("layout/dialog_more_actions_0", com.studio.movies.debug.R.layout.dialog_more_actions);
      ids.put("layout/dialog_movix_long_click_0", com.studio.movies.debug.R.layout.dialog_movix_long_click);
      ids.put("layout/dialog_select_player_0", com.studio.movies.debug.R.layout.dialog_select_player);
      ids.put("layout/dialog_webview_select_player_0", com.studio.movies.debug.R.layout.dialog_webview_select_player);
      ids.put("layout/fragment_backdrop_0", com.studio.movies.debug.R.layout.fragment_backdrop);
      ids.put("layout/fragment_detail_0", com.studio.movies.debug.R.layout.fragment_detail);
      ids.put("layout/fragment_detail_anime_0", com.studio.movies.debug.R.layout.fragment_detail_anime);
      ids.put("layout/fragment_download_0", com.studio.movies.debug.R.layout.fragment_download);
      ids.put("layout/fragment_episode_page_0", com.studio.movies.debug.R.layout.fragment_episode_page);
      ids.put("layout/fragment_list_movix_0", com.studio.movies.debug.R.layout.fragment_list_movix);
      ids.put("layout/fragment_list_movix_realm_0", com.studio.movies.debug.R.layout.fragment_list_movix_realm);
      ids.put("layout/fragment_main_0", com.studio.movies.debug.R.layout.fragment_main);
      ids.put("layout/fragment_main_anime_0", com.studio.movies.debug.R.layout.fragment_main_anime);
      ids.put("layout/fragment_new_app_0", com.studio.movies.debug.R.layout.fragment_new_app);
      ids.put("layout/fragment_notification_0", com.studio.movies.debug.R.layout.fragment_notification);
      ids.put("layout/fragment_preview_image_0", com.studio.movies.debug.R.layout.fragment_preview_image);
      ids.put("layout/fragment_report_0", com.studio.movies.debug.R.layout.fragment_report);
      ids.put("layout/fragment_search_0", com.studio.movies.debug.R.layout.fragment_search);
      ids.put("layout/fragment_search_anime_0", com.studio.movies.debug.R.layout.fragment_search_anime);
      ids.put("layout/fragment_setting_0", com.studio.movies.debug.R.layout.fragment_setting);
      ids.put("layout/fragment_trailer_0", com.studio.movies.debug.R.layout.fragment_trailer);
      ids.put("layout/item_anime_small_0", com.studio.movies.debug.R.layout.item_anime_small);
      ids.put("layout/item_episode_0", com.studio.movies.debug.R.layout.item_episode);
      ids.put("layout/item_movix_big_0", com.studio.movies.debug.R.layout.item_movix_big);
      ids.put("layout/item_movix_download_0", com.studio.movies.debug.R.layout.item_movix_download);
      ids.put("layout/item_movix_search_0", com.studio.movies.debug.R.layout.item_movix_search);
      ids.put("layout/item_movix_small_0", com.studio.movies.debug.R.layout.item_movix_small);
      ids.put("layout/item_movix_vertical_0", com.studio.movies.debug.R.layout.item_movix_vertical);
      ids.put("layout/item_trailer_0", com.studio.movies.debug.R.layout.item_trailer);
      ids.put("layout/item_webview_player_0", com.studio.movies.debug.R.layout.item_webview_player);
      ids.put("layout/layout_detail_0", com.studio.movies.debug.R.layout.layout_detail);
      ids.put("layout/layout_detail_action_buttons_0", com.studio.movies.debug.R.layout.layout_detail_action_buttons);
      ids.put("layout/layout_detail_anime_0", com.studio.movies.debug.R.layout.layout_detail_anime);
      ids.put("layout/layout_detail_anime_action_buttons_0", com.studio.movies.debug.R.layout.layout_detail_anime_action_buttons);
      ids.put("layout/layout_download_status_0", com.studio.movies.debug.R.layout.layout_download_status);
      ids.put("layout/layout_episode_list_video_0", com.studio.movies.debug.R.layout.layout_episode_list_video);
      ids.put("layout/layout_episode_pager_backup_0", com.studio.movies.debug.R.layout.layout_episode_pager_backup);
      ids.put("layout/layout_genre_group_0", com.studio.movies.debug.R.layout.layout_genre_group);
      ids.put("layout/layout_item_movix_0", com.studio.movies.debug.R.layout.layout_item_movix);
      ids.put("layout/layout_list_movies_with_more_action_0", com.studio.movies.debug.R.layout.layout_list_movies_with_more_action);
      ids.put("layout/layout_main_0", com.studio.movies.debug.R.layout.layout_main);
      ids.put("layout/layout_media_poster_backdrop_0", com.studio.movies.debug.R.layout.layout_media_poster_backdrop);
      // From here on, the entries correspond to internal ids 51 to 56, the ones
      // createBindingSecond handles. The map itself has no such split, and lookup order plays no
      // part.
      ids.put("layout/layout_report_group_0", com.studio.movies.debug.R.layout.layout_report_group);
      ids.put("layout/layout_trailer_0", com.studio.movies.debug.R.layout.layout_trailer);
      ids.put("layout/notification_downloading_big_0", com.studio.movies.debug.R.layout.notification_downloading_big);
      ids.put("layout/notification_downloading_small_0", com.studio.movies.debug.R.layout.notification_downloading_small);
      ids.put("layout/notification_movix_big_0", com.studio.movies.debug.R.layout.notification_movix_big);
      // The last entry, which brings the map to 56 keys. The constructor's capacity is only a
      // sizing hint, and lookups do not depend on it.
      ids.put("layout/notification_movix_small_0", com.studio.movies.debug.R.layout.notification_movix_small);
    }
  }
}
