/*
 * Turns Android layout resource ids into data-binding objects for twenty layouts, and turns view
 * tag strings back into layout ids. A resource id is first translated to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id, checks the root view's
 * tag, and builds the matching binding class. getLayoutId does the reverse walk through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids. collectDependencies
 * hands back the library mappers that cover layouts this table does not list.
 */
package com.elrevo.three;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrevo.three.databinding.ActivityCuttingBindingImpl;
import com.elrevo.three.databinding.ActivityLauncherBindingImpl;
import com.elrevo.three.databinding.ActivityMainBindingImpl;
import com.elrevo.three.databinding.ActivityMediaShowBindingImpl;
import com.elrevo.three.databinding.ActivityMusicPlayBindingImpl;
import com.elrevo.three.databinding.ActivityMusicSelectBindingImpl;
import com.elrevo.three.databinding.ActivityPhotoPlayBindingImpl;
import com.elrevo.three.databinding.ActivityPhotoShowBindingImpl;
import com.elrevo.three.databinding.ActivityPrivacyBindingImpl;
import com.elrevo.three.databinding.ActivityPrivacyPhotoBindingImpl;
import com.elrevo.three.databinding.ActivitySpeedBindingImpl;
import com.elrevo.three.databinding.ActivitySplicingBindingImpl;
import com.elrevo.three.databinding.ActivityTrimVideoBindingImpl;
import com.elrevo.three.databinding.ActivityVideoMagicBindingImpl;
import com.elrevo.three.databinding.ActivityVideoMusicBindingImpl;
import com.elrevo.three.databinding.FraMainMyBindingImpl;
import com.elrevo.three.databinding.FraMainOneBindingImpl;
import com.elrevo.three.databinding.FraMainThreeBindingImpl;
import com.elrevo.three.databinding.FraMainTwoBindingImpl;
import com.elrevo.three.databinding.FraMusicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps all its state in static tables filled once at class load, so every instance answers the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 20, one per layout. Zero is left free because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not ours".
   */
  private static final int LAYOUT_ACTIVITYCUTTING = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMEDIASHOW = 4;

  private static final int LAYOUT_ACTIVITYMUSICPLAY = 5;

  private static final int LAYOUT_ACTIVITYMUSICSELECT = 6;

  private static final int LAYOUT_ACTIVITYPHOTOPLAY = 7;

  private static final int LAYOUT_ACTIVITYPHOTOSHOW = 8;

  private static final int LAYOUT_ACTIVITYPRIVACY = 9;

  private static final int LAYOUT_ACTIVITYPRIVACYPHOTO = 10;

  private static final int LAYOUT_ACTIVITYSPEED = 11;

  private static final int LAYOUT_ACTIVITYSPLICING = 12;

  private static final int LAYOUT_ACTIVITYTRIMVIDEO = 13;

  private static final int LAYOUT_ACTIVITYVIDEOMAGIC = 14;

  private static final int LAYOUT_ACTIVITYVIDEOMUSIC = 15;

  private static final int LAYOUT_FRAMAINMY = 16;

  private static final int LAYOUT_FRAMAINONE = 17;

  private static final int LAYOUT_FRAMAINTHREE = 18;

  private static final int LAYOUT_FRAMAINTWO = 19;

  private static final int LAYOUT_FRAMUSIC = 20;

  /**
   * Translates a layout resource id into one of the local ids above. It is sized for the twenty
   * entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // A new layout must be added in three places that have to agree: here, as a case in the
    // single-view getDataBinder switch, and in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_cutting, LAYOUT_ACTIVITYCUTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_media_show, LAYOUT_ACTIVITYMEDIASHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_music_play, LAYOUT_ACTIVITYMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_music_select, LAYOUT_ACTIVITYMUSICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_photo_play, LAYOUT_ACTIVITYPHOTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_photo_show, LAYOUT_ACTIVITYPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_privacy_photo, LAYOUT_ACTIVITYPRIVACYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_splicing, LAYOUT_ACTIVITYSPLICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_trim_video, LAYOUT_ACTIVITYTRIMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_video_magic, LAYOUT_ACTIVITYVIDEOMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.activity_video_music, LAYOUT_ACTIVITYVIDEOMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quk.dspzzsq.R.layout.fra_music, LAYOUT_FRAMUSIC);
  }

  /**
   * Each call builds a fresh list of three mappers. They come from the data-binding base adapters
   * and two other modules, and they cover layout ids this class returns null for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The resource id is mapped to a local id, the
   * view's tag is checked against the tag that layout expects, and then the matching binding is
   * constructed with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id missing from the table yields 0. That skips the whole block and ends in the null
    // return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails
      // hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts only the exact string "layout/<name>_0", compared with equals, so a tag
      // that is not a String never matches. For example, a view inflated from activity_main with
      // tag "layout/activity_main_0" yields an ActivityMainBindingImpl. The same view with any
      // other tag throws IllegalArgumentException, with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUTTING: {
          if("layout/activity_cutting_0".equals(tag)) {
            return new ActivityCuttingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cutting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIASHOW: {
          if("layout/activity_media_show_0".equals(tag)) {
            return new ActivityMediaShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICPLAY: {
          if("layout/activity_music_play_0".equals(tag)) {
            return new ActivityMusicPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICSELECT: {
          if("layout/activity_music_select_0".equals(tag)) {
            return new ActivityMusicSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOPLAY: {
          if("layout/activity_photo_play_0".equals(tag)) {
            return new ActivityPhotoPlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSHOW: {
          if("layout/activity_photo_show_0".equals(tag)) {
            return new ActivityPhotoShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPHOTO: {
          if("layout/activity_privacy_photo_0".equals(tag)) {
            return new ActivityPrivacyPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEED: {
          if("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLICING: {
          if("layout/activity_splicing_0".equals(tag)) {
            return new ActivitySplicingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splicing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIMVIDEO: {
          if("layout/activity_trim_video_0".equals(tag)) {
            return new ActivityTrimVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMAGIC: {
          if("layout/activity_video_magic_0".equals(tag)) {
            return new ActivityVideoMagicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_magic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMUSIC: {
          if("layout/activity_video_music_0".equals(tag)) {
            return new ActivityVideoMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMUSIC: {
          if("layout/fra_music_0".equals(tag)) {
            return new FraMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_music is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, because each case inside the switch either
    // returns or throws. Null means this mapper has no binding for the id.
    return null;
  }

  /**
   * The multi-root overload. No layout in the table has a multi-root binding, so every path
   * through it ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty view array gives null before any lookup is tried, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known layouts. A missing tag still
      // throws, so a tagging problem surfaces here even though no binding is returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the single-view lookup. A tag such as "layout/fra_music_0" returns
   * R.layout.fra_music. A null tag or a tag not in the table returns 0, which the lookup tables
   * here never use for a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The HashMap returns a boxed Integer or null. The null is turned into 0 so that unboxing
    // cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable id. Ids 0 and 1 map to "_all" and "OnClickListener", and
   * any other id returns null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder, so that the table is built only when convertBrIdToString first touches it,
   * under the JVM's class-initialization guarantees.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is kept for "_all", the entry that stands for every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
    }
  }

  /**
   * Maps tag strings to layout resource ids, the reverse of INTERNAL_LAYOUT_ID_LOOKUP. Each key
   * must match, character for character, the string the getDataBinder switch compares against, or
   * getLayoutId and getDataBinder would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Keys follow the pattern "layout/<resource name>_0", the same strings the switch cases
      // expect on root views.
      sKeys.put("layout/activity_cutting_0", com.quk.dspzzsq.R.layout.activity_cutting);
      sKeys.put("layout/activity_launcher_0", com.quk.dspzzsq.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.quk.dspzzsq.R.layout.activity_main);
      sKeys.put("layout/activity_media_show_0", com.quk.dspzzsq.R.layout.activity_media_show);
      sKeys.put("layout/activity_music_play_0", com.quk.dspzzsq.R.layout.activity_music_play);
      sKeys.put("layout/activity_music_select_0", com.quk.dspzzsq.R.layout.activity_music_select);
      sKeys.put("layout/activity_photo_play_0", com.quk.dspzzsq.R.layout.activity_photo_play);
      sKeys.put("layout/activity_photo_show_0", com.quk.dspzzsq.R.layout.activity_photo_show);
      sKeys.put("layout/activity_privacy_0", com.quk.dspzzsq.R.layout.activity_privacy);
      sKeys.put("layout/activity_privacy_photo_0", com.quk.dspzzsq.R.layout.activity_privacy_photo);
      sKeys.put("layout/activity_speed_0", com.quk.dspzzsq.R.layout.activity_speed);
      sKeys.put("layout/activity_splicing_0", com.quk.dspzzsq.R.layout.activity_splicing);
      sKeys.put("layout/activity_trim_video_0", com.quk.dspzzsq.R.layout.activity_trim_video);
      sKeys.put("layout/activity_video_magic_0", com.quk.dspzzsq.R.layout.activity_video_magic);
      sKeys.put("layout/activity_video_music_0", com.quk.dspzzsq.R.layout.activity_video_music);
      sKeys.put("layout/fra_main_my_0", com.quk.dspzzsq.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.quk.dspzzsq.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.quk.dspzzsq.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.quk.dspzzsq.R.layout.fra_main_two);
      sKeys.put("layout/fra_music_0", com.quk.dspzzsq.R.layout.fra_music);
    }
  }
}
