/*
 * Resolves Android data binding objects for the layouts listed here. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then uses that
 * number to pick a switch block and a case, checks the root view's tag against the one string that
 * layout expects, and builds the matching binding implementation. getLayoutId goes the other way,
 * from a tag string back to the resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. All tables are filled once during class initialisation and only read
 * afterwards, while collectDependencies returns fresh mapper instances from six other packages for
 * the caller to consult as well.
 */
package com.dn.picture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.camera.littlesweets.R;
import com.dn.picture.databinding.ActivitySplashAdBindingImpl;
import com.dn.picture.databinding.AlbumFragmentLayoutBindingImpl;
import com.dn.picture.databinding.CameraFragmentLayoutBindingImpl;
import com.dn.picture.databinding.DialogFragmentPayWaySelectorBindingImpl;
import com.dn.picture.databinding.DialogPurchaseBindingImpl;
import com.dn.picture.databinding.DialogPurchaseConfirmBindingImpl;
import com.dn.picture.databinding.DialogRemoveImageBindingImpl;
import com.dn.picture.databinding.DialogSaveSuccessBindingImpl;
import com.dn.picture.databinding.DialogVipLimitTimeOfferBindingImpl;
import com.dn.picture.databinding.DialogVipPrivacyBindingImpl;
import com.dn.picture.databinding.DialogVipSuccessBindingImpl;
import com.dn.picture.databinding.DialogVipTrialBindingImpl;
import com.dn.picture.databinding.ExploreFragmentBindingImpl;
import com.dn.picture.databinding.ExploreInterestTestLoadingBindingImpl;
import com.dn.picture.databinding.ExploreInterestingFragmentBindingImpl;
import com.dn.picture.databinding.ExploreInterestingTestBindingImpl;
import com.dn.picture.databinding.ExploreInterestingTestResultBindingImpl;
import com.dn.picture.databinding.ExploreItemFragmentLayoutBindingImpl;
import com.dn.picture.databinding.FragmentArtBindingImpl;
import com.dn.picture.databinding.FragmentArtGalleryBindingImpl;
import com.dn.picture.databinding.FragmentArtSpaceBindingImpl;
import com.dn.picture.databinding.FragmentCollectionBindingImpl;
import com.dn.picture.databinding.FragmentPictureHomeBindingImpl;
import com.dn.picture.databinding.FragmentVipCenterBindingImpl;
import com.dn.picture.databinding.FragmentVipFirstWeekBindingImpl;
import com.dn.picture.databinding.FragmentWebBindingImpl;
import com.dn.picture.databinding.HomeBannerImageBindingImpl;
import com.dn.picture.databinding.HomePageFragmentBindingImpl;
import com.dn.picture.databinding.ItemAlbumDirBindingImpl;
import com.dn.picture.databinding.ItemAlbumListBindingImpl;
import com.dn.picture.databinding.ItemArtEmptyBindingImpl;
import com.dn.picture.databinding.ItemArtGalleryBindingImpl;
import com.dn.picture.databinding.ItemArtGalleryEmptyBindingImpl;
import com.dn.picture.databinding.ItemArtLayoutBindingImpl;
import com.dn.picture.databinding.ItemExploreInterestingTestBindingImpl;
import com.dn.picture.databinding.ItemMineFeedLayoutBindingImpl;
import com.dn.picture.databinding.ItemMineInfoBindingImpl;
import com.dn.picture.databinding.ItemMineLayoutBindingImpl;
import com.dn.picture.databinding.ItemMineVipBindingImpl;
import com.dn.picture.databinding.ItemResultPhotoBindingImpl;
import com.dn.picture.databinding.ItemTypeHomePageFuncBindingImpl;
import com.dn.picture.databinding.ItemTypeHomePageInterestBindingImpl;
import com.dn.picture.databinding.ItemTypeHomePageListBindingImpl;
import com.dn.picture.databinding.ItemTypeHomePageListGridBindingImpl;
import com.dn.picture.databinding.ItemVideoAdBindingImpl;
import com.dn.picture.databinding.ItemVideoBindingImpl;
import com.dn.picture.databinding.ItemVideoDetailFragmentBindingImpl;
import com.dn.picture.databinding.ItemVipSubscribeBindingImpl;
import com.dn.picture.databinding.ItemVipTrialBindingImpl;
import com.dn.picture.databinding.ItemWorksEmptyBindingImpl;
import com.dn.picture.databinding.ItemWorksLayoutBindingImpl;
import com.dn.picture.databinding.LikedItemFragmentLayoutBindingImpl;
import com.dn.picture.databinding.MineFragmentLayoutBindingImpl;
import com.dn.picture.databinding.PhotoFragmentLayoutBindingImpl;
import com.dn.picture.databinding.PhotoPreviewViewBindingImpl;
import com.dn.picture.databinding.PicConfirmFragmentLayoutBindingImpl;
import com.dn.picture.databinding.PicLoadingFragmentLayoutBindingImpl;
import com.dn.picture.databinding.PictureItemImageBindingImpl;
import com.dn.picture.databinding.ResultFragmentLayoutBindingImpl;
import com.dn.picture.databinding.ResultPhotoFragmentLayoutBindingImpl;
import com.dn.picture.databinding.ResultProgressFragmentBindingImpl;
import com.dn.picture.databinding.ResultVideoFragmentLayoutBindingImpl;
import com.dn.picture.databinding.TypeHomePageFuncBindingImpl;
import com.dn.picture.databinding.TypeHomePageInterestBindingImpl;
import com.dn.picture.databinding.TypeHomePageListBindingImpl;
import com.dn.picture.databinding.TypeHomePageListGridBindingImpl;
import com.dn.picture.databinding.TypeHomePageTwoBindingImpl;
import com.dn.picture.databinding.VideoCollectionFragmentLayoutBindingImpl;
import com.dn.picture.databinding.VideoDetailFragmentBindingImpl;
import com.dn.picture.databinding.VideoFragmentLayoutBindingImpl;
import com.dn.picture.databinding.VideoIndicatorLayoutBindingImpl;
import com.dn.picture.databinding.VideoItemFragmentLayoutBindingImpl;
import com.dn.picture.databinding.ViewNetworkErrorBindingImpl;
import com.dn.picture.databinding.ViewVipGuideBindingImpl;
import com.dn.picture.databinding.ViewVipSubscribeBindingImpl;
import com.dn.picture.databinding.VipFirstWeekDiscountBindingImpl;
import com.dn.picture.databinding.WorksFragmentLayoutBindingImpl;
import com.dn.picture.databinding.WorksIndicatorLayoutBindingImpl;
import com.dn.picture.databinding.WorksItemFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must stay in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the correct switch block of the single-view
 * getDataBinder, and an InnerLayoutIdLookup entry whose key equals the tag that case tests.
 * Leaving out the lookup entry or the case makes that layout yield a null binding, and leaving out
 * the tag entry makes getLayoutId return 0, instead of raising an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not a layout of this table"; a layout numbered 0 could never be
   * bound. The numbers run from 1 to 79 without gaps, in the alphabetical order of the layout
   * names. Two equal values landing in the same switch would be a duplicate case label and would
   * not compile.
   */
  private static final int LAYOUT_ACTIVITYSPLASHAD = 1;

  private static final int LAYOUT_ALBUMFRAGMENTLAYOUT = 2;

  private static final int LAYOUT_CAMERAFRAGMENTLAYOUT = 3;

  private static final int LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR = 4;

  private static final int LAYOUT_DIALOGPURCHASE = 5;

  private static final int LAYOUT_DIALOGPURCHASECONFIRM = 6;

  private static final int LAYOUT_DIALOGREMOVEIMAGE = 7;

  private static final int LAYOUT_DIALOGSAVESUCCESS = 8;

  private static final int LAYOUT_DIALOGVIPLIMITTIMEOFFER = 9;

  private static final int LAYOUT_DIALOGVIPPRIVACY = 10;

  private static final int LAYOUT_DIALOGVIPSUCCESS = 11;

  private static final int LAYOUT_DIALOGVIPTRIAL = 12;

  private static final int LAYOUT_EXPLOREFRAGMENT = 13;

  private static final int LAYOUT_EXPLOREINTERESTTESTLOADING = 14;

  private static final int LAYOUT_EXPLOREINTERESTINGFRAGMENT = 15;

  private static final int LAYOUT_EXPLOREINTERESTINGTEST = 16;

  private static final int LAYOUT_EXPLOREINTERESTINGTESTRESULT = 17;

  private static final int LAYOUT_EXPLOREITEMFRAGMENTLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTART = 19;

  private static final int LAYOUT_FRAGMENTARTGALLERY = 20;

  private static final int LAYOUT_FRAGMENTARTSPACE = 21;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 22;

  private static final int LAYOUT_FRAGMENTPICTUREHOME = 23;

  private static final int LAYOUT_FRAGMENTVIPCENTER = 24;

  private static final int LAYOUT_FRAGMENTVIPFIRSTWEEK = 25;

  private static final int LAYOUT_FRAGMENTWEB = 26;

  private static final int LAYOUT_HOMEBANNERIMAGE = 27;

  private static final int LAYOUT_HOMEPAGEFRAGMENT = 28;

  private static final int LAYOUT_ITEMALBUMDIR = 29;

  private static final int LAYOUT_ITEMALBUMLIST = 30;

  private static final int LAYOUT_ITEMARTEMPTY = 31;

  private static final int LAYOUT_ITEMARTGALLERY = 32;

  private static final int LAYOUT_ITEMARTGALLERYEMPTY = 33;

  private static final int LAYOUT_ITEMARTLAYOUT = 34;

  private static final int LAYOUT_ITEMEXPLOREINTERESTINGTEST = 35;

  private static final int LAYOUT_ITEMMINEFEEDLAYOUT = 36;

  private static final int LAYOUT_ITEMMINEINFO = 37;

  private static final int LAYOUT_ITEMMINELAYOUT = 38;

  private static final int LAYOUT_ITEMMINEVIP = 39;

  private static final int LAYOUT_ITEMRESULTPHOTO = 40;

  private static final int LAYOUT_ITEMTYPEHOMEPAGEFUNC = 41;

  private static final int LAYOUT_ITEMTYPEHOMEPAGEINTEREST = 42;

  private static final int LAYOUT_ITEMTYPEHOMEPAGELIST = 43;

  private static final int LAYOUT_ITEMTYPEHOMEPAGELISTGRID = 44;

  private static final int LAYOUT_ITEMVIDEO = 45;

  private static final int LAYOUT_ITEMVIDEOAD = 46;

  private static final int LAYOUT_ITEMVIDEODETAILFRAGMENT = 47;

  private static final int LAYOUT_ITEMVIPSUBSCRIBE = 48;

  private static final int LAYOUT_ITEMVIPTRIAL = 49;

  /**
   * 50 is the last number of the first dispatch block: (50 - 1) / 50 = 0, so its case sits in the
   * block 0 switch. If a new layout is inserted alphabetically before this one and the value
   * becomes 51, the case must move to the block 1 switch; otherwise getDataBinder searches the
   * second switch, finds no case and returns null.
   */
  private static final int LAYOUT_ITEMWORKSEMPTY = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1, which is why item_works_layout is the
   * first case under block == 1 rather than the last one under block == 0.
   */
  private static final int LAYOUT_ITEMWORKSLAYOUT = 51;

  private static final int LAYOUT_LIKEDITEMFRAGMENTLAYOUT = 52;

  private static final int LAYOUT_MINEFRAGMENTLAYOUT = 53;

  private static final int LAYOUT_PHOTOFRAGMENTLAYOUT = 54;

  private static final int LAYOUT_PHOTOPREVIEWVIEW = 55;

  private static final int LAYOUT_PICCONFIRMFRAGMENTLAYOUT = 56;

  private static final int LAYOUT_PICLOADINGFRAGMENTLAYOUT = 57;

  private static final int LAYOUT_PICTUREITEMIMAGE = 58;

  private static final int LAYOUT_RESULTFRAGMENTLAYOUT = 59;

  private static final int LAYOUT_RESULTPHOTOFRAGMENTLAYOUT = 60;

  private static final int LAYOUT_RESULTPROGRESSFRAGMENT = 61;

  private static final int LAYOUT_RESULTVIDEOFRAGMENTLAYOUT = 62;

  private static final int LAYOUT_TYPEHOMEPAGEFUNC = 63;

  private static final int LAYOUT_TYPEHOMEPAGEINTEREST = 64;

  private static final int LAYOUT_TYPEHOMEPAGELIST = 65;

  private static final int LAYOUT_TYPEHOMEPAGELISTGRID = 66;

  private static final int LAYOUT_TYPEHOMEPAGETWO = 67;

  private static final int LAYOUT_VIDEOCOLLECTIONFRAGMENTLAYOUT = 68;

  private static final int LAYOUT_VIDEODETAILFRAGMENT = 69;

  private static final int LAYOUT_VIDEOFRAGMENTLAYOUT = 70;

  private static final int LAYOUT_VIDEOINDICATORLAYOUT = 71;

  private static final int LAYOUT_VIDEOITEMFRAGMENTLAYOUT = 72;

  private static final int LAYOUT_VIEWNETWORKERROR = 73;

  private static final int LAYOUT_VIEWVIPGUIDE = 74;

  private static final int LAYOUT_VIEWVIPSUBSCRIBE = 75;

  private static final int LAYOUT_VIPFIRSTWEEKDISCOUNT = 76;

  private static final int LAYOUT_WORKSFRAGMENTLAYOUT = 77;

  private static final int LAYOUT_WORKSINDICATORLAYOUT = 78;

  /**
   * Highest local number. (79 - 1) / 50 = 1, so the second block holds 29 layouts, numbers 51 to
   * 79. A number above 100 would give block 2, which getDataBinder does not test, so it would come
   * back as null.
   */
  private static final int LAYOUT_WORKSITEMFRAGMENTLAYOUT = 79;

  /**
   * Maps an R.layout resource id to the local number 1 to 79 defined above. The initial capacity
   * of 79 equals the number of entries put below. The field is public and its contents can be
   * changed, and any later put or removal directly changes what getDataBinder resolves.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // Only the pairing matters here, not the resource id values from R: whatever integer
    // R.layout.activity_splash_ad holds is stored against local number 1, and a getDataBinder call
    // with that integer then reaches the first case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_fragment_layout, LAYOUT_ALBUMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_fragment_layout, LAYOUT_CAMERAFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pay_way_selector, LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_confirm, LAYOUT_DIALOGPURCHASECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remove_image, LAYOUT_DIALOGREMOVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_success, LAYOUT_DIALOGSAVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_limit_time_offer, LAYOUT_DIALOGVIPLIMITTIMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_privacy, LAYOUT_DIALOGVIPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_success, LAYOUT_DIALOGVIPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_trial, LAYOUT_DIALOGVIPTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interest_test_loading, LAYOUT_EXPLOREINTERESTTESTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_fragment, LAYOUT_EXPLOREINTERESTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_test, LAYOUT_EXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_interesting_test_result, LAYOUT_EXPLOREINTERESTINGTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_item_fragment_layout, LAYOUT_EXPLOREITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_art, LAYOUT_FRAGMENTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_art_gallery, LAYOUT_FRAGMENTARTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_art_space, LAYOUT_FRAGMENTARTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_home, LAYOUT_FRAGMENTPICTUREHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_center, LAYOUT_FRAGMENTVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_first_week, LAYOUT_FRAGMENTVIPFIRSTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_image, LAYOUT_HOMEBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_fragment, LAYOUT_HOMEPAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_dir, LAYOUT_ITEMALBUMDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_list, LAYOUT_ITEMALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_art_empty, LAYOUT_ITEMARTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_art_gallery, LAYOUT_ITEMARTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_art_gallery_empty, LAYOUT_ITEMARTGALLERYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_art_layout, LAYOUT_ITEMARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_interesting_test, LAYOUT_ITEMEXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_feed_layout, LAYOUT_ITEMMINEFEEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_info, LAYOUT_ITEMMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_layout, LAYOUT_ITEMMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_vip, LAYOUT_ITEMMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_photo, LAYOUT_ITEMRESULTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_home_page_func, LAYOUT_ITEMTYPEHOMEPAGEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_home_page_interest, LAYOUT_ITEMTYPEHOMEPAGEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_home_page_list, LAYOUT_ITEMTYPEHOMEPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_home_page_list_grid, LAYOUT_ITEMTYPEHOMEPAGELISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_ad, LAYOUT_ITEMVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_detail_fragment, LAYOUT_ITEMVIDEODETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_subscribe, LAYOUT_ITEMVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_trial, LAYOUT_ITEMVIPTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_empty, LAYOUT_ITEMWORKSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_works_layout, LAYOUT_ITEMWORKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liked_item_fragment_layout, LAYOUT_LIKEDITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_layout, LAYOUT_MINEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_fragment_layout, LAYOUT_PHOTOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_preview_view, LAYOUT_PHOTOPREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_confirm_fragment_layout, LAYOUT_PICCONFIRMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pic_loading_fragment_layout, LAYOUT_PICLOADINGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_item_image, LAYOUT_PICTUREITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_fragment_layout, LAYOUT_RESULTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_photo_fragment_layout, LAYOUT_RESULTPHOTOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_progress_fragment, LAYOUT_RESULTPROGRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_video_fragment_layout, LAYOUT_RESULTVIDEOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_func, LAYOUT_TYPEHOMEPAGEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_interest, LAYOUT_TYPEHOMEPAGEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_list, LAYOUT_TYPEHOMEPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_list_grid, LAYOUT_TYPEHOMEPAGELISTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.type_home_page_two, LAYOUT_TYPEHOMEPAGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_collection_fragment_layout, LAYOUT_VIDEOCOLLECTIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_detail_fragment, LAYOUT_VIDEODETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment_layout, LAYOUT_VIDEOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_indicator_layout, LAYOUT_VIDEOINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item_fragment_layout, LAYOUT_VIDEOITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_error, LAYOUT_VIEWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_guide, LAYOUT_VIEWVIPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vip_subscribe, LAYOUT_VIEWVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_first_week_discount, LAYOUT_VIPFIRSTWEEKDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_fragment_layout, LAYOUT_WORKSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_indicator_layout, LAYOUT_WORKSINDICATORLAYOUT);
    // Last of the 79 pairs. A LAYOUT_ constant without an entry here can never be reached from a
    // resource id, because the lookup would return 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.works_item_fragment_layout, LAYOUT_WORKSITEMFRAGMENTLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view in three steps: map the resource id to
   * a local number, use the number to choose a block and a case, and require the view's tag to
   * equal that layout's exact tag string. An unknown resource id gives null. For a known id the
   * method either returns a new binding, built from the given component and view, or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table comes back as 0 from SparseIntArray.get. The positive
    // test below relies on this to skip straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the table is between 1 and 79, so a positive result means that the
    // layout belongs to this mapper.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It holds the layout's tag string that the cases compare.
      // It is fetched once, before the block choice, so that a known layout without a tag fails
      // with the same message whichever block it falls in.
      final Object tag = view.getTag();
      // For a known layout a missing tag is an error, not a miss. The method throws instead of
      // returning null, so the caller gets an exception rather than a result it could pass on to
      // another mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 covers local numbers 1 to 50, and block 1 covers 51 to 100. Only one switch is
      // entered for a call. Example: explore_fragment is 13, and (13 - 1) / 50 = 0, so it is
      // handled in this first switch.
      if (block == 0) {
        // The cases use the LAYOUT_ constants, so the switch depends only on the local numbering
        // and not on the resource id values in R.
        switch(localizedLayoutId) {
          // Every case has the same shape. It accepts only the exact tag "layout/" + layout name +
          // "_0", builds that layout's binding from component and view, and otherwise throws
          // IllegalArgumentException naming the layout and the tag received. Both paths leave the
          // method, so no case ever falls through into the next one.
          case  LAYOUT_ACTIVITYSPLASHAD: {
            // equals is called on the string literal, so a tag that is not a String, or is a
            // different string, simply fails the match and reaches the throw; this comparison
            // itself cannot raise ClassCastException or NullPointerException.
            if ("layout/activity_splash_ad_0".equals(tag)) {
              return new ActivitySplashAdBindingImpl(component, view);
            }
            // Reached when the view carries a different tag from the one this layout expects, for
            // example "layout/dialog_purchase_0" arriving with the resource id of
            // activity_splash_ad. The message includes the received tag so the mismatch can be
            // traced.
            throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_ALBUMFRAGMENTLAYOUT: {
            if ("layout/album_fragment_layout_0".equals(tag)) {
              return new AlbumFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for album_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CAMERAFRAGMENTLAYOUT: {
            if ("layout/camera_fragment_layout_0".equals(tag)) {
              return new CameraFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for camera_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR: {
            if ("layout/dialog_fragment_pay_way_selector_0".equals(tag)) {
              return new DialogFragmentPayWaySelectorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_pay_way_selector is invalid. Received: " + tag);
          }
          // dialog_purchase (5) and dialog_purchase_confirm (6) share a prefix but are separate
          // cases. The whole tag is compared, so "layout/dialog_purchase_confirm_0" never matches
          // here and goes to the next case only through its own local number.
          case  LAYOUT_DIALOGPURCHASE: {
            if ("layout/dialog_purchase_0".equals(tag)) {
              return new DialogPurchaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPURCHASECONFIRM: {
            if ("layout/dialog_purchase_confirm_0".equals(tag)) {
              return new DialogPurchaseConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_purchase_confirm is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREMOVEIMAGE: {
            if ("layout/dialog_remove_image_0".equals(tag)) {
              return new DialogRemoveImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_remove_image is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSAVESUCCESS: {
            if ("layout/dialog_save_success_0".equals(tag)) {
              return new DialogSaveSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_save_success is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVIPLIMITTIMEOFFER: {
            if ("layout/dialog_vip_limit_time_offer_0".equals(tag)) {
              return new DialogVipLimitTimeOfferBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_limit_time_offer is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVIPPRIVACY: {
            if ("layout/dialog_vip_privacy_0".equals(tag)) {
              return new DialogVipPrivacyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_privacy is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVIPSUCCESS: {
            if ("layout/dialog_vip_success_0".equals(tag)) {
              return new DialogVipSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_success is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVIPTRIAL: {
            if ("layout/dialog_vip_trial_0".equals(tag)) {
              return new DialogVipTrialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_vip_trial is invalid. Received: " + tag);
          }
          // explore_fragment is local number 13. Like every case in this switch, it is chosen by
          // number first and confirmed by tag second, and a wrong tag throws even though the
          // number matched.
          case  LAYOUT_EXPLOREFRAGMENT: {
            if ("layout/explore_fragment_0".equals(tag)) {
              return new ExploreFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
          }
          // explore_interest_test_loading (14) sorts before explore_interesting_fragment (15)
          // because "interest_" precedes "interesting" alphabetically. This is why the numbering
          // does not group the two interest-test layouts together.
          case  LAYOUT_EXPLOREINTERESTTESTLOADING: {
            if ("layout/explore_interest_test_loading_0".equals(tag)) {
              return new ExploreInterestTestLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_interest_test_loading is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPLOREINTERESTINGFRAGMENT: {
            if ("layout/explore_interesting_fragment_0".equals(tag)) {
              return new ExploreInterestingFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_interesting_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPLOREINTERESTINGTEST: {
            if ("layout/explore_interesting_test_0".equals(tag)) {
              return new ExploreInterestingTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_interesting_test is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPLOREINTERESTINGTESTRESULT: {
            if ("layout/explore_interesting_test_result_0".equals(tag)) {
              return new ExploreInterestingTestResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_interesting_test_result is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPLOREITEMFRAGMENTLAYOUT: {
            if ("layout/explore_item_fragment_layout_0".equals(tag)) {
              return new ExploreItemFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for explore_item_fragment_layout is invalid. Received: " + tag);
          }
          // fragment_art (19) and fragment_art_gallery (20) have different tags and binding
          // classes. A view tagged "layout/fragment_art_gallery_0" passed with fragment_art's
          // resource id throws here rather than being rerouted.
          case  LAYOUT_FRAGMENTART: {
            if ("layout/fragment_art_0".equals(tag)) {
              return new FragmentArtBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_art is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTARTGALLERY: {
            if ("layout/fragment_art_gallery_0".equals(tag)) {
              return new FragmentArtGalleryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_art_gallery is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTARTSPACE: {
            if ("layout/fragment_art_space_0".equals(tag)) {
              return new FragmentArtSpaceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_art_space is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLLECTION: {
            if ("layout/fragment_collection_0".equals(tag)) {
              return new FragmentCollectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPICTUREHOME: {
            if ("layout/fragment_picture_home_0".equals(tag)) {
              return new FragmentPictureHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_picture_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIPCENTER: {
            if ("layout/fragment_vip_center_0".equals(tag)) {
              return new FragmentVipCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vip_center is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIPFIRSTWEEK: {
            if ("layout/fragment_vip_first_week_0".equals(tag)) {
              return new FragmentVipFirstWeekBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_vip_first_week is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEB: {
            if ("layout/fragment_web_0".equals(tag)) {
              return new FragmentWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEBANNERIMAGE: {
            if ("layout/home_banner_image_0".equals(tag)) {
              return new HomeBannerImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_banner_image is invalid. Received: " + tag);
          }
          case  LAYOUT_HOMEPAGEFRAGMENT: {
            if ("layout/home_page_fragment_0".equals(tag)) {
              return new HomePageFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for home_page_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMALBUMDIR: {
            if ("layout/item_album_dir_0".equals(tag)) {
              return new ItemAlbumDirBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_album_dir is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMALBUMLIST: {
            if ("layout/item_album_list_0".equals(tag)) {
              return new ItemAlbumListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMARTEMPTY: {
            if ("layout/item_art_empty_0".equals(tag)) {
              return new ItemArtEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_art_empty is invalid. Received: " + tag);
          }
          // item_art_gallery (32) and item_art_gallery_empty (33) are distinct layouts. The tag
          // must end exactly in "_0" after the full name, so one can never satisfy the other's
          // check.
          case  LAYOUT_ITEMARTGALLERY: {
            if ("layout/item_art_gallery_0".equals(tag)) {
              return new ItemArtGalleryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_art_gallery is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMARTGALLERYEMPTY: {
            if ("layout/item_art_gallery_empty_0".equals(tag)) {
              return new ItemArtGalleryEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_art_gallery_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMARTLAYOUT: {
            if ("layout/item_art_layout_0".equals(tag)) {
              return new ItemArtLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_art_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEXPLOREINTERESTINGTEST: {
            if ("layout/item_explore_interesting_test_0".equals(tag)) {
              return new ItemExploreInterestingTestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_explore_interesting_test is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINEFEEDLAYOUT: {
            if ("layout/item_mine_feed_layout_0".equals(tag)) {
              return new ItemMineFeedLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_feed_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINEINFO: {
            if ("layout/item_mine_info_0".equals(tag)) {
              return new ItemMineInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINELAYOUT: {
            if ("layout/item_mine_layout_0".equals(tag)) {
              return new ItemMineLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMINEVIP: {
            if ("layout/item_mine_vip_0".equals(tag)) {
              return new ItemMineVipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_mine_vip is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMRESULTPHOTO: {
            if ("layout/item_result_photo_0".equals(tag)) {
              return new ItemResultPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_result_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTYPEHOMEPAGEFUNC: {
            if ("layout/item_type_home_page_func_0".equals(tag)) {
              return new ItemTypeHomePageFuncBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_type_home_page_func is invalid. Received: " + tag);
          }
          // item_type_home_page_interest (42) is a different layout from type_home_page_interest
          // (64) in the second block. The item_type_ family occupies 41 to 44 in block 0, while
          // the type_home_page_ family occupies 63 to 67 in block 1.
          case  LAYOUT_ITEMTYPEHOMEPAGEINTEREST: {
            if ("layout/item_type_home_page_interest_0".equals(tag)) {
              return new ItemTypeHomePageInterestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_type_home_page_interest is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTYPEHOMEPAGELIST: {
            if ("layout/item_type_home_page_list_0".equals(tag)) {
              return new ItemTypeHomePageListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_type_home_page_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTYPEHOMEPAGELISTGRID: {
            if ("layout/item_type_home_page_list_grid_0".equals(tag)) {
              return new ItemTypeHomePageListGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_type_home_page_list_grid is invalid. Received: " + tag);
          }
          // item_video (45) comes before item_video_ad (46) and item_video_detail_fragment (47)
          // because a shorter name sorts first. Adding a layout anywhere before item_works_empty
          // pushes that layout from 50 to 51.
          case  LAYOUT_ITEMVIDEO: {
            if ("layout/item_video_0".equals(tag)) {
              return new ItemVideoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIDEOAD: {
            if ("layout/item_video_ad_0".equals(tag)) {
              return new ItemVideoAdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIDEODETAILFRAGMENT: {
            if ("layout/item_video_detail_fragment_0".equals(tag)) {
              return new ItemVideoDetailFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_video_detail_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPSUBSCRIBE: {
            if ("layout/item_vip_subscribe_0".equals(tag)) {
              return new ItemVipSubscribeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_subscribe is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPTRIAL: {
            if ("layout/item_vip_trial_0".equals(tag)) {
              return new ItemVipTrialBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_vip_trial is invalid. Received: " + tag);
          }
          // Last case of block 0, number 50. A new case numbered 1 to 50 belongs in this switch;
          // anything from 51 up belongs in the next one.
          case  LAYOUT_ITEMWORKSEMPTY: {
            if ("layout/item_works_empty_0".equals(tag)) {
              return new ItemWorksEmptyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_works_empty is invalid. Received: " + tag);
          }
        }
        // Reached only when the local number is between 1 and 50 but has no case in this switch,
        // such as a lookup entry added without its case. That layout then yields a null binding
        // rather than an error.
        return null;
      }
      // Block 1 covers local numbers 51 to 100, of which 51 to 79 are used. Example:
      // video_detail_fragment is 69, and (69 - 1) / 50 = 1, so it is matched in this switch.
      if (block == 1) {
        switch(localizedLayoutId) {
          // First case of the second block. Its number 51, not its name, places it here, even
          // though it follows item_works_empty directly in alphabetical order.
          case  LAYOUT_ITEMWORKSLAYOUT: {
            if ("layout/item_works_layout_0".equals(tag)) {
              return new ItemWorksLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_works_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LIKEDITEMFRAGMENTLAYOUT: {
            if ("layout/liked_item_fragment_layout_0".equals(tag)) {
              return new LikedItemFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for liked_item_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_MINEFRAGMENTLAYOUT: {
            if ("layout/mine_fragment_layout_0".equals(tag)) {
              return new MineFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for mine_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PHOTOFRAGMENTLAYOUT: {
            if ("layout/photo_fragment_layout_0".equals(tag)) {
              return new PhotoFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PHOTOPREVIEWVIEW: {
            if ("layout/photo_preview_view_0".equals(tag)) {
              return new PhotoPreviewViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for photo_preview_view is invalid. Received: " + tag);
          }
          case  LAYOUT_PICCONFIRMFRAGMENTLAYOUT: {
            if ("layout/pic_confirm_fragment_layout_0".equals(tag)) {
              return new PicConfirmFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pic_confirm_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_PICLOADINGFRAGMENTLAYOUT: {
            if ("layout/pic_loading_fragment_layout_0".equals(tag)) {
              return new PicLoadingFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for pic_loading_fragment_layout is invalid. Received: " + tag);
          }
          // picture_item_image is 58, so (58 - 1) / 50 = 1. It is matched only in this switch;
          // putting the same case in the block 0 switch would never be reached.
          case  LAYOUT_PICTUREITEMIMAGE: {
            if ("layout/picture_item_image_0".equals(tag)) {
              return new PictureItemImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for picture_item_image is invalid. Received: " + tag);
          }
          case  LAYOUT_RESULTFRAGMENTLAYOUT: {
            if ("layout/result_fragment_layout_0".equals(tag)) {
              return new ResultFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for result_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_RESULTPHOTOFRAGMENTLAYOUT: {
            if ("layout/result_photo_fragment_layout_0".equals(tag)) {
              return new ResultPhotoFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for result_photo_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_RESULTPROGRESSFRAGMENT: {
            if ("layout/result_progress_fragment_0".equals(tag)) {
              return new ResultProgressFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for result_progress_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_RESULTVIDEOFRAGMENTLAYOUT: {
            if ("layout/result_video_fragment_layout_0".equals(tag)) {
              return new ResultVideoFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for result_video_fragment_layout is invalid. Received: " + tag);
          }
          // type_home_page_func (63) and item_type_home_page_func (41) are separate layouts with
          // separate tags and binding classes. Only their positions in the numbering put them in
          // different blocks.
          case  LAYOUT_TYPEHOMEPAGEFUNC: {
            if ("layout/type_home_page_func_0".equals(tag)) {
              return new TypeHomePageFuncBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for type_home_page_func is invalid. Received: " + tag);
          }
          case  LAYOUT_TYPEHOMEPAGEINTEREST: {
            if ("layout/type_home_page_interest_0".equals(tag)) {
              return new TypeHomePageInterestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for type_home_page_interest is invalid. Received: " + tag);
          }
          case  LAYOUT_TYPEHOMEPAGELIST: {
            if ("layout/type_home_page_list_0".equals(tag)) {
              return new TypeHomePageListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for type_home_page_list is invalid. Received: " + tag);
          }
          case  LAYOUT_TYPEHOMEPAGELISTGRID: {
            if ("layout/type_home_page_list_grid_0".equals(tag)) {
              return new TypeHomePageListGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for type_home_page_list_grid is invalid. Received: " + tag);
          }
          // type_home_page_two has no item_type_ counterpart among these layouts, unlike the func,
          // interest, list and list_grid entries just above it.
          case  LAYOUT_TYPEHOMEPAGETWO: {
            if ("layout/type_home_page_two_0".equals(tag)) {
              return new TypeHomePageTwoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for type_home_page_two is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEOCOLLECTIONFRAGMENTLAYOUT: {
            if ("layout/video_collection_fragment_layout_0".equals(tag)) {
              return new VideoCollectionFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_collection_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEODETAILFRAGMENT: {
            if ("layout/video_detail_fragment_0".equals(tag)) {
              return new VideoDetailFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_detail_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEOFRAGMENTLAYOUT: {
            if ("layout/video_fragment_layout_0".equals(tag)) {
              return new VideoFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEOINDICATORLAYOUT: {
            if ("layout/video_indicator_layout_0".equals(tag)) {
              return new VideoIndicatorLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_indicator_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEOITEMFRAGMENTLAYOUT: {
            if ("layout/video_item_fragment_layout_0".equals(tag)) {
              return new VideoItemFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for video_item_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWNETWORKERROR: {
            if ("layout/view_network_error_0".equals(tag)) {
              return new ViewNetworkErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_network_error is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWVIPGUIDE: {
            if ("layout/view_vip_guide_0".equals(tag)) {
              return new ViewVipGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_vip_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWVIPSUBSCRIBE: {
            if ("layout/view_vip_subscribe_0".equals(tag)) {
              return new ViewVipSubscribeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_vip_subscribe is invalid. Received: " + tag);
          }
          case  LAYOUT_VIPFIRSTWEEKDISCOUNT: {
            if ("layout/vip_first_week_discount_0".equals(tag)) {
              return new VipFirstWeekDiscountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for vip_first_week_discount is invalid. Received: " + tag);
          }
          case  LAYOUT_WORKSFRAGMENTLAYOUT: {
            if ("layout/works_fragment_layout_0".equals(tag)) {
              return new WorksFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for works_fragment_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_WORKSINDICATORLAYOUT: {
            if ("layout/works_indicator_layout_0".equals(tag)) {
              return new WorksIndicatorLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for works_indicator_layout is invalid. Received: " + tag);
          }
          // Last case, number 79. This is the highest value INTERNAL_LAYOUT_ID_LOOKUP can produce,
          // so no number from the table ever needs a block beyond this one.
          case  LAYOUT_WORKSITEMFRAGMENTLAYOUT: {
            if ("layout/works_item_fragment_layout_0".equals(tag)) {
              return new WorksItemFragmentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for works_item_fragment_layout is invalid. Received: " + tag);
          }
        }
        // Same role as the block 0 fallback: a local number between 51 and 100 without a case
        // yields null.
        return null;
      }
    }
    // Reached for any layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP (local number 0) and for any
    // block above 1. The null means this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout with several root views. For a layout in the table it requires a tag on
   * the first view and throws if that tag is missing, then returns null just as for an unknown
   * layout. No binding object is ever constructed by this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before the lookup when there are no views, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      // Same exception and message as the single-view path when a known layout's first root has no
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts, for an empty input, and for known layouts once their tag check
    // has passed.
    return null;
  }

  /**
   * Turns a root view tag back into the R.layout id of the layout it names, the reverse direction
   * of the tag checks in getDataBinder. A null tag gets 0 straight away without a map lookup; the
   * map has no null key, so the lookup would give 0 as well.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_web_0" gives R.layout.fragment_web, while a misspelt tag or a tag
    // missing from this table is absent and ends as 0. The result is the resource id, not the 1 to
    // 79 local number, so it can be passed directly to getDataBinder as layoutId.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly as an int for a missing
    // key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id by reading InnerBrLookup. Only id 0 is stored, mapped
   * to "_all". SparseArray.get returns null for every other id, and that null is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding six newly created mappers, one from each package named, in the
   * order shown. The 18 given to ArrayList is only an initial capacity, and the list size is 6.
   * Nothing is cached, so each call builds new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new com.component.sceneslib.DataBinderMapperImpl());
    result.add(new com.dn.common.DataBinderMapperImpl());
    result.add(new com.dn.pay.ali.DataBinderMapperImpl());
    result.add(new com.calrinex.debug.DataBinderMapperImpl());
    result.add(new com.calrinex.ui.DataBinderMapperImpl());
    result.add(new com.calrinex.web.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to name. As a nested class it is initialised on first access,
   * for example the first convertBrIdToString call, independently of the outer class's tables.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only entry: key 0 maps to "_all". Every other id converts to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys are the same tag strings that the
   * getDataBinder cases accept, so a tag this map resolves names a layout that getDataBinder can
   * bind from its resource id. Like InnerBrLookup, it is initialised on the first access of this
   * nested class.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Every key follows one pattern: "layout/", the layout name, then "_0". The values use the
      // fully qualified R class, the same class imported as R at the top, so each value is also a
      // key of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_splash_ad_0", com.camera.littlesweets.R.layout.activity_splash_ad);
      sKeys.put("layout/album_fragment_layout_0", com.camera.littlesweets.R.layout.album_fragment_layout);
      sKeys.put("layout/camera_fragment_layout_0", com.camera.littlesweets.R.layout.camera_fragment_layout);
      sKeys.put("layout/dialog_fragment_pay_way_selector_0", com.camera.littlesweets.R.layout.dialog_fragment_pay_way_selector);
      sKeys.put("layout/dialog_purchase_0", com.camera.littlesweets.R.layout.dialog_purchase);
      sKeys.put("layout/dialog_purchase_confirm_0", com.camera.littlesweets.R.layout.dialog_purchase_confirm);
      sKeys.put("layout/dialog_remove_image_0", com.camera.littlesweets.R.layout.dialog_remove_image);
      sKeys.put("layout/dialog_save_success_0", com.camera.littlesweets.R.layout.dialog_save_success);
      sKeys.put("layout/dialog_vip_limit_time_offer_0", com.camera.littlesweets.R.layout.dialog_vip_limit_time_offer);
      sKeys.put("layout/dialog_vip_privacy_0", com.camera.littlesweets.R.layout.dialog_vip_privacy);
      sKeys.put("layout/dialog_vip_success_0", com.camera.littlesweets.R.layout.dialog_vip_success);
      sKeys.put("layout/dialog_vip_trial_0", com.camera.littlesweets.R.layout.dialog_vip_trial);
      sKeys.put("layout/explore_fragment_0", com.camera.littlesweets.R.layout.explore_fragment);
      sKeys.put("layout/explore_interest_test_loading_0", com.camera.littlesweets.R.layout.explore_interest_test_loading);
      sKeys.put("layout/explore_interesting_fragment_0", com.camera.littlesweets.R.layout.explore_interesting_fragment);
      sKeys.put("layout/explore_interesting_test_0", com.camera.littlesweets.R.layout.explore_interesting_test);
      sKeys.put("layout/explore_interesting_test_result_0", com.camera.littlesweets.R.layout.explore_interesting_test_result);
      sKeys.put("layout/explore_item_fragment_layout_0", com.camera.littlesweets.R.layout.explore_item_fragment_layout);
      sKeys.put("layout/fragment_art_0", com.camera.littlesweets.R.layout.fragment_art);
      sKeys.put("layout/fragment_art_gallery_0", com.camera.littlesweets.R.layout.fragment_art_gallery);
      sKeys.put("layout/fragment_art_space_0", com.camera.littlesweets.R.layout.fragment_art_space);
      sKeys.put("layout/fragment_collection_0", com.camera.littlesweets.R.layout.fragment_collection);
      sKeys.put("layout/fragment_picture_home_0", com.camera.littlesweets.R.layout.fragment_picture_home);
      sKeys.put("layout/fragment_vip_center_0", com.camera.littlesweets.R.layout.fragment_vip_center);
      sKeys.put("layout/fragment_vip_first_week_0", com.camera.littlesweets.R.layout.fragment_vip_first_week);
      sKeys.put("layout/fragment_web_0", com.camera.littlesweets.R.layout.fragment_web);
      sKeys.put("layout/home_banner_image_0", com.camera.littlesweets.R.layout.home_banner_image);
      sKeys.put("layout/home_page_fragment_0", com.camera.littlesweets.R.layout.home_page_fragment);
      sKeys.put("layout/item_album_dir_0", com.camera.littlesweets.R.layout.item_album_dir);
      sKeys.put("layout/item_album_list_0", com.camera.littlesweets.R.layout.item_album_list);
      sKeys.put("layout/item_art_empty_0", com.camera.littlesweets.R.layout.item_art_empty);
      sKeys.put("layout/item_art_gallery_0", com.camera.littlesweets.R.layout.item_art_gallery);
      sKeys.put("layout/item_art_gallery_empty_0", com.camera.littlesweets.R.layout.item_art_gallery_empty);
      sKeys.put("layout/item_art_layout_0", com.camera.littlesweets.R.layout.item_art_layout);
      sKeys.put("layout/item_explore_interesting_test_0", com.camera.littlesweets.R.layout.item_explore_interesting_test);
      sKeys.put("layout/item_mine_feed_layout_0", com.camera.littlesweets.R.layout.item_mine_feed_layout);
      sKeys.put("layout/item_mine_info_0", com.camera.littlesweets.R.layout.item_mine_info);
      sKeys.put("layout/item_mine_layout_0", com.camera.littlesweets.R.layout.item_mine_layout);
      sKeys.put("layout/item_mine_vip_0", com.camera.littlesweets.R.layout.item_mine_vip);
      sKeys.put("layout/item_result_photo_0", com.camera.littlesweets.R.layout.item_result_photo);
      sKeys.put("layout/item_type_home_page_func_0", com.camera.littlesweets.R.layout.item_type_home_page_func);
      sKeys.put("layout/item_type_home_page_interest_0", com.camera.littlesweets.R.layout.item_type_home_page_interest);
      sKeys.put("layout/item_type_home_page_list_0", com.camera.littlesweets.R.layout.item_type_home_page_list);
      sKeys.put("layout/item_type_home_page_list_grid_0", com.camera.littlesweets.R.layout.item_type_home_page_list_grid);
      sKeys.put("layout/item_video_0", com.camera.littlesweets.R.layout.item_video);
      sKeys.put("layout/item_video_ad_0", com.camera.littlesweets.R.layout.item_video_ad);
      sKeys.put("layout/item_video_detail_fragment_0", com.camera.littlesweets.R.layout.item_video_detail_fragment);
      sKeys.put("layout/item_vip_subscribe_0", com.camera.littlesweets.R.layout.item_vip_subscribe);
      sKeys.put("layout/item_vip_trial_0", com.camera.littlesweets.R.layout.item_vip_trial);
      sKeys.put("layout/item_works_empty_0", com.camera.littlesweets.R.layout.item_works_empty);
      sKeys.put("layout/item_works_layout_0", com.camera.littlesweets.R.layout.item_works_layout);
      sKeys.put("layout/liked_item_fragment_layout_0", com.camera.littlesweets.R.layout.liked_item_fragment_layout);
      sKeys.put("layout/mine_fragment_layout_0", com.camera.littlesweets.R.layout.mine_fragment_layout);
      sKeys.put("layout/photo_fragment_layout_0", com.camera.littlesweets.R.layout.photo_fragment_layout);
      sKeys.put("layout/photo_preview_view_0", com.camera.littlesweets.R.layout.photo_preview_view);
      sKeys.put("layout/pic_confirm_fragment_layout_0", com.camera.littlesweets.R.layout.pic_confirm_fragment_layout);
      sKeys.put("layout/pic_loading_fragment_layout_0", com.camera.littlesweets.R.layout.pic_loading_fragment_layout);
      sKeys.put("layout/picture_item_image_0", com.camera.littlesweets.R.layout.picture_item_image);
      sKeys.put("layout/result_fragment_layout_0", com.camera.littlesweets.R.layout.result_fragment_layout);
      sKeys.put("layout/result_photo_fragment_layout_0", com.camera.littlesweets.R.layout.result_photo_fragment_layout);
      sKeys.put("layout/result_progress_fragment_0", com.camera.littlesweets.R.layout.result_progress_fragment);
      sKeys.put("layout/result_video_fragment_layout_0", com.camera.littlesweets.R.layout.result_video_fragment_layout);
      sKeys.put("layout/type_home_page_func_0", com.camera.littlesweets.R.layout.type_home_page_func);
      sKeys.put("layout/type_home_page_interest_0", com.camera.littlesweets.R.layout.type_home_page_interest);
      sKeys.put("layout/type_home_page_list_0", com.camera.littlesweets.R.layout.type_home_page_list);
      sKeys.put("layout/type_home_page_list_grid_0", com.camera.littlesweets.R.layout.type_home_page_list_grid);
      sKeys.put("layout/type_home_page_two_0", com.camera.littlesweets.R.layout.type_home_page_two);
      sKeys.put("layout/video_collection_fragment_layout_0", com.camera.littlesweets.R.layout.video_collection_fragment_layout);
      sKeys.put("layout/video_detail_fragment_0", com.camera.littlesweets.R.layout.video_detail_fragment);
      sKeys.put("layout/video_fragment_layout_0", com.camera.littlesweets.R.layout.video_fragment_layout);
      sKeys.put("layout/video_indicator_layout_0", com.camera.littlesweets.R.layout.video_indicator_layout);
      sKeys.put("layout/video_item_fragment_layout_0", com.camera.littlesweets.R.layout.video_item_fragment_layout);
      sKeys.put("layout/view_network_error_0", com.camera.littlesweets.R.layout.view_network_error);
      sKeys.put("layout/view_vip_guide_0", com.camera.littlesweets.R.layout.view_vip_guide);
      sKeys.put("layout/view_vip_subscribe_0", com.camera.littlesweets.R.layout.view_vip_subscribe);
      sKeys.put("layout/vip_first_week_discount_0", com.camera.littlesweets.R.layout.vip_first_week_discount);
      sKeys.put("layout/works_fragment_layout_0", com.camera.littlesweets.R.layout.works_fragment_layout);
      sKeys.put("layout/works_indicator_layout_0", com.camera.littlesweets.R.layout.works_indicator_layout);
      // Last of the 79 entries. A layout added to getDataBinder also needs its tag here; otherwise
      // getLayoutId returns 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/works_item_fragment_layout_0", com.camera.littlesweets.R.layout.works_item_fragment_layout);
    }
  }
}
